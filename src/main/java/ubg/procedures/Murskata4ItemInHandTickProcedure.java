/*
 * Runs each tick while this gun is held and rewrites its custom data. It pins three keys that this
 * gun's repair branch never reads to -1, then derives ubg_brock_reload from the loaded ammo count
 * and the reload timer.
 */
package ubg.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class Murskata4ItemInHandTickProcedure {
	public static void execute(ItemStack itemstack) {

		{
			String _setval = "ubg_brock_2x_gun";
			double _setval2 = -1.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval2));
		}
		{
			String _setval = "ubg_brock_2x_gun_1";
			double _setval2 = -1.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval2));
		}
		{
			String _setval = "ubg_advanced_mode";
			double _setval2 = -1.0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval2));
		}
		// The three checks are mutually exclusive. With a timer of 0 and 3 rounds loaded the state
		// becomes 0, 1 round gives 1, and 0 rounds gives 2. With 2 or more rounds and a nonzero
		// timer, the key keeps its previous value.
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_reload_time") == 0 && itemstack
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_ammos_in_guns") > 1) {
			String _setval = "ubg_brock_reload";
			double _setval2 = 0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval2));
		}
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_ammos_in_guns") == 1) {
			{
				String _setval = "ubg_brock_reload";
				double _setval2 = 1.0;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval2));
			}
		}
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_ammos_in_guns") == 0) {
			{
				String _setval = "ubg_brock_reload";
				double _setval2 = 2.0;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval2));
			}
		}
	}
}
