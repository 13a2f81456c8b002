/*
 * Defines one projectile class for every ammo type. Its item and damage come from the AMMO table
 * in UbgModEntities, keyed by the projectile's own entity type. On any hit it deals damage if it
 * struck an entity, sends sparks from the server and removes itself.
 */
package ubg.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import ubg.init.UbgModEntities;
import ubg.init.UbgModParticleTypes;

/**
 * The projectile of all five ammo types, drawn as its type's item.
 */
public class AmmoEntity extends ThrowableItemProjectile {
	public AmmoEntity(EntityType<? extends AmmoEntity> type, Level level) {
		super(type, level);
	}

	@Override
	protected Item getDefaultItem() {
		// register in UbgModEntities puts every type it builds into AMMO, so this lookup finds the
		// entry for that type.
		return UbgModEntities.AMMO.get(getType()).item().get();
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		// The shooter is passed as the thrower for the damage source. For example, a Murskata HEF
		// round deals 10, which takes a 20-health player down to 10.
		result.getEntity().hurt(damageSources().thrown(this, getOwner()), UbgModEntities.AMMO.get(getType()).damage());
	}

	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		// Any hit throws sparks and ends the projectile; the server sends the sparks to the clients.
		if (level() instanceof ServerLevel serverLevel) {
			// This sends 8 sparks, spread by 0.1 on each axis, at speed 0.05.
			serverLevel.sendParticles(UbgModParticleTypes.ORANGE_SPARK.get(), getX(), getY(), getZ(), 8, 0.1, 0.1, 0.1, 0.05);
			// The projectile is removed only on the server, after its sparks have been sent.
			discard();
		}
	}
}
