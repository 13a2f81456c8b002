/*
 * Registers a single particle type, an orange spark, in a deferred register under the ubg
 * namespace.
 */
package ubg.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class UbgModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "ubg");
	/**
	 * The true flag lets this particle bypass the client's particle limiter.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ORANGE_SPARK = REGISTRY.register("orange_spark", () -> new SimpleParticleType(true));
}
