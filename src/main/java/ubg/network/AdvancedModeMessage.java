/*
 * Sends a key event from the client to the server and, on the server, runs the advanced-mode
 * procedure for the sending player. STREAM_CODEC packs the event type and millisecond value as two
 * ints. handleData queues pressAction on the server's main thread, and registerMessage gives the
 * type, codec and handler to UbgMod during common setup.
 */
package ubg.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import ubg.UbgMod;
import ubg.procedures.AdvancedModeOnKeyPressedProcedure;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record AdvancedModeMessage(int eventType, int pressedms) implements CustomPacketPayload {

	public static final CustomPacketPayload.Type<AdvancedModeMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("ubg", "key_advanced_mode"));
	/**
	 * Both fields are ints, so the reader must take them in the order the writer puts them,
	 * eventType first, or the values would swap silently.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, AdvancedModeMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, AdvancedModeMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new AdvancedModeMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<AdvancedModeMessage> type() {
		return TYPE;
	}

	public static void handleData(final AdvancedModeMessage message, final IPayloadContext context) {
		// A packet that arrives in the client-bound direction is dropped without any action.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// If the queued work throws, the sender is disconnected and the exception message is
			// used as the reason.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// ignore the key press if the player's chunk is not loaded
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Only event type 0 reaches the procedure; any other value is decoded but does nothing.
		if (type == 0) {

			AdvancedModeOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		UbgMod.addNetworkMessage(TYPE, STREAM_CODEC, AdvancedModeMessage::handleData);
	}
}
