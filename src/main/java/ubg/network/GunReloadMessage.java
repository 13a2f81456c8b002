/*
 * Sends the gun-reload key event from client to server, where GunReloadOnKeyPressedProcedure runs
 * for the sending player. The codec writes eventType and then pressedms as ints and reads them
 * back in that order. handleData accepts only server-bound packets and defers pressAction to the
 * main thread. registerMessage adds the channel to UbgMod at common setup.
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
import ubg.procedures.GunReloadOnKeyPressedProcedure;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record GunReloadMessage(int eventType, int pressedms) implements CustomPacketPayload {

	public static final CustomPacketPayload.Type<GunReloadMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("ubg", "key_gun_reload"));
	public static final StreamCodec<RegistryFriendlyByteBuf, GunReloadMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GunReloadMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new GunReloadMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GunReloadMessage> type() {
		return TYPE;
	}

	public static void handleData(final GunReloadMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Running through enqueueWork keeps the inventory and item changes on the server
			// thread; a failure there closes the connection with the exception message.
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
		// Event type 0 is the only value acted on; other values pass through with no effect.
		if (type == 0) {

			GunReloadOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		UbgMod.addNetworkMessage(TYPE, STREAM_CODEC, GunReloadMessage::handleData);
	}
}
