// Stand-in for Minecraft 1.21.1. Particles sent to the clients are created through their registered providers and kept.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

public class ServerLevel extends Level {
	public final List<TextureSheetParticle> particles = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		// Minecraft's version sends a packet to each nearby player and returns how many received
		// it. This stub builds count particles at once, passes the distances as speeds, and
		// ignores speed.
		ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) RegisterParticleProvidersEvent.PROVIDERS.get(type);
		for (int i = 0; i < count; i++)
			particles.add(provider.createParticle(type, new ClientLevel(), x, y, z, xDist, yDist, zDist));
		return count;
	}
}
