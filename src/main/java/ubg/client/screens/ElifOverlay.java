/*
 * Draws on the client after each GUI frame: it asks ElifRechargeTimeProcedure for text about the
 * local player and draws it in white, offset 6 pixels right and down from the screen centre.
 */
package ubg.client.screens;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

import ubg.procedures.ElifRechargeTimeProcedure;

/**
 * Shows the held gun's reload time left, in white, just right of and below the crosshair.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class ElifOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Post event) {
		String text = ElifRechargeTimeProcedure.execute(Minecraft.getInstance().player);
		// An empty string means there is nothing to show, as with an empty hand or a timer at 0,
		// so no draw call is made.
		if (!text.isEmpty())
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, text, event.getGuiGraphics().guiWidth() / 2 + 6, event.getGuiGraphics().guiHeight() / 2 + 6, 0xFFFFFF);
	}
}
