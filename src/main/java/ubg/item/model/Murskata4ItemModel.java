/*
 * GeckoLib model that tells the renderer where the Murskata4 item's animation, geometry and
 * texture files are. Each getter ignores the instance passed in and returns one fixed path, so
 * every stack shares the same assets.
 */
package ubg.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import ubg.item.Murskata4Item;

public class Murskata4ItemModel extends GeoModel<Murskata4Item> {
	@Override
	public ResourceLocation getAnimationResource(Murskata4Item animatable) {
		return ResourceLocation.parse("ubg:animations/murskata4.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Murskata4Item animatable) {
		return ResourceLocation.parse("ubg:geo/murskata4.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Murskata4Item animatable) {
		return ResourceLocation.parse("ubg:textures/item/murskata4.png");
	}

}
