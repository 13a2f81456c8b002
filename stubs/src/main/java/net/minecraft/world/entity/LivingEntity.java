// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private float health = 20;

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	public ItemStack getMainHandItem() {
		return ItemStack.EMPTY;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : ItemStack.EMPTY;
	}

	public float getHealth() {
		return health;
	}

	/**
	 * Subtracts the full amount on every call, with no armor, invulnerability time or death at
	 * zero, unlike Minecraft.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		health -= amount;
		return true;
	}
}
