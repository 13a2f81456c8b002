/*
 * Defines the Spegel A26 B4C3, which fires without ammunition. Each shot sets the shared reload
 * timer, and the advanced-mode field chooses between the plain round and the 2x round. Wear raises
 * ubg_brock_2x_gun, and the 2x round raises ubg_brock_2x_gun_1 with it. Firing stops once
 * ubg_brock_2x_gun reaches 2.
 */
package ubg.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.renderer.GeoItemRenderer;

import ubg.init.UbgModEntities;
import ubg.init.UbgModSounds;
import ubg.item.model.SpegelA26B4C3ItemModel;
import ubg.procedures.SpegelA26B4C3ItemInHandTickProcedure;

public class SpegelA26B4C3Item extends GunItem {
	public SpegelA26B4C3Item() {
		super(() -> new GeoItemRenderer<>(new SpegelA26B4C3ItemModel()), SpegelA26B4C3ItemInHandTickProcedure::execute);
	}

	/**
	 * Takes no ammunition item. Advanced mode 1 fires the 2x round, which takes twice as long to
	 * reload and wears both flags.
	 */
	@Override
	protected void fire(Level world, Player entity, ItemStack itemstack) {
		CompoundTag data = data(itemstack);
		// Only ubg_brock_2x_gun blocks firing; ubg_brock_2x_gun_1 is written but not checked here.
		if (data.getDouble("ubg_reload_time") == 0 && data.getDouble("ubg_brock_2x_gun") < 2) {
			// Only a value of exactly 1 selects the 2x round; 0, 2 or a missing field fire the
			// plain round.
			boolean doubled = data.getDouble("ubg_advanced_mode") == 1;
			shoot(world, entity, (doubled ? UbgModEntities.SPEGEL_A_26_B_4_C_3_AMMO_2X : UbgModEntities.SPEGEL_A_26_B_4_C_3_AMMO).get(), UbgModSounds.MECHANICAL_SHOT.get());
			// The timer counts ticks: 20 after a plain shot and 40 after a 2x shot.
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("ubg_reload_time", doubled ? 40 : 20));
			// Both flags roll once together, so after a 2x shot they either rise as a pair or
			// neither rises.
			if (doubled)
				wear(world, itemstack, "ubg_brock_2x_gun", "ubg_brock_2x_gun_1");
			else
				wear(world, itemstack, "ubg_brock_2x_gun");
		}
	}
}
