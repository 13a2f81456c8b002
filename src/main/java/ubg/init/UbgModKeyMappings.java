/*
 * Binds the four gun actions to keys on the client: V, R, G and B by default, in the mod's key
 * category. The bindings are registered on the mod bus. The nested class listens on the game bus
 * and, at the end of each client tick, turns each queued press into a message to the server.
 * Nothing here changes the gun; the server handlers of the messages do.
 */
package ubg.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import ubg.network.AdvancedModeMessage;
import ubg.network.GunRepairMessage;
import ubg.network.GunReloadMessage;
import ubg.network.ProjectileChangeMessage;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class UbgModKeyMappings {
	public static final KeyMapping ADVANCED_MODE = new KeyMapping("key.ubg.advanced_mode", GLFW.GLFW_KEY_V, "key.categories.ubg");
	public static final KeyMapping GUN_RELOAD = new KeyMapping("key.ubg.gun_reload", GLFW.GLFW_KEY_R, "key.categories.ubg");
	public static final KeyMapping GUN_REPAIR = new KeyMapping("key.ubg.gun_repair", GLFW.GLFW_KEY_G, "key.categories.ubg");
	public static final KeyMapping PROJECTILE_CHANGE = new KeyMapping("key.ubg.projectile_change", GLFW.GLFW_KEY_B, "key.categories.ubg");

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		// A KeyMapping only receives presses once it has been registered here.
		event.register(ADVANCED_MODE);
		event.register(GUN_RELOAD);
		event.register(GUN_REPAIR);
		event.register(PROJECTILE_CHANGE);
	}

	/**
	 * On the game bus: each click of a key sends its message to the server, whose handler acts on
	 * eventType 0.
	 */
	@EventBusSubscriber(value = Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			// consumeClick returns true once for each queued click. The while loop therefore sends
			// one message per press, even when several presses land between two ticks.
			while (ADVANCED_MODE.consumeClick())
				PacketDistributor.sendToServer(new AdvancedModeMessage(0, 0));
			while (GUN_RELOAD.consumeClick())
				PacketDistributor.sendToServer(new GunReloadMessage(0, 0));
			while (GUN_REPAIR.consumeClick())
				PacketDistributor.sendToServer(new GunRepairMessage(0, 0));
			while (PROJECTILE_CHANGE.consumeClick())
				PacketDistributor.sendToServer(new ProjectileChangeMessage(0, 0));
		}
	}
}
