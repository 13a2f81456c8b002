/*
 * Defines the Weylar BB I7, a rocket launcher. Each shot spends one rocket item from the player's
 * inventory and sets the shared reload timer to 60 ticks. It has no magazine, no advanced mode and
 * no wear.
 */
package ubg.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.renderer.GeoItemRenderer;

import ubg.init.UbgModEntities;
import ubg.init.UbgModItems;
import ubg.init.UbgModSounds;
import ubg.item.model.WeylarBbI7ItemModel;
import ubg.procedures.WeylarBbI7ItemInHandTickProcedure;

public class WeylarBbI7Item extends GunItem {
	public WeylarBbI7Item() {
		super(() -> new GeoItemRenderer<>(new WeylarBbI7ItemModel()), WeylarBbI7ItemInHandTickProcedure::execute);
	}

	/**
	 * Each shot takes one ROCKET_PROJECTILE from the inventory.
	 */
	@Override
	protected void fire(Level world, Player entity, ItemStack itemstack) {
		// This one-item stack is only the key for the inventory search.
		ItemStack rocket = new ItemStack(UbgModItems.ROCKET_PROJECTILE.get());
		// With no rocket anywhere in the inventory, nothing is spent and nothing is fired.
		if (data(itemstack).getDouble("ubg_reload_time") == 0 && entity.getInventory().contains(rocket)) {
			// This removes exactly one matching rocket, taken from the inventory or from the
			// crafting slots of the player's own menu.
			entity.getInventory().clearOrCountMatchingItems(p -> rocket.getItem() == p.getItem(), 1, entity.inventoryMenu.getCraftSlots());
			shoot(world, entity, UbgModEntities.WEYLAR_BB_I_7_AMMO.get(), UbgModSounds.ROCKET_SHOT.get());
			// 60 ticks is the longest wait of the three guns.
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("ubg_reload_time", 60));
		}
	}
}
