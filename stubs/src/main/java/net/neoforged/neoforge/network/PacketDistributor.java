// Stand-in for NeoForge 21.1. The payload goes through its codec to its handler, on the local player's server side.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import java.util.concurrent.CompletableFuture;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	public static final Connection CONNECTION = new Connection();

	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void sendToServer(T payload) {
		PayloadRegistrar.Payload<T> registered = (PayloadRegistrar.Payload<T>) PayloadRegistrar.PAYLOADS.get(payload.type());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		registered.codec().encode().accept(buffer, payload);
		registered.handler().handle(registered.codec().decode().apply(buffer), new IPayloadContext() {
			public PacketFlow flow() {
				return PacketFlow.SERVERBOUND;
			}

			public Player player() {
				return Minecraft.getInstance().player;
			}

			public CompletableFuture<Void> enqueueWork(Runnable task) {
				// Runs the task at once on the calling thread, where NeoForge defers it to the
				// main thread.
				return CompletableFuture.runAsync(task, Runnable::run);
			}

			public Connection connection() {
				return CONNECTION;
			}
		});
	}
}
