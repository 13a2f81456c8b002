// Stand-in for Minecraft 1.21.1. Translations come from each registering mod's lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import java.util.Objects;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredRegister;
import stubs.Assets;

public record Component(String getString) {
	public static Component literal(String text) {
		return new Component(text);
	}

	/**
	 * Resolves the text once, when created, not when shown as in Minecraft; an unknown key stays
	 * as the text.
	 */
	public static Component translatable(String key) {
		return new Component(DeferredRegister.IDS.values().stream().map(ResourceLocation::getNamespace).distinct()
				.map(namespace -> Assets.json("assets/" + namespace + "/lang/en_us.json").get(key)).filter(Objects::nonNull).map(JsonElement::getAsString).findFirst().orElse(key));
	}
}
