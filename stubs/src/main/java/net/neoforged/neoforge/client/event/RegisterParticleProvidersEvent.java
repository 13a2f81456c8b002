// Stand-in for NeoForge 21.1. A sprite set is read from particles/<path>.json; a missing file or texture fails.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.registries.DeferredRegister;
import stubs.Assets;

public class RegisterParticleProvidersEvent extends Event {
	/** Each particle type's provider, as the particle engine keeps them. */
	public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();

	public <T> void registerSpriteSet(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> registration) {
		ResourceLocation id = DeferredRegister.IDS.get(type);
		List<ResourceLocation> sprites = new ArrayList<>();
		// Textures are checked at registration here; NeoForge loads the sprites during resource
		// reload.
		Assets.json("assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json").getAsJsonArray("textures").forEach(texture -> {
			ResourceLocation sprite = ResourceLocation.parse(texture.getAsString());
			Assets.find("assets/" + sprite.getNamespace() + "/textures/particle/" + sprite.getPath() + ".png");
			sprites.add(sprite);
		});
		PROVIDERS.put(type, registration.apply(new SpriteSet(sprites)));
	}
}
