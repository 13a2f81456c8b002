/*
 * Reloads the MURSKATA_4 gun held in the main hand by moving projectiles from the player's
 * inventory into the ubg_ammos_in_guns count in the item's custom data. A reload starts only when
 * the gun holds fewer than 4, its item is not on cooldown and ubg_reload_time is 0. ubg_ammo_part
 * then picks which projectile item is consumed. A four-pass loop loads one projectile per pass,
 * and afterwards ubg_reload_time is set to 60, so further presses do nothing while it stays
 * non-zero.
 */
package ubg.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import ubg.init.UbgModItems;
import ubg.item.Murskata4Item;

public class GunReloadOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		// A null entity is ignored; a non-player never passes the inventory checks below, so
		// nothing changes for it.
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == UbgModItems.MURSKATA_4.get()) {
			// A missing ammo key reads as 0, so a gun with no stored count is treated as empty.
			if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_ammos_in_guns") < 4) {
				// Only players have item cooldowns; for any other entity this check passes.
				if (!(entity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem()) : false)) {
					// The timer must be exactly 0; any other stored value, negative included,
					// blocks the reload.
					if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_reload_time") == 0) {
						// ubg_ammo_part selects the projectile type: 0 = HEF, 1 = subcaliber
						if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_ammo_part") == 0) {
							// Requiring at least one HEF projectile means the first loop pass
							// always loads one before the reload time is set.
							if (entity instanceof Player _plrHasItem && _plrHasItem.getInventory().contains(new ItemStack(UbgModItems.HEF_PROJECTILE.get()))) {
								// The reload animation name is written only when the held item is
								// a Murskata4Item.
								if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof Murskata4Item) {
									{
										final String _tagName = "geckoAnim";
										final String _tagValue = "reload";
										CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString(_tagName, _tagValue));
									}
								}
								// load one projectile per pass until the gun holds four or the player runs out
								for (int index0 = 0; index0 < 4; index0++) {
									// The supply and the count are re-read on every pass, so
									// loading stops once either runs out. For example, a gun
									// holding 1 with 2 HEF in the inventory loads on passes one
									// and two, reaching 3, then skips passes three and four.
									if (entity instanceof Player _plrHasItem1 && _plrHasItem1.getInventory().contains(new ItemStack(UbgModItems.HEF_PROJECTILE.get()))) {
										if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_ammos_in_guns") < 4) {
											if (entity instanceof Player _player) {
												ItemStack _stktoremove = new ItemStack(UbgModItems.HEF_PROJECTILE.get());
												// Removes at most one matching item, searching the
												// player's inventory together with the inventory
												// menu's crafting slots.
												_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
											}
											{
												final String _tagName = "ubg_ammos_in_guns";
												// The count is read from a fresh copy of the tag
												// each pass, so every increment builds on the
												// previous pass's write.
												final double _tagValue = (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_ammos_in_guns") + 1;
												CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putDouble(_tagName, _tagValue));
											}
										}
									}
								}
								{
									final String _tagName = "ubg_reload_time";
									// Set to 60 no matter how many projectiles went in;
									// ElifRechargeTimeProcedure divides it by 20 and so shows it
									// as 3.
									CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putDouble(_tagName, 60));
								}
							}
						} else if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_ammo_part") == 1) {
							// Mirrors the HEF branch using SUBCALIBER_PROJECTILE; an ubg_ammo_part
							// value other than 0 or 1 matches neither branch, and the press then
							// changes nothing.
							if (entity instanceof Player _plrHasItem && _plrHasItem.getInventory().contains(new ItemStack(UbgModItems.SUBCALIBER_PROJECTILE.get()))) {
								if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof Murskata4Item) {
									{
										final String _tagName = "geckoAnim";
										final String _tagValue = "reload";
										CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString(_tagName, _tagValue));
									}
								}
								// The same four-pass loading runs, stopping once the gun holds 4
								// or no subcaliber projectile is left.
								for (int index1 = 0; index1 < 4; index1++) {
									if (entity instanceof Player _plrHasItem1 && _plrHasItem1.getInventory().contains(new ItemStack(UbgModItems.SUBCALIBER_PROJECTILE.get()))) {
										if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_ammos_in_guns") < 4) {
											if (entity instanceof Player _player) {
												ItemStack _stktoremove = new ItemStack(UbgModItems.SUBCALIBER_PROJECTILE.get());
												_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
											}
											{
												final String _tagName = "ubg_ammos_in_guns";
												final double _tagValue = (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_ammos_in_guns") + 1;
												CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putDouble(_tagName, _tagValue));
											}
										}
									}
								}
								{
									final String _tagName = "ubg_reload_time";
									// The same 60 is stored whichever projectile type was loaded.
									CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putDouble(_tagName, 60));
								}
							}
						}
					}
				}
			}
		}
	}
}
