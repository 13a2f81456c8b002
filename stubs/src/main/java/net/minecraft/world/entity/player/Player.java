// Stand-in for Minecraft 1.21.1. Keeps the last action-bar message for reading.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public Component actionBar;
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	public Player(Level level) {
		super(null, level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	@Override
	public ItemStack getMainHandItem() {
		return inventory.getSelected();
	}

	/**
	 * Always 1.62 above the feet, while in Minecraft this holds only for a standing player.
	 */
	@Override
	public double getEyeY() {
		return getY() + 1.62;
	}

	/**
	 * Drops non-overlay messages, which Minecraft shows in chat.
	 */
	public void displayClientMessage(Component message, boolean overlay) {
		if (overlay)
			actionBar = message;
	}

	@Override
	public void tick() {
		inventory.tick();
		cooldowns.tick();
	}
}
