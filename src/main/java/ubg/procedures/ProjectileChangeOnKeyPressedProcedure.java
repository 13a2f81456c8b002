/*
 * Toggles the projectile type stored in ubg_ammo_part of a held MURSKATA_4 between 0 and 1 when
 * its key is pressed. This happens only while ubg_ammos_in_guns is 0; otherwise a red action-bar
 * warning is sent from the server side. Other held items are ignored.
 */
package ubg.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import ubg.init.UbgModItems;

public class ProjectileChangeOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == UbgModItems.MURSKATA_4.get()) {
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.getMainHandItem()
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
					.copyTag().getDouble("ubg_ammos_in_guns") == 0) {
				// A missing key reads as 0, so the first press on a fresh gun sets it to 1. Values
				// other than 0 or 1 match neither branch and are left as they are.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_ammo_part") == 0) {
					{
						String _setval = "ubg_ammo_part";
						double _setval2 = 1;
						CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY,
								_tag -> _tag.putDouble(_setval, _setval2));
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_ammo_part") == 1) {
					{
						String _setval = "ubg_ammo_part";
						double _setval2 = 0;
						CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY,
								_tag -> _tag.putDouble(_setval, _setval2));
					}
				}
			} else {
				// Any nonzero count, including negative or fractional values, blocks the change.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7cTo change the projectile, empty the magazine"), true);
			}
		}
	}
}
