package ubg.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

/**
 * Builds the reload countdown text for the entity's main-hand item, or an empty string when no
 * countdown is stored.
 */
public class ElifRechargeTimeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The stored ubg_reload_time is divided by 20 and formatted with at most two decimals, so
		// 60 shows as "3" and 30 as "1.5". A missing key or a value of 0 or below gives "".
		return (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_reload_time") > 0 ? new DecimalFormat("##.##").format((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_reload_time") / 20) : "";
	}
}
