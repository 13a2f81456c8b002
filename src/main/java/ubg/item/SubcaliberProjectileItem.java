/*
 * Plain item stacking up to 64 per slot, shown with common rarity.
 */
package ubg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SubcaliberProjectileItem extends Item {

	public SubcaliberProjectileItem() {
		super(new Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
