// Stand-in for Minecraft 1.21.1. Draws nothing; keeps the strings it was asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private final int width, height;

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int guiWidth() {
		return width;
	}

	public int guiHeight() {
		return height;
	}

	/**
	 * Returns x unchanged, unlike Minecraft, which returns the x where the drawn text ends.
	 */
	public int drawString(Font font, String text, int x, int y, int color) {
		drawn.add(text);
		return x;
	}
}
