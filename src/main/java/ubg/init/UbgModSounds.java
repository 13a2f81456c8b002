/*
 * Registers three sound events under the ubg namespace through a deferred register. Each event
 * wraps a ResourceLocation whose path matches its registry name, so the id and the sound's key
 * stay the same.
 */
package ubg.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class UbgModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "ubg");
	/**
	 * A variable-range event scales how far it can be heard with playback volume instead of using
	 * a fixed range.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> HEAVY_SHOT = REGISTRY.register("heavy_shot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ubg", "heavy_shot")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MECHANICAL_SHOT = REGISTRY.register("mechanical_shot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ubg", "mechanical_shot")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ROCKET_SHOT = REGISTRY.register("rocket_shot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ubg", "rocket_shot")));
}
