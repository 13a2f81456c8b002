/*
 * Client-only mod-bus listener that binds the orange spark type to a sprite-set factory, so each
 * spawned spark draws from the sprites loaded for that type.
 */
package ubg.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

import ubg.client.particle.OrangeSparkParticle;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class UbgModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(UbgModParticleTypes.ORANGE_SPARK.get(), OrangeSparkParticle::provider);
	}
}
