/*
 * Repairs a held gun when its key is pressed, and spends one repair kit from the player's
 * inventory to do it. The main-hand item must carry the neoforge:nbreak/ubg item tag and the
 * player must hold a kit somewhere in their inventory. The branch then depends on which of two gun
 * items is in the hand. Repair is triggered by custom-data damage values of 1 or 2; it resets them
 * to 0, removes a kit and shows an action-bar message on the server side only. Missing keys read
 * as 0, so a gun with no damage data is not repaired and no kit is spent.
 */
package ubg.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import ubg.init.UbgModItems;

public class GunRepairOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-living entities get ItemStack.EMPTY, which has no tags, so they fall through without
		// any effect.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("neoforge:nbreak/ubg")))) {
			// The kit is only checked for here. It is removed later, and only when a repair
			// actually happens, so pressing the key on an undamaged gun costs nothing.
			if (entity instanceof Player _playerHasItem && _playerHasItem.getInventory().contains(new ItemStack(UbgModItems.REPAIR_KIT.get()))) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == UbgModItems.SPEGEL_A_26_B_4_C_3.get()) {
					// A value of 1 or 2 in either of the two slots is enough, and both slots are
					// then cleared together below. Any other value, including -1, does not match.
					if ((entity instanceof LivingEntity _livEnt
							? _livEnt.getMainHandItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
							.copyTag().getDouble("ubg_brock_2x_gun") == 1 || (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_brock_2x_gun") == 2
							|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_brock_2x_gun_1") == 1
							|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_brock_2x_gun_1") == 2) {
						{
							String _setval = "ubg_brock_2x_gun";
							double _setval2 = 0;
							CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY,
									_tag -> _tag.putDouble(_setval, _setval2));
						}
						{
							String _setval = "ubg_brock_2x_gun_1";
							double _setval2 = 0;
							CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY,
									_tag -> _tag.putDouble(_setval, _setval2));
						}
						if (entity instanceof Player player) {
							ItemStack _toRemove = new ItemStack(UbgModItems.REPAIR_KIT.get());
							// Removes at most one matching item across the inventory and the
							// crafting grid slots. The predicate compares item type only, so a kit
							// with any components matches.
							player.getInventory().clearOrCountMatchingItems(s -> _toRemove.getItem() == s.getItem(), 1, player.inventoryMenu.getCraftSlots());
						}
						// The message is sent only when the player's level is not client-side, and
						// the true flag shows it above the hotbar rather than in chat.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7aGun repaired"), true);
						{
							// Only this gun has ubg_advanced_mode reset to 0. Its in-hand tick
							// raises the mode to 2 while either damage slot is at 2.
							String _setval = "ubg_advanced_mode";
							double _setval2 = 0;
							CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY,
									_tag -> _tag.putDouble(_setval, _setval2));
						}
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == UbgModItems.MURSKATA_4.get()) {
					// This gun has a single damage key, so only ubg_brock_gun is checked and
					// cleared, with the same 1-or-2 trigger.
					if ((entity instanceof LivingEntity _livEnt
							? _livEnt.getMainHandItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
							.copyTag().getDouble("ubg_brock_gun") == 1
							|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ubg_brock_gun") == 2) {
						{
							String _setval = "ubg_brock_gun";
							double _setval2 = 0;
							CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY,
									_tag -> _tag.putDouble(_setval, _setval2));
						}
						if (entity instanceof Player player) {
							ItemStack _toRemove = new ItemStack(UbgModItems.REPAIR_KIT.get());
							player.getInventory().clearOrCountMatchingItems(s -> _toRemove.getItem() == s.getItem(), 1, player.inventoryMenu.getCraftSlots());
						}
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7aGun repaired"), true);
					}
				}
			}
		}
	}
}
