package ubg.item;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

import ubg.procedures.SpegelA26B4C3ItemInInventoryTickProcedure;

/**
 * What the three guns do alike: GeckoLib rendering through the gun's model, the gun's in-hand
 * procedure while it is selected, and the one reload countdown.
 */
public abstract class GunItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private final Supplier<GeoItemRenderer<?>> renderer;
	private final Consumer<ItemStack> inHandTick;

	protected GunItem(Supplier<GeoItemRenderer<?>> renderer, Consumer<ItemStack> inHandTick) {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
		this.renderer = renderer;
		this.inHandTick = inHandTick;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		if (selected)
			inHandTick.accept(itemstack);
		// All three guns count ubg_reload_time down in any slot, through the Spegel's procedure.
		SpegelA26B4C3ItemInInventoryTickProcedure.execute(itemstack);
	}

	@Override
	public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
		consumer.accept(new GeoRenderProvider() {
			private GeoItemRenderer<?> itemRenderer;

			@Override
			public GeoItemRenderer<?> getGeoItemRenderer() {
				if (itemRenderer == null)
					itemRenderer = renderer.get();
				return itemRenderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
