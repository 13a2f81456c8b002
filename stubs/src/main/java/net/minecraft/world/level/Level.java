// Stand-in for Minecraft 1.21.1. Ticks its entities, players among them; keeps the sounds played for reading.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import stubs.Assets;

public class Level {
	public final List<SoundEvent> sounds = new ArrayList<>();
	private final List<Entity> entities = new ArrayList<>();
	private final RandomSource random = new RandomSource();

	public boolean isClientSide() {
		return !(this instanceof ServerLevel);
	}

	public boolean hasChunkAt(BlockPos pos) {
		// Always true here, unlike Minecraft, which checks whether the chunk is loaded.
		return true;
	}

	public RandomSource getRandom() {
		return random;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	/** Fails when the sound has no sounds.json entry. */
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (!Assets.json("assets/" + sound.getLocation().getNamespace() + "/sounds.json").has(sound.getLocation().getPath()))
			throw new IllegalStateException("No sounds.json entry for " + sound.getLocation());
		sounds.add(sound);
	}

	public void tick() {
		new ArrayList<>(entities).forEach(Entity::tick);
		entities.removeIf(Entity::isRemoved);
	}
}
