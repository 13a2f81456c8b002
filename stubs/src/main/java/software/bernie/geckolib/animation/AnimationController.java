// Stand-in for GeckoLib 4.x.
package software.bernie.geckolib.animation;

import java.util.Map;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.constant.DataTickets;

public class AnimationController<T> {
	private final AnimationStateHandler<T> handler;
	/** The animation playing, or null once the handler has stopped it. */
	public RawAnimation playing;

	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		// The name and transition length are dropped, so no blending between animations happens
		// here.
		this.handler = handler;
	}

	public void process(ItemStack stack) {
		if (handler.handle(new AnimationState<>(this, Map.of(DataTickets.ITEMSTACK, stack))) == PlayState.STOP)
			playing = null;
	}

	public interface AnimationStateHandler<A> {
		PlayState handle(AnimationState<A> state);
	}
}
