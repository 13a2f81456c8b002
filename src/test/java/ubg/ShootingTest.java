/*
 * Fires each gun through the player's use path and checks which projectiles are in flight, the
 * gun's data, its cooldown and its sounds. The tests also cover what a hit does to a target, and
 * how wear builds up to the point where a gun stops firing. Each test, and each newLevel call
 * inside one, starts from an empty level and a new player.
 */
package ubg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ubg.UbgExample.data;
import static ubg.UbgExample.hold;
import static ubg.UbgExample.player;
import static ubg.UbgExample.set;
import static ubg.UbgExample.tick;
import static ubg.UbgExample.use;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import ubg.client.particle.OrangeSparkParticle;
import ubg.entity.AmmoEntity;
import ubg.init.UbgModEntities;
import ubg.init.UbgModItems;
import ubg.init.UbgModSounds;

class ShootingTest {
	private ServerLevel level;
	private Player player;

	@BeforeAll
	static void load() throws Exception {
		UbgExample.load();
	}

	@BeforeEach
	void newLevel() {
		level = new ServerLevel();
		player = player(level);
	}

	/**
	 * The types of the projectiles in flight.
	 */
	private List<EntityType<?>> shots() {
		// A projectile stays listed until it is discarded on a hit, so this also counts shots
		// fired so far.
		return level.getEntities().stream().filter(AmmoEntity.class::isInstance).<EntityType<?>>map(entity -> entity.getType()).toList();
	}

	@Test
	void murskataFiresItsSelectedRoundWhileLoadedReadyAndWhole() {
		// 2 rounds loaded, the timer at 0 and no wear make a shot possible.
		ItemStack murskata = set(hold(player, UbgModItems.MURSKATA_4.get()), "ubg_ammos_in_guns", 2);
		use(player);
		assertEquals(List.of(UbgModEntities.MURSKATA_4_AMMO.get()), shots());
		assertEquals(1, data(murskata).getDouble("ubg_ammos_in_guns"));
		assertTrue(player.getCooldowns().isOnCooldown(UbgModItems.MURSKATA_4.get()));
		// The list holds the sounds played in this level only, and exactly one was played.
		assertEquals(List.of(UbgModSounds.HEAVY_SHOT.get()), level.sounds);

		// A new level clears the shots, the sounds and the cooldown from the first shot.
		newLevel();
		set(set(hold(player, UbgModItems.MURSKATA_4.get()), "ubg_ammos_in_guns", 2), "ubg_ammo_part", 1);
		// ammo_part 1 fires the subcaliber round.
		use(player);
		assertEquals(List.of(UbgModEntities.MURSKATA_4_AMMO_SUBCALIBER.get()), shots());

		newLevel();
		hold(player, UbgModItems.MURSKATA_4.get());
		// An empty magazine fires nothing.
		use(player);
		set(set(hold(player, UbgModItems.MURSKATA_4.get()), "ubg_ammos_in_guns", 2), "ubg_reload_time", 5);
		// A running timer fires nothing, even with rounds loaded.
		use(player);
		set(set(hold(player, UbgModItems.MURSKATA_4.get()), "ubg_ammos_in_guns", 2), "ubg_brock_gun", 2);
		// A flag at 2 fires nothing.
		use(player);
		assertEquals(List.of(), shots());
	}

	@Test
	void spegelFiresAndWaitsLongerAfterA2xShot() {
		ItemStack spegel = hold(player, UbgModItems.SPEGEL_A_26_B_4_C_3.get());
		// A plain shot sets the timer to 20.
		use(player);
		assertEquals(List.of(UbgModEntities.SPEGEL_A_26_B_4_C_3_AMMO.get()), shots());
		assertEquals(20, data(spegel).getDouble("ubg_reload_time"));
		assertEquals(List.of(UbgModSounds.MECHANICAL_SHOT.get()), level.sounds);

		newLevel();
		spegel = set(hold(player, UbgModItems.SPEGEL_A_26_B_4_C_3.get()), "ubg_advanced_mode", 1);
		// Advanced mode 1 fires the 2x round and sets the timer to 40.
		use(player);
		assertEquals(List.of(UbgModEntities.SPEGEL_A_26_B_4_C_3_AMMO_2X.get()), shots());
		assertEquals(40, data(spegel).getDouble("ubg_reload_time"));
	}

