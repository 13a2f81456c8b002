// Stand-in for Minecraft 1.21.1. No engine physics: it moves by its velocity each tick and hits the first living entity other
// than its owner whose eyes are within one block.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public abstract class ThrowableItemProjectile extends Entity implements ItemSupplier {
	private Entity owner;
	private double dx, dy, dz;

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
		super(type, level);
	}

	protected abstract Item getDefaultItem();

	/**
	 * Always a new stack of the default item, while Minecraft returns the projectile's stored
	 * stack.
	 */
	@Override
	public ItemStack getItem() {
		return new ItemStack(getDefaultItem());
	}

	public Entity getOwner() {
		return owner;
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	/**
	 * Ignores inaccuracy and the shooter's own motion, which Minecraft adds as random spread and
	 * carried velocity.
	 */
	public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
		double rad = Math.PI / 180;
		dx = -Math.sin(yRot * rad) * Math.cos(xRot * rad) * velocity;
		dy = -Math.sin((xRot + zRot) * rad) * velocity;
		dz = Math.cos(yRot * rad) * Math.cos(xRot * rad) * velocity;
	}

	@Override
	public void tick() {
		setPos(getX() + dx, getY() + dy, getZ() + dz);
		for (Entity entity : level().getEntities())
			if (entity instanceof LivingEntity && entity != owner && Math.hypot(Math.hypot(entity.getX() - getX(), entity.getEyeY() - getY()), entity.getZ() - getZ()) <= 1) {
				onHit(new EntityHitResult(entity));
				return;
			}
	}

	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			onHitEntity(entityHit);
	}

	protected void onHitEntity(EntityHitResult result) {
	}
}
