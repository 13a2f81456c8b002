// Stand-in for Minecraft 1.21.1. 36 slots and the selected one.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public int selected;
	private final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	public boolean contains(ItemStack stack) {
		return items.stream().anyMatch(item -> !item.isEmpty() && item.getItem() == stack.getItem());
	}

	/**
	 * A maxCount of 0 removes and counts nothing here, while Minecraft counts matches without
	 * removing them; craftSlots and the armor and offhand slots are not scanned.
	 */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int removed = 0;
		for (ItemStack item : items) {
			int taken = predicate.test(item) ? Math.min(item.getCount(), maxCount - removed) : 0;
			item.shrink(taken);
			removed += taken;
		}
		return removed;
	}

	public void tick() {
		for (int slot = 0; slot < items.size(); slot++)
			items.get(slot).inventoryTick(player.level(), player, slot, slot == selected);
	}
}
