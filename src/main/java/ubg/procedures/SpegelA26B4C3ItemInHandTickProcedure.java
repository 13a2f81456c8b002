/*
 * Runs each tick while the SPEGEL gun is held. It pins ubg_ammo_part and ubg_brock_gun to -1, and
 * raises ubg_advanced_mode to 2 when either of its two damage slots is at 2. It also clears
 * ubg_brock_reload once both the shot count and the reload timer reach 0.
 */
package ubg.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class SpegelA26B4C3ItemInHandTickProcedure {
	public static void execute(ItemStack itemstack) {
		{
			String _setval = "ubg_ammo_part";
			double _setval2 = -1.0;
			// The -1 is rewritten every tick, so any other value put in these keys is overwritten
			// for as long as the gun is held.
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval2));
		}
		{
			String _setval = "ubg_brock_gun";
			double _setval2 = -1.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval2));
		}
		// Slots of 2 and 0 give mode 2, while slots of 1 and 1 leave the mode unchanged. The mode
		// goes back to 0 through the repair procedure, which also zeroes both slots.
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_brock_2x_gun") == 2
				|| itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_brock_2x_gun_1") == 2) {
			{
				String _setval = "ubg_advanced_mode";
				double _setval2 = 2;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval2));
			}
		} else {
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
					.copyTag().getDouble("ubg_brock_2x_gun") == 2 && itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_brock_2x_gun_1") == 2) {
				{
					String _setval = "ubg_advanced_mode";
					double _setval2 = 0;
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval2));
				}
			}
		}
		// Missing keys read as 0, so a stack with no shot or timer data also gets a reload state
		// of 0.
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_spegel_shots") == 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_reload_time") == 0) {
			{
				String _setval = "ubg_brock_reload";
				double _setval2 = 0;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval2));
			}
		}
	}
}
