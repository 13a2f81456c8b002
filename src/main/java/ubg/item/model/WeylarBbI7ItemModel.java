/*
 * GeckoLib model that tells the renderer where the WeylarBbI7 item's animation, geometry and
 * texture files are. Each getter ignores the instance passed in and returns one fixed path, so
 * every stack of this item shares the same assets.
 */
package ubg.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import ubg.item.WeylarBbI7Item;

public class WeylarBbI7ItemModel extends GeoModel<WeylarBbI7Item> {
	@Override
	public ResourceLocation getAnimationResource(WeylarBbI7Item animatable) {
		return ResourceLocation.parse("ubg:animations/weylar_bb_i7.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WeylarBbI7Item animatable) {
		return ResourceLocation.parse("ubg:geo/weylar_bb_i7.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WeylarBbI7Item animatable) {
		return ResourceLocation.parse("ubg:textures/item/weylar_bb_i7.png");
	}

}
