package ubg.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

/**
 * Toggles a numeric ubg_advanced_mode flag in the custom data of the entity's main-hand item
 * between 0 and 1, but only for items in the neoforge:adv_mode/ubg item tag.
 */
public class AdvancedModeOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		// A null entity is ignored, and a non-living entity is tested through an empty stack.
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("neoforge:adv_mode/ubg")))) {
			// A missing key reads as 0, so the first press on a fresh item sets 1 and the next
			// press sets 0 again; a stored value other than 0 or 1 matches neither branch and
			// stays unchanged.
			if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_advanced_mode") == 0) {
				{
					final String _tagName = "ubg_advanced_mode";
					final double _tagValue = 1;
					// The update is written back onto the held stack, so the next press reads the
					// new value.
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putDouble(_tagName, _tagValue));
				}
			} else if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_advanced_mode") == 1) {
				{
					final String _tagName = "ubg_advanced_mode";
					final double _tagValue = 0;
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putDouble(_tagName, _tagValue));
				}
			}
		}
	}
}
