// Stand-in for Minecraft 1.21.1. Registry keys are plain names here.
package net.minecraft.core.registries;

public class Registries {
	public static final String ENTITY_TYPE = "entity_type", PARTICLE_TYPE = "particle_type", SOUND_EVENT = "sound_event", CREATIVE_MODE_TAB = "creative_mode_tab";
}
