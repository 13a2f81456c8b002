// Stand-in for GeckoLib 4.x. Draws nothing: it loads the model's files and runs the item's controllers, failing when a
// file or a played animation is missing.
package software.bernie.geckolib.renderer;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;
import stubs.Assets;

public class GeoItemRenderer<T extends Item & GeoItem> {
	private final GeoModel<T> model;

	public GeoItemRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@SuppressWarnings("unchecked")
	public void renderByItem(ItemStack stack) {
		T animatable = (T) stack.getItem();
		Assets.find(path(model.getModelResource(animatable)));
		Assets.find(path(model.getTextureResource(animatable)));
		JsonObject animations = Assets.json(path(model.getAnimationResource(animatable))).getAsJsonObject("animations");
		for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().controllers()) {
			controller.process(stack);
			if (controller.playing != null && !controller.playing.names.stream().allMatch(animations::has))
				throw new IllegalStateException("Missing animation in " + model.getAnimationResource(animatable));
		}
	}

	private static String path(ResourceLocation location) {
		return "assets/" + location.getNamespace() + "/" + location.getPath();
	}
}
