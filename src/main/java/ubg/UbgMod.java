/*
 * Sets up the mod: it hooks the deferred registers for items, entity types, creative tabs, sounds
 * and particle types onto the mod bus, and it collects network payloads to register later.
 * addNetworkMessage only records a registration step in the static list. registerNetworking runs
 * on the payload event and replays every recorded step against one registrar. A message added
 * after that event has fired is not part of that pass.
 */
package ubg;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import ubg.init.UbgModEntities;
import ubg.init.UbgModItems;
import ubg.init.UbgModParticleTypes;
import ubg.init.UbgModSounds;
import ubg.init.UbgModTabs;

@Mod("ubg")
public class UbgMod {
	/**
	 * The messages queue themselves in common setup; the payload event that follows registers them
	 * all.
	 */
	private static final List<Consumer<PayloadRegistrar>> MESSAGES = new ArrayList<>();

	public UbgMod(IEventBus modEventBus) {
		UbgModItems.REGISTRY.register(modEventBus);
		UbgModEntities.REGISTRY.register(modEventBus);
		UbgModTabs.REGISTRY.register(modEventBus);
		UbgModSounds.REGISTRY.register(modEventBus);
		UbgModParticleTypes.REGISTRY.register(modEventBus);
		// The listener is bound to this instance, but all it reads is the static MESSAGES list.
		modEventBus.addListener(this::registerNetworking);
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		// Each payload is registered as playBidirectional, so the one type, codec and handler
		// serve messages in both directions.
		MESSAGES.add(registrar -> registrar.playBidirectional(type, codec, handler));
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// All queued payloads are registered through this single registrar, so they share the
		// version argument given here.
		PayloadRegistrar registrar = event.registrar("1");
		// Steps run in the order they were queued; registering the same type twice would reach the
		// registrar twice.
		MESSAGES.forEach(message -> message.accept(registrar));
	}
}
