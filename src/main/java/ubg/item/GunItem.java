/*
 * Holds the behaviour the three guns share. Each tick, the selected gun runs its own in-hand
 * procedure, and every gun runs the shared reload countdown. Using a gun calls the subclass's fire
 * only on the server. Subclasses build a shot from shoot and wear and read their state through
 * data; all state is stored as doubles in the stack's custom data. Rendering goes through GeckoLib
 * with a renderer that is created on first use.
 */
package ubg.item;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

import ubg.entity.AmmoEntity;
import ubg.procedures.SpegelA26B4C3ItemInInventoryTickProcedure;

/**
 * What the three guns do alike: GeckoLib rendering through the gun's model, the gun's in-hand
 * procedure while it is selected, the one reload countdown, and firing on use.
 */
public abstract class GunItem extends Item implements GeoItem {
	/**
	 * There is one instance cache per Item, and it is shared by every stack of that gun.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private final Supplier<GeoItemRenderer<?>> renderer;
	/**
	 * The in-hand procedure receives only the stack, not the world or the holder.
	 */
	private final Consumer<ItemStack> inHandTick;

	protected GunItem(Supplier<GeoItemRenderer<?>> renderer, Consumer<ItemStack> inHandTick) {
		// A stack holds a single gun, so its reload timer and flags belong to that one gun.
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
		this.renderer = renderer;
		this.inHandTick = inHandTick;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// The in-hand procedure runs only for the selected slot. The countdown below runs for
		// every slot.
		if (selected)
			inHandTick.accept(itemstack);
		// All three guns count ubg_reload_time down in any slot, through the Spegel's procedure.
		SpegelA26B4C3ItemInInventoryTickProcedure.execute(itemstack);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The stack is read from the hand that was used, so subclasses write their state to the
		// gun that fired.
		ItemStack itemstack = entity.getItemInHand(hand);
		// Only the server decides a shot.
		if (!world.isClientSide())
			fire(world, entity, itemstack);
		// The result is success on both sides, even when fire declined to shoot.
		return InteractionResultHolder.success(itemstack);
	}

	/**
	 * Fires a shot when the gun's own rules allow one.
	 */
	protected abstract void fire(Level world, Player entity, ItemStack itemstack);

	/**
	 * Fires the projectile from the shooter's eyes along its look and plays the gun's sound.
	 */
	protected static void shoot(Level world, Player entity, EntityType<AmmoEntity> type, SoundEvent sound) {
		// The entity type comes from one of the AMMO-registered holders, so the new projectile
		// finds its item and damage.
		AmmoEntity projectile = type.create(world);
		projectile.setOwner(entity);
		// The projectile starts 0.1 below eye height, at the shooter's x and z.
		projectile.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
		// Speed is 3 with no inaccuracy, and the shooter's pitch and yaw set the direction.
		projectile.shootFromRotation(entity, entity.getXRot(), entity.getYRot(), 0, 3, 0);
		world.addFreshEntity(projectile);
		// With a null player the sound is sent to every listener nearby, the shooter included.
		world.playSound(null, entity.getX(), entity.getY(), entity.getZ(), sound, SoundSource.PLAYERS, 1, 1);
	}

	/**
	 * A shot of a gun in neoforge:nbreak/ubg raises its flags by one, to at most 2, one time in 20.
	 */
	protected static void wear(Level world, ItemStack itemstack, String... flags) {
		// Guns outside the tag never wear. A tagged gun has a 1 in 20 chance per call, and then
		// every named flag rises together. For example, a flag at 1 goes to 2, and a flag already
		// at 2 stays at 2 because of Math.min.
		if (itemstack.is(ItemTags.create(ResourceLocation.parse("neoforge:nbreak/ubg"))) && world.getRandom().nextInt(20) == 0)
			for (String flag : flags)
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(flag, Math.min(tag.getDouble(flag) + 1, 2)));
	}

	protected static CompoundTag data(ItemStack itemstack) {
		// The result is a copy, so changing it leaves the stack as it was; every write goes
		// through CustomData.update.
		return itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	@Override
	public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
		consumer.accept(new GeoRenderProvider() {
			private GeoItemRenderer<?> itemRenderer;

			@Override
			public GeoItemRenderer<?> getGeoItemRenderer() {
				// The renderer is built on first request and then reused by this provider.
				if (itemRenderer == null)
					itemRenderer = renderer.get();
				return itemRenderer;
			}
		});
	}

	/**
	 * There are no controllers here, so a gun only animates if its subclass adds one, as
	 * Murskata4Item does.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
