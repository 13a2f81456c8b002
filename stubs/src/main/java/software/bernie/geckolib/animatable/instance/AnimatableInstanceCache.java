// Stand-in for GeckoLib 4.x. It holds the animatable's controllers, registered on first use.
package software.bernie.geckolib.animatable.instance;

import java.util.List;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;

public class AnimatableInstanceCache {
	private final GeoItem animatable;
	private AnimatableManager.ControllerRegistrar controllers;

	public AnimatableInstanceCache(GeoItem animatable) {
		this.animatable = animatable;
	}

	/**
	 * The controllers are registered once for the whole cache. GeckoLib's item caches keep a
	 * manager per stack.
	 */
	public List<AnimationController<?>> controllers() {
		if (controllers == null)
			animatable.registerControllers(controllers = new AnimatableManager.ControllerRegistrar());
		return controllers.controllers;
	}
}
