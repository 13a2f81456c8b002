/*
 * Drives each of the four keys through its message and checks the gun's custom data, the stack
 * counts and the action-bar text. The tests cover reloading from the selected projectile type,
 * repairing with a kit, toggling advanced mode and switching projectile, each with the cases that
 * leave things unchanged. A fresh player is made for every test.
 */
package ubg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static ubg.UbgExample.data;
import static ubg.UbgExample.hold;
import static ubg.UbgExample.player;
import static ubg.UbgExample.press;
import static ubg.UbgExample.set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import ubg.init.UbgModItems;
import ubg.init.UbgModKeyMappings;

class KeysTest {
	private Player player;

	@BeforeAll
	static void load() throws Exception {
		UbgExample.load();
	}

	@BeforeEach
	void newPlayer() {
		// Each test gets its own level and player, so action-bar text and cooldowns do not carry
		// over between tests.
		player = player(new ServerLevel());
	}

	/**
	 * The stack always goes into slot 1 and replaces whatever was there; the returned stack lets
	 * the test watch its count.
	 */
	private ItemStack give(ItemLike item, int count) {
		ItemStack stack = new ItemStack(item, count);
		player.getInventory().items.set(1, stack);
		return stack;
	}

	@Test
	void reloadLoadsUpToFourOfTheSelectedProjectile() {
		ItemStack murskata = hold(player, UbgModItems.MURSKATA_4.get());
		ItemStack hef = give(UbgModItems.HEF_PROJECTILE.get(), 10);
		press(UbgModKeyMappings.GUN_RELOAD);
		// 10 HEF in the inventory load 4, leave 6, set the timer to 60 and start the reload
		// animation.
		assertEquals(4, data(murskata).getDouble("ubg_ammos_in_guns"));
		assertEquals(6, hef.getCount());
		assertEquals(60, data(murskata).getDouble("ubg_reload_time"));
		assertEquals("reload", data(murskata).getString("geckoAnim"));

		// A new gun with ammo_part 1 wants subcaliber rounds, and only the 2 that are there get
		// loaded.
		murskata = set(hold(player, UbgModItems.MURSKATA_4.get()), "ubg_ammo_part", 1);
		give(UbgModItems.SUBCALIBER_PROJECTILE.get(), 2);
		press(UbgModKeyMappings.GUN_RELOAD);
		assertEquals(2, data(murskata).getDouble("ubg_ammos_in_guns"));

		// None of the selected type (HEF), the timer running, or the gun on cooldown: no change.
		murskata = hold(player, UbgModItems.MURSKATA_4.get());
		// Slot 1 now holds only an emptied subcaliber stack and the new gun wants HEF, so its data
		// stays empty.
		press(UbgModKeyMappings.GUN_RELOAD);
		assertEquals("{}", data(murskata).toString());
		give(UbgModItems.HEF_PROJECTILE.get(), 10);
		set(murskata, "ubg_reload_time", 5);
		// 10 HEF are present but the timer is 5, so only the field the test set remains.
		press(UbgModKeyMappings.GUN_RELOAD);
		assertEquals("{ubg_reload_time=5.0}", data(murskata).toString());
		set(murskata, "ubg_reload_time", 0);
		player.getCooldowns().addCooldown(UbgModItems.MURSKATA_4.get(), 20);
		// The timer is 0 and HEF is present, but the 20-tick cooldown still refuses the reload.
		press(UbgModKeyMappings.GUN_RELOAD);
		assertEquals("{ubg_reload_time=0.0}", data(murskata).toString());
	}

	@Test
	void repairClearsTheFlagsWithAKit() {
		ItemStack spegel = set(set(hold(player, UbgModItems.SPEGEL_A_26_B_4_C_3.get()), "ubg_brock_2x_gun", 2), "ubg_advanced_mode", 2);
		ItemStack kits = give(UbgModItems.REPAIR_KIT.get(), 2);
		// One kit resets both Spegel flags and advanced mode to 0, writing ubg_brock_2x_gun_1 even
		// though it was never set.
		press(UbgModKeyMappings.GUN_REPAIR);
		assertEquals("{ubg_advanced_mode=0.0, ubg_brock_2x_gun=0.0, ubg_brock_2x_gun_1=0.0}", data(spegel).toString());
		assertEquals(1, kits.getCount());
		assertEquals("\u00A7aGun repaired", player.actionBar.getString());

		ItemStack murskata = set(hold(player, UbgModItems.MURSKATA_4.get()), "ubg_brock_gun", 1);
		// The Murskata's flag at 1 takes the second kit, which leaves the stack at 0.
		press(UbgModKeyMappings.GUN_REPAIR);
		assertEquals(0, data(murskata).getDouble("ubg_brock_gun"));
		assertEquals(0, kits.getCount());

		// Without a kit, the flag stays; with the flags at 0, the kit stays.
		set(murskata, "ubg_brock_gun", 2);
		// The kit stack is empty, so the flag stays at 2.
		press(UbgModKeyMappings.GUN_REPAIR);
		assertEquals(2, data(murskata).getDouble("ubg_brock_gun"));
		kits = give(UbgModItems.REPAIR_KIT.get(), 1);
		hold(player, UbgModItems.SPEGEL_A_26_B_4_C_3.get());
		// A new Spegel with no flags leaves the single kit unspent.
		press(UbgModKeyMappings.GUN_REPAIR);
		assertEquals(1, kits.getCount());
	}

	@Test
	void advancedModeTogglesOnlyGunsInItsTag() {
		ItemStack spegel = hold(player, UbgModItems.SPEGEL_A_26_B_4_C_3.get());
		// Each press flips the Spegel's mode from 0 to 1 and back.
		press(UbgModKeyMappings.ADVANCED_MODE);
		assertEquals(1, data(spegel).getDouble("ubg_advanced_mode"));
		press(UbgModKeyMappings.ADVANCED_MODE);
		assertEquals(0, data(spegel).getDouble("ubg_advanced_mode"));
		ItemStack murskata = hold(player, UbgModItems.MURSKATA_4.get());
		press(UbgModKeyMappings.ADVANCED_MODE);
		// The Murskata gets no field at all.
		assertEquals("{}", data(murskata).toString());
	}

	@Test
	void projectileChangeTogglesOnlyAnEmptyMagazine() {
		ItemStack murskata = hold(player, UbgModItems.MURSKATA_4.get());
		// With an empty magazine, each press flips ubg_ammo_part between 0 and 1 and shows no
		// message.
		press(UbgModKeyMappings.PROJECTILE_CHANGE);
		assertEquals(1, data(murskata).getDouble("ubg_ammo_part"));
		press(UbgModKeyMappings.PROJECTILE_CHANGE);
		assertEquals(0, data(murskata).getDouble("ubg_ammo_part"));
		assertNull(player.actionBar);
		set(murskata, "ubg_ammos_in_guns", 2);
		// With 2 rounds loaded, the part stays at 0 and the player is told to empty the magazine.
		press(UbgModKeyMappings.PROJECTILE_CHANGE);
		assertEquals(0, data(murskata).getDouble("ubg_ammo_part"));
		assertEquals("\u00A7cTo change the projectile, empty the magazine", player.actionBar.getString());
	}
}
