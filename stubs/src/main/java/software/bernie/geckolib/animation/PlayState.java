// Stand-in for GeckoLib 4.x.
package software.bernie.geckolib.animation;

public enum PlayState {
	CONTINUE, STOP
}
