// Stand-in for Minecraft 1.21.1. Draws nothing; keeps its sprite for reading.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public abstract class TextureSheetParticle {
	public ResourceLocation sprite;
	protected final RandomSource random = new RandomSource();

	/**
	 * Ignores level, position and speed, unlike Minecraft, which stores them on the particle.
	 */
	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	public void pickSprite(SpriteSet sprites) {
		sprite = sprites.get(random);
	}

	public abstract ParticleRenderType getRenderType();
}
