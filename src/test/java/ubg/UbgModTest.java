/*
 * Loads the mod once, then checks that start-up filled the static tables the test reads back:
 * entity renderers, the orange spark particle provider, sound ids, four payload types and the
 * three gun renderers. It also checks that the UBG creative tab has its title, icon and seven
 * items in order. Finally it checks that guns ticked in a player's inventory write the expected
 * NBT flags. The world tests build their own ServerLevel, advance it with tick and read stack data
 * through data.
 */
package ubg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ubg.UbgExample.data;
import static ubg.UbgExample.hold;
import static ubg.UbgExample.player;
import static ubg.UbgExample.set;
import static ubg.UbgExample.tick;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredRegister;

import software.bernie.geckolib.animatable.GeoItem;

import ubg.client.particle.OrangeSparkParticle;
import ubg.init.UbgModEntities;
import ubg.init.UbgModItems;
import ubg.init.UbgModParticleTypes;
import ubg.init.UbgModSounds;
import ubg.init.UbgModTabs;
import ubg.network.AdvancedModeMessage;
import ubg.network.GunReloadMessage;
import ubg.network.GunRepairMessage;
import ubg.network.ProjectileChangeMessage;

class UbgModTest {
	/**
	 * Runs once for the class, so every test shares what this load leaves in static tables, while
	 * each world test still builds its own ServerLevel.
	 */
	@BeforeAll
	static void load() throws Exception {
		UbgExample.load();
	}

	@Test
	void startRegistersRenderersParticleSoundsPayloadsAndGunModels() {
		// The type id is the failure message, so a failure names the projectile that has no
		// renderer.
		for (var type : List.of(UbgModEntities.SPEGEL_A_26_B_4_C_3_AMMO, UbgModEntities.SPEGEL_A_26_B_4_C_3_AMMO_2X, UbgModEntities.MURSKATA_4_AMMO, UbgModEntities.MURSKATA_4_AMMO_SUBCALIBER, UbgModEntities.WEYLAR_BB_I_7_AMMO))
			assertTrue(EntityRenderersEvent.RegisterRenderers.RENDERERS.containsKey(type.get()), type.getId().toString());
		SimpleParticleType spark = UbgModParticleTypes.ORANGE_SPARK.get();
		@SuppressWarnings("unchecked")
		TextureSheetParticle particle = ((ParticleProvider<SimpleParticleType>) RegisterParticleProvidersEvent.PROVIDERS.get(spark)).createParticle(spark, null, 0, 0, 0, 0, 0, 0);
		assertTrue(particle instanceof OrangeSparkParticle);
		assertEquals(ResourceLocation.parse("ubg:orange_spark"), particle.sprite);
		for (var sound : List.of(UbgModSounds.HEAVY_SHOT, UbgModSounds.MECHANICAL_SHOT, UbgModSounds.ROCKET_SHOT))
			assertEquals(sound.getId(), DeferredRegister.IDS.get(sound.get()));
		assertTrue(PayloadRegistrar.PAYLOADS.keySet().containsAll(List.of(AdvancedModeMessage.TYPE, GunReloadMessage.TYPE, GunRepairMessage.TYPE, ProjectileChangeMessage.TYPE)));
		for (var gun : List.of(UbgModItems.SPEGEL_A_26_B_4_C_3, UbgModItems.MURSKATA_4, UbgModItems.WEYLAR_BB_I_7))
			((GeoItem) gun.get()).createGeoRenderer(provider -> provider.getGeoItemRenderer().renderByItem(new ItemStack(gun.get())));
	}

	@Test
	void creativeTabHasTitleIconAndSevenItemsInOrder() {
		CreativeModeTab tab = UbgModTabs.UBG.get();
		assertEquals("UBG", tab.getDisplayName().getString());
		assertEquals(UbgModItems.ELECTRIC_PROJECTILE.get(), tab.getIconItem().getItem());
		// This is list equality, so order matters as well as membership.
		assertEquals(List.of(UbgModItems.SPEGEL_A_26_B_4_C_3.get(), UbgModItems.REPAIR_KIT.get(), UbgModItems.MURSKATA_4.get(), UbgModItems.HEF_PROJECTILE.get(), UbgModItems.SUBCALIBER_PROJECTILE.get(),
				UbgModItems.ROCKET_PROJECTILE.get(), UbgModItems.WEYLAR_BB_I_7.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
	}

	@Test
	void heldGunsRunTheirInHandProcedures() {
		ServerLevel level = new ServerLevel();
		Player player = player(level);
		ItemStack murskata = set(hold(player, UbgModItems.MURSKATA_4.get()), "ubg_ammos_in_guns", 1);
		tick(level, 1);
		assertEquals(1, data(murskata).getDouble("ubg_brock_reload"));
		ItemStack spegel = set(hold(player, UbgModItems.SPEGEL_A_26_B_4_C_3.get()), "ubg_brock_2x_gun", 2);
		tick(level, 1);
		assertEquals(2, data(spegel).getDouble("ubg_advanced_mode"));
		ItemStack weylar = hold(player, UbgModItems.WEYLAR_BB_I_7.get());
		tick(level, 1);
		// A missing key reads as 0, so -1 shows that the Weylar's tick wrote each flag.
		for (String flag : List.of("ubg_brock_2x_gun", "ubg_brock_2x_gun_1", "ubg_advanced_mode"))
			assertEquals(-1, data(weylar).getDouble(flag), flag);
	}

	@Test
	void reloadTimeCountsDownInAnySlotAndStopsAtZero() {
		ServerLevel level = new ServerLevel();
		Player player = player(level);
		ItemStack weylar = set(hold(player, UbgModItems.WEYLAR_BB_I_7.get()), "ubg_reload_time", 3);
		// List.set returns the old element, so this moves what sat in slot 0, the gun from hold,
		// to slot 5 while selected stays 0; the countdown then has to run outside the hand.
		player.getInventory().items.set(5, player.getInventory().items.set(0, ItemStack.EMPTY));
		tick(level, 3);
		assertEquals(0, data(weylar).getDouble("ubg_reload_time"));
		// Three ticks take 3 to 0, one per tick, and two more must leave it at 0 rather than going
		// negative.
		tick(level, 2);
		assertEquals(0, data(weylar).getDouble("ubg_reload_time"));
	}
}
