/*
 * GeckoLib model that tells the renderer where the SpegelA26B4C3 item's animation, geometry and
 * texture files are. Each getter ignores the instance passed in and returns one fixed path, so
 * every stack of this item shares the same assets.
 */
package ubg.item.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import ubg.item.SpegelA26B4C3Item;

public class SpegelA26B4C3ItemModel extends GeoModel<SpegelA26B4C3Item> {
	@Override
	public ResourceLocation getAnimationResource(SpegelA26B4C3Item animatable) {
		return ResourceLocation.parse("ubg:animations/spegel_a26_b4_c3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpegelA26B4C3Item animatable) {
		return ResourceLocation.parse("ubg:geo/spegel_a26_b4_c3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpegelA26B4C3Item animatable) {
		return ResourceLocation.parse("ubg:textures/item/spegel_a26_b4_c3.png");
	}

}
