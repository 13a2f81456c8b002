// Stand-in for Minecraft 1.21.1.
package net.minecraft.world;

/**
 * Minecraft's version holds an InteractionResult, not a boolean.
 */
public record InteractionResultHolder<T>(boolean success, T getObject) {
	public static <T> InteractionResultHolder<T> success(T object) {
		return new InteractionResultHolder<>(true, object);
	}

	public static <T> InteractionResultHolder<T> pass(T object) {
		return new InteractionResultHolder<>(false, object);
	}
}
