/*
 * Plain item stacking up to 64, shown with rare rarity.
 */
package ubg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ElectricProjectileItem extends Item {
	public ElectricProjectileItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.RARE));
	}
}
