/*
 * Checks what the player sees while reloading. It covers the HUD's reload-time text as the timer
 * counts down, and the Murskata's reload animation, which starts with a reload and stops when the
 * timer reaches 0. Each test gets a fresh level and player holding a Murskata, and runs the real
 * key and tick paths through UbgExample.
 */
package ubg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static ubg.UbgExample.data;
import static ubg.UbgExample.hold;
import static ubg.UbgExample.hud;
import static ubg.UbgExample.player;
import static ubg.UbgExample.press;
import static ubg.UbgExample.set;
import static ubg.UbgExample.tick;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animation.AnimationController;

import ubg.init.UbgModItems;
import ubg.init.UbgModKeyMappings;

class HudTest {
	/**
	 * JUnit builds a new instance for each test, so each test starts with its own level, player
	 * and gun.
	 */
	private final ServerLevel level = new ServerLevel();
	private final Player player = player(level);
	private final ItemStack murskata = hold(player, UbgModItems.MURSKATA_4.get());

	@BeforeAll
	static void load() throws Exception {
		UbgExample.load();
	}

	private void reload() {
		// Slot 1 holds 4 HEF rounds for the reload to take; the gun stays in slot 0.
		player.getInventory().items.set(1, new ItemStack(UbgModItems.HEF_PROJECTILE.get(), 4));
		press(UbgModKeyMappings.GUN_RELOAD);
	}

	private void render() {
		((GeoItem) murskata.getItem()).createGeoRenderer(provider -> provider.getGeoItemRenderer().renderByItem(murskata));
	}

	@Test
	void hudShowsTheReloadTimeLeftInSeconds() {
		reload();
		// A reload sets the timer to 60 ticks, shown as 3.
		assertEquals(List.of("3"), hud());
		tick(level, 35);
		// After 35 ticks, 25 ticks are left, shown as 1.25.
		assertEquals(List.of("1.25"), hud());
		// An empty hand shows nothing, and so does the gun once its timer is 0.
		player.getInventory().items.set(2, player.getInventory().items.set(0, ItemStack.EMPTY));
		assertEquals(List.of(), hud());
		// 25 more ticks bring the timer from 25 to 0.
		tick(level, 25);
		player.getInventory().items.set(0, murskata);
		assertEquals(List.of(), hud());
	}

	@Test
	void murskataPlaysItsReloadAnimationWhileReloading() {
		// The Murskata adds a single controller, so index 0 is its controller.
		AnimationController<?> controller = ((GeoItem) murskata.getItem()).getAnimatableInstanceCache().controllers().get(0);
		reload();
		render();
		// Rendering after the reload shows the animation that the reload stored in geckoAnim.
		assertEquals(List.of("reload"), controller.playing.names);
		tick(level, 60);
		render();
		// After 60 ticks the timer is 0, the tick has removed geckoAnim, and the controller has
		// stopped.
		assertNull(controller.playing);
		assertEquals("", data(murskata).getString("geckoAnim"));
		set(murskata, "ubg_ammos_in_guns", 0);
		// With the magazine emptied, the reload is accepted again and the animation starts over.
		reload();
		render();
		assertEquals(List.of("reload"), controller.playing.names);
	}
}
