// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/**
 * Minecraft's DamageSource also carries a damage type.
 */
public record DamageSource(Entity getDirectEntity, Entity getEntity) {
}
