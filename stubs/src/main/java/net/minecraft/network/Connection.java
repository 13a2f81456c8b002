// Stand-in for Minecraft 1.21.1.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	/** The reason of the last disconnect, kept for reading. */
	public Component disconnectReason;

	/**
	 * Only records the reason, while Minecraft also closes the channel.
	 */
	public void disconnect(Component reason) {
		disconnectReason = reason;
	}
}
