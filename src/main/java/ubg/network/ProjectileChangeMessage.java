/*
 * Sends the projectile-change key event to the server, where ProjectileChangeOnKeyPressedProcedure
 * runs for the pressing player. STREAM_CODEC serialises the record as two ints in declaration
 * order. handleData checks that the flow is server-bound and moves pressAction onto the main
 * thread. pressAction skips players in unloaded chunks and reacts only to event type 0.
 * registerMessage gives the type, codec and handler to UbgMod at common setup.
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
import ubg.procedures.ProjectileChangeOnKeyPressedProcedure;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ProjectileChangeMessage(int eventType, int pressedms) implements CustomPacketPayload {

	public static final CustomPacketPayload.Type<ProjectileChangeMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("ubg", "key_projectile_change"));
	/**
	 * The writer and reader must keep the same int order, eventType first, since a mismatch would
	 * not fail but would swap the fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ProjectileChangeMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ProjectileChangeMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new ProjectileChangeMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ProjectileChangeMessage> type() {
		return TYPE;
	}

	public static void handleData(final ProjectileChangeMessage message, final IPayloadContext context) {
		// Packets flowing to the client are silently dropped.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Work is deferred to the main thread, and any exception it raises disconnects the
			// sender using the exception's message.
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
		// Only type 0 triggers the procedure; other event types are ignored.
		if (type == 0) {

			ProjectileChangeOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		UbgMod.addNetworkMessage(TYPE, STREAM_CODEC, ProjectileChangeMessage::handleData);
	}
}
