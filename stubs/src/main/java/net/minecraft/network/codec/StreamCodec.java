// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Minecraft's StreamCodec is an interface, not a record.
 */
public record StreamCodec<B, V>(BiConsumer<B, V> encode, Function<B, V> decode) {
	public static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
		return new StreamCodec<>(encoder, decoder);
	}
}
