/*
 * Defines the Murskata 4, a magazine gun. A shot needs rounds loaded, the shared reload timer at 0
 * and ubg_brock_gun below 2. The stack's geckoAnim names an animation that the controller plays
 * once. That name is cleared on any tick when the timer reads 0, so the animation ends with the
 * reload.
 */
package ubg.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.renderer.GeoItemRenderer;

import ubg.init.UbgModEntities;
import ubg.init.UbgModSounds;
import ubg.item.model.Murskata4ItemModel;
import ubg.procedures.Murskata4ItemInHandTickProcedure;

public class Murskata4Item extends GunItem {
	public Murskata4Item() {
		// The in-hand procedure that runs for this gun is Murskata4ItemInHandTickProcedure.
		super(() -> new GeoItemRenderer<>(new Murskata4ItemModel()), Murskata4ItemInHandTickProcedure::execute);
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// super runs the shared countdown first, so the check below sees the timer as it stands
		// after this tick.
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// The reload animation lasts as long as the reload, so the next reload plays it anew.
		if (data(itemstack).getDouble("ubg_reload_time") == 0)
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.remove("geckoAnim"));
	}

	/**
	 * Plays the animation that the rendered stack's geckoAnim names, once, while it is set.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// With a transition of 0 ticks, a newly named animation starts at once.
		controllers.add(new AnimationController<>(this, "controller", 0, state -> {
			String animation = data(state.getData(DataTickets.ITEMSTACK)).getString("geckoAnim");
			// thenPlay plays the animation once. An empty name returns STOP, which halts the
			// controller after geckoAnim is removed.
			return animation.isEmpty() ? PlayState.STOP : state.setAndContinue(RawAnimation.begin().thenPlay(animation));
		}));
	}

	@Override
	protected void fire(Level world, Player entity, ItemStack itemstack) {
		CompoundTag data = data(itemstack);
		// All three conditions must hold. For example, 2 rounds, a timer at 0 and a flag at 1 fire
		// and leave 1 round, while a flag at 2 blocks the shot.
		if (data.getDouble("ubg_ammos_in_guns") > 0 && data.getDouble("ubg_reload_time") == 0 && data.getDouble("ubg_brock_gun") < 2) {
			// ubg_ammo_part selects the projectile: 0 = HEF, 1 = subcaliber
			shoot(world, entity, (data.getDouble("ubg_ammo_part") == 1 ? UbgModEntities.MURSKATA_4_AMMO_SUBCALIBER : UbgModEntities.MURSKATA_4_AMMO).get(), UbgModSounds.HEAVY_SHOT.get());
			// This gun does not set the reload timer on a shot; only the cooldown below spaces its
			// shots.
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("ubg_ammos_in_guns", tag.getDouble("ubg_ammos_in_guns") - 1));
			// The reload key waits for this cooldown too.
			entity.getCooldowns().addCooldown(this, 20);
			// Only ubg_brock_gun wears, and that is the same flag that blocks firing at 2.
			wear(world, itemstack, "ubg_brock_gun");
		}
	}
}