	@Test
	void weylarFiresARocketFromTheInventory() {
		ItemStack weylar = hold(player, UbgModItems.WEYLAR_BB_I_7.get());
		// With no rocket anywhere, the launcher fires nothing and its timer is left alone.
		use(player);
		assertEquals(List.of(), shots());
		ItemStack rockets = new ItemStack(UbgModItems.ROCKET_PROJECTILE.get(), 2);
		player.getInventory().items.set(1, rockets);
		use(player);
		assertEquals(List.of(UbgModEntities.WEYLAR_BB_I_7_AMMO.get()), shots());
		// One of the 2 rockets is spent.
		assertEquals(1, rockets.getCount());
		assertEquals(60, data(weylar).getDouble("ubg_reload_time"));
		assertEquals(List.of(UbgModSounds.ROCKET_SHOT.get()), level.sounds);
	}

	@Test
	void aShotHurtsThePlayerItHitsAndThrowsSparks() {
		// The target stands 6 blocks along z, in the shooter's line of fire.
		Player target = new Player(level);
		target.setPos(0, 0, 6);
		level.addFreshEntity(target);
		set(hold(player, UbgModItems.MURSKATA_4.get()), "ubg_ammos_in_guns", 1);
		use(player);
		// At speed 3 the round covers the 6 blocks within these 3 ticks.
		tick(level, 3);
		// The HEF round deals 10, so the target falls from 20 to 10.
		assertEquals(20 - 10, target.getHealth());
		// The shooter is not hurt by its own round.
		assertEquals(20, player.getHealth());
		// One hit sends the 8 sparks from onHit, and the projectile is gone afterwards.
		assertEquals(8, level.particles.size());
		assertTrue(level.particles.get(0) instanceof OrangeSparkParticle);
		assertEquals(List.of(), shots());
	}

	@Test
	void shotsWearTheGunUntilItNoLongerFires() {
		// A fixed seed makes the 1 in 20 wear rolls repeat the same way on every run.
		level.getRandom().setSeed(1);
		ItemStack murskata = hold(player, UbgModItems.MURSKATA_4.get());
		List<Double> flags = new ArrayList<>(List.of(0.0));
		// Each pass reloads the magazine, fires once and waits out the 20-tick cooldown, recording
		// every change of the flag. The loop ends once the flag has moved 0 to 1 to 2, or after
		// 500 shots.
		while (flags.size() < 3 && shots().size() < 500) {
			set(murskata, "ubg_ammos_in_guns", 4);
			use(player);
			tick(level, 20);
			double flag = data(murskata).getDouble("ubg_brock_gun");
			if (flag != flags.get(flags.size() - 1))
				flags.add(flag);
		}
		assertEquals(List.of(0.0, 1.0, 2.0), flags);
		int fired = shots().size();
		// Wear needs several shots, since no shot is certain to raise the flag.
		assertTrue(fired > 2, "only one shot in 20 wears the gun");
		// With the flag at 2, one more use adds no projectile.
		use(player);
		assertEquals(fired, shots().size());

		// A 2x shot of the Spegel wears its second flag with the first.
		ItemStack spegel = set(hold(player, UbgModItems.SPEGEL_A_26_B_4_C_3.get()), "ubg_advanced_mode", 1);
		// 40 ticks cover the 2x reload, so each pass fires one 2x round until the first flag
		// rises.
		while (data(spegel).getDouble("ubg_brock_2x_gun") == 0 && shots().size() < 500) {
			use(player);
			tick(level, 40);
		}
		// The second flag rose on the same roll as the first.
		assertEquals(1, data(spegel).getDouble("ubg_brock_2x_gun_1"));
	}
}
