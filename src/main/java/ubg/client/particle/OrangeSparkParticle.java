/*
 * Defines the client particle that AmmoEntity throws on impact. The provider builds one particle
 * at the given position and speed, gives it a sprite from the set, and returns it. The particle
 * draws from the opaque particle sheet.
 */
package ubg.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class OrangeSparkParticle extends TextureSheetParticle {
	/**
	 * Each spark takes a sprite picked from the set that particles/orange_spark.json lists.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, level, x, y, z, xSpeed, ySpeed, zSpeed) -> {
			OrangeSparkParticle particle = new OrangeSparkParticle(level, x, y, z, xSpeed, ySpeed, zSpeed);
			// pickSprite picks one sprite from the set at random, so the sparks of one burst can
			// look different.
			particle.pickSprite(spriteSet);
			return particle;
		};
	}

	protected OrangeSparkParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// On the opaque sheet the sprite is drawn without translucent blending.
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}
}
