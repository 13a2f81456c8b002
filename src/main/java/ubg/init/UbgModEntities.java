/*
 * Registers the five ammo entity types. Each registration also records the item the type is drawn
 * as and the damage it deals. That record is written into the AMMO table when the registry runs
 * the supplier, so the table stays empty until entity types are registered.
 */
package ubg.init;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import ubg.entity.AmmoEntity;

public class UbgModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "ubg");
	/**
	 * The item that each type is drawn as and the damage that it deals. The projectile reads them
	 * by its type, since the game asks for its item before its own fields are set.
	 */
	public static final Map<EntityType<?>, Ammo> AMMO = new HashMap<>();
	/**
	 * The 2x round uses the same item as the plain Spegel round but deals twice its damage, 12
	 * against 6.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AmmoEntity>> SPEGEL_A_26_B_4_C_3_AMMO = register("spegel_a_26_b_4_c_3_ammo", UbgModItems.ELECTRIC_PROJECTILE, 6);
	public static final DeferredHolder<EntityType<?>, EntityType<AmmoEntity>> SPEGEL_A_26_B_4_C_3_AMMO_2X = register("spegel_a_26_b_4_c_3_ammo_2x", UbgModItems.ELECTRIC_PROJECTILE, 12);
	public static final DeferredHolder<EntityType<?>, EntityType<AmmoEntity>> MURSKATA_4_AMMO = register("murskata_4_ammo", UbgModItems.HEF_PROJECTILE, 10);
	/**
	 * The subcaliber round deals 14, against 10 for the HEF round it replaces.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AmmoEntity>> MURSKATA_4_AMMO_SUBCALIBER = register("murskata_4_ammo_subcaliber", UbgModItems.SUBCALIBER_PROJECTILE, 14);
	public static final DeferredHolder<EntityType<?>, EntityType<AmmoEntity>> WEYLAR_BB_I_7_AMMO = register("weylar_bb_i_7_ammo", UbgModItems.ROCKET_PROJECTILE, 16);

	public record Ammo(Supplier<Item> item, float damage) {
	}

	/**
	 * The supplier runs when the registry fires. It builds a type that is 0.25 blocks wide and
	 * high, records that type's Ammo entry, and returns the type. The name given here is both the
	 * registry path and the name passed to build.
	 */
	private static DeferredHolder<EntityType<?>, EntityType<AmmoEntity>> register(String name, Supplier<Item> item, float damage) {
		return REGISTRY.register(name, () -> {
			EntityType<AmmoEntity> type = EntityType.Builder.<AmmoEntity>of(AmmoEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build(name);
			// Entries are keyed by the built type object itself, the same object that getType
			// returns on the projectile.
			AMMO.put(type, new Ammo(item, damage));
			return type;
		});
	}
}
