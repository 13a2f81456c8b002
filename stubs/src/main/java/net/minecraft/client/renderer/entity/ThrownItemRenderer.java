// Stand-in for Minecraft 1.21.1. Draws nothing; keeps the item it was asked to draw.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> {
	public ItemStack drawn;

	public void render(T entity) {
		drawn = entity.getItem();
	}
}
