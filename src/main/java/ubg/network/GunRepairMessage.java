/*
 * Sends the gun-repair key event to the server, which calls GunRepairOnKeyPressedProcedure for the
 * player who pressed it. Messages travel as two ints, eventType then pressedms, through
 * STREAM_CODEC. handleData ignores anything not flowing server-bound and queues pressAction on the
 * main thread. registerMessage adds the payload to UbgMod during common setup.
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
import ubg.procedures.GunRepairOnKeyPressedProcedure;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record GunRepairMessage(int eventType, int pressedms) implements CustomPacketPayload {

	public static final CustomPacketPayload.Type<GunRepairMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("ubg", "key_gun_repair"));
	/**
	 * The decoder reads eventType before pressedms, matching the encoder's write order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GunRepairMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GunRepairMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new GunRepairMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GunRepairMessage> type() {
		return TYPE;
	}

	/**
	 * Client-bound packets of this type are ignored.
	 */
	public static void handleData(final GunRepairMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// An exception inside the queued call ends the sender's connection, with its message
			// shown as the reason.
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
		// Any event type other than 0 leaves the player untouched.
		if (type == 0) {

			GunRepairOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		UbgMod.addNetworkMessage(TYPE, STREAM_CODEC, GunRepairMessage::handleData);
	}
}
