// Stand-in for GeckoLib 4.x.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
	/** The names of the animations to play, in order. */
	public final List<String> names = new ArrayList<>();

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String animationName) {
		names.add(animationName);
		return this;
	}
}
