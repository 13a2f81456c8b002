/*
 * Runs each tick while this gun is held. It pins three keys to -1, then sets ubg_brock_reload to 2
 * when the reload timer is 0 and to 0 otherwise.
 */
package ubg.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class WeylarBbI7ItemInHandTickProcedure {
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
		// A missing timer reads as 0 and yields 2, while any nonzero timer, negative values
		// included, yields 0. The timer is only read here, never decremented.
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_reload_time") == 0) {
			{
				String _setval = "ubg_brock_reload";
				double _setval2 = 2;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval2));
			}
		} else {
			{
				String _setval = "ubg_brock_reload";
				double _setval2 = 0;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval2));
			}
		}
	}
}
