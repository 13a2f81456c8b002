/*
 * Plays the part the game would: it builds a mod bus, constructs the mod and registers every class
 * that carries EventBusSubscriber on the bus it names. It then posts the lifecycle events in
 * order, so that registries, messages, renderers, particles and keys exist before any test runs.
 * Its helpers stand in for player actions: pressing a key, holding an item, using it, ticking the
 * level and drawing the HUD. main uses them to print a short walk-through.
 */
package ubg;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.RegisterEvent;

import ubg.init.UbgModItems;
import ubg.init.UbgModKeyMappings;
import ubg.init.UbgModTabs;

/**
 * Does the host's part: loads the mod as the game would, then plays a short scene.
 */
public class UbgExample {
	/**
	 * The flag is static, so every test class in the same JVM shares one load.
	 */
	private static boolean loaded;

	/**
	 * Loads the mod once per JVM, since payload types register only once.
	 */
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		// This bus is private to this load; game-bus subscribers go to NeoForge.EVENT_BUS instead.
		IEventBus modBus = BusBuilder.builder().build();
		// The constructor hooks the registers and the payload listener before any event is posted.
		new UbgMod(modBus);
		// This resolves the directory the mod classes were loaded from, so the classes are walked
		// as files.
		Path classes = Path.of(UbgMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(classes.resolve("ubg"))) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
				String name = classes.relativize(file).toString().replace(File.separatorChar, '.');
				// The class name is the path relative to that root with separators turned into
				// dots, for example ubg/item/GunItem.class becoming ubg.item.GunItem.
				Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()));
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				// Subscribers on the MOD bus go to modBus, and all others go to the game bus,
				// including the nested KeyEventListener.
				if (subscriber != null)
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
			}
		}
		// RegisterEvent runs the deferred suppliers and so fills AMMO. Common setup queues the
		// messages before the payload event registers them, which is why these events keep this
		// order.
		modBus.post(new RegisterEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		modBus.post(new RegisterKeyMappingsEvent());
	}

	/**
	 * Presses the key as the player does: the click is sent on the next client tick.
	 */
	public static void press(KeyMapping key) {
		key.press();
		// The click is only consumed on a client tick, so a press alone would send nothing.
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}

	/**
	 * A player in the level, who is also the local player.
	 */
	public static Player player(ServerLevel level) {
		Player player = new Player(level);
		level.addFreshEntity(player);
		// The overlay reads the local player, so it sees this player.
		Minecraft.getInstance().player = player;
		return player;
	}

	/**
	 * Puts a new stack of the item in the player's hand: slot 0, selected.
	 */
	public static ItemStack hold(Player player, ItemLike item) {
		ItemStack stack = new ItemStack(item);
		// Slot 0 is taken as the selected slot, so the gun's in-hand tick and use both act on this
		// stack.
		player.getInventory().items.set(0, stack);
		return stack;
	}

	/**
	 * Uses the held item as the player does; the game does not while the item is on cooldown.
	 */
	public static void use(Player player) {
		Item item = player.getMainHandItem().getItem();
		// This check stands in for the game's own check, so a gun on cooldown never gets use
		// called.
		if (!player.getCooldowns().isOnCooldown(item))
			item.use(player.level(), player, InteractionHand.MAIN_HAND);
	}

	/**
	 * Draws a frame of the GUI and returns the strings drawn.
	 */
	public static List<String> hud() {
		// A 320 by 240 screen puts its centre at 160, 120, so the overlay text is drawn at 166,
		// 126.
		GuiGraphics graphics = new GuiGraphics(320, 240);
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
		return graphics.drawn;
	}

	public static ItemStack set(ItemStack stack, String key, double value) {
		// CustomData.update writes the change back to the stack, unlike a change to the copy that
		// data returns.
		CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putDouble(key, value));
		return stack;
	}

	public static CompoundTag data(ItemStack stack) {
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	public static void tick(Level level, int ticks) {
		// Each tick runs the level once, including the inventory ticks and the projectile
		// movement.
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	public static void main(String[] args) throws Exception {
		load();
		// The tab is only reachable here because load has already posted RegisterEvent.
		CreativeModeTab tab = UbgModTabs.UBG.get();
		System.out.println("Creative tab \"" + tab.getDisplayName().getString() + "\":");
		tab.getDisplayItems().forEach(stack -> System.out.println("  " + DeferredRegister.IDS.get(stack.getItem())));
		ServerLevel level = new ServerLevel();
		Player player = player(level);
		for (ItemLike item : List.of(UbgModItems.SPEGEL_A_26_B_4_C_3.get(), UbgModItems.WEYLAR_BB_I_7.get(), UbgModItems.MURSKATA_4.get())) {
			ItemStack gun = hold(player, item);
			// One tick lets each gun's tick procedures write their first fields, which are then
			// printed.
			tick(level, 1);
			System.out.println(DeferredRegister.IDS.get(item) + " held for a tick: " + data(gun));
		}
		// The last gun held, the Murskata, is still in slot 0.
		ItemStack murskata = player.getMainHandItem();
		ItemStack ammo = new ItemStack(UbgModItems.HEF_PROJECTILE.get(), 10);
		player.getInventory().items.set(1, ammo);
		press(UbgModKeyMappings.GUN_RELOAD);
		System.out.println("Reload key: " + data(murskata).getDouble("ubg_ammos_in_guns") + " rounds loaded, " + ammo.getCount() + " HEF left");
		System.out.println("HUD reload time: " + hud());
		// 60 ticks bring the reload timer to 0, so the next use can fire.
		tick(level, 60);
		Player target = new Player(level);
		target.setPos(0, 0, 6);
		level.addFreshEntity(target);
		use(player);
		// 3 ticks let the round reach the target 6 blocks away, as in ShootingTest.
		tick(level, 3);
		System.out.println("Shot at a player 6 blocks ahead: its health is " + target.getHealth() + " of 20");
	}
}
