// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
	public DamageSource thrown(Entity causingEntity, Entity indirectEntity) {
		return new DamageSource(causingEntity, indirectEntity);
	}
}
