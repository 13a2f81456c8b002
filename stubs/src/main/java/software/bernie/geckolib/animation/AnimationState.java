// Stand-in for GeckoLib 4.x.
package software.bernie.geckolib.animation;

import java.util.Map;
import software.bernie.geckolib.constant.dataticket.DataTicket;

public class AnimationState<T> {
	private final AnimationController<T> controller;
	private final Map<DataTicket<?>, ?> data;

	/**
	 * GeckoLib's public constructor takes the animatable, limb swing, partial tick and a moving
	 * flag.
	 */
	AnimationState(AnimationController<T> controller, Map<DataTicket<?>, ?> data) {
		this.controller = controller;
		this.data = data;
	}

	@SuppressWarnings("unchecked")
	public <D> D getData(DataTicket<D> ticket) {
		return (D) data.get(ticket);
	}

	public PlayState setAndContinue(RawAnimation animation) {
		controller.playing = animation;
		return PlayState.CONTINUE;
	}
}
