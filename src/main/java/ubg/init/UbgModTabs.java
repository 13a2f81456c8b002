/*
 * Registers one creative inventory tab whose icon and contents are built lazily from the item
 * handles in UbgModItems. This means the item register must have run before the tab is displayed
 * or filled.
 */
package ubg.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class UbgModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "ubg");
	/**
	 * The icon supplier runs when the tab is shown, and its item, the electric projectile, is not
	 * added to the list below.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> UBG = REGISTRY.register("ubg",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.ubg.ubg")).icon(() -> new ItemStack(UbgModItems.ELECTRIC_PROJECTILE.get())).displayItems((parameters, tabData) -> {
				// Items appear in the tab in the order they are accepted here.
				tabData.accept(UbgModItems.SPEGEL_A_26_B_4_C_3.get());
				tabData.accept(UbgModItems.REPAIR_KIT.get());
				tabData.accept(UbgModItems.MURSKATA_4.get());
				tabData.accept(UbgModItems.HEF_PROJECTILE.get());
				tabData.accept(UbgModItems.SUBCALIBER_PROJECTILE.get());
				tabData.accept(UbgModItems.ROCKET_PROJECTILE.get());
				tabData.accept(UbgModItems.WEYLAR_BB_I_7.get());
			}).build());
}
