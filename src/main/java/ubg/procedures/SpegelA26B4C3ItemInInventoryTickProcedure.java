/*
 * Counts the reload timer down by one per inventory tick while it is above 0. For example, 3
 * becomes 2, then 1, then 0 and stays there. A value of 0.5 drops to -0.5 and then stops, since
 * only positive values are decremented.
 */
package ubg.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class SpegelA26B4C3ItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_reload_time") > 0) {
			{
				String _setval = "ubg_reload_time";
				double _setval2 = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_reload_time") - 1;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setval2));
			}
		}
	}
}
