// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.neoforged.bus.api.Event;

public class EntityRenderersEvent {
	public static class RegisterRenderers extends Event {
		/** Each entity type's renderer, as the game keeps them. */
		public static final Map<EntityType<?>, ThrownItemRenderer<?>> RENDERERS = new HashMap<>();

		public <T extends Entity & ItemSupplier> void registerEntityRenderer(EntityType<? extends T> type, Supplier<ThrownItemRenderer<T>> provider) {
			// Builds the renderer at once from a no-argument supplier; NeoForge takes a
			// context-taking provider and builds it later.
			RENDERERS.put(type, provider.get());
		}
	}
}
