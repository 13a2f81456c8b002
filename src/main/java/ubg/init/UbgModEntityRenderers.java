/*
 * Client-side hook that tells the game how to draw five projectile entity types, each as a flat
 * thrown-item sprite through ThrownItemRenderer.
 */
package ubg.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Listens on the mod event bus and only on the physical client, so a dedicated server never loads
 * these renderer classes.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class UbgModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(UbgModEntities.SPEGEL_A_26_B_4_C_3_AMMO.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(UbgModEntities.SPEGEL_A_26_B_4_C_3_AMMO_2X.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(UbgModEntities.MURSKATA_4_AMMO.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(UbgModEntities.MURSKATA_4_AMMO_SUBCALIBER.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(UbgModEntities.WEYLAR_BB_I_7_AMMO.get(), ThrownItemRenderer::new);
	}
}
