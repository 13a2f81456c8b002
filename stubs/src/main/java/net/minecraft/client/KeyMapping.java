// Stand-in for Minecraft 1.21.1. A press counts a click until it is consumed.
package net.minecraft.client;

public class KeyMapping {
	private int clicks;

	/**
	 * Ignores name, key and category, unlike Minecraft, which stores and registers them.
	 */
	public KeyMapping(String name, int keyCode, String category) {
	}

	public void press() {
		clicks++;
	}

	public boolean consumeClick() {
		if (clicks == 0)
			return false;
		clicks--;
		return true;
	}
}
