// Stand-in for the game's MobSpawnInfo: which mobs a biome spawns, by classification.
package net.minecraft.world.biome;

import java.util.*;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
	private final Map<EntityClassification, List<Spawners>> spawners;
	private final boolean playerSpawnFriendly;

	private MobSpawnInfo(Map<EntityClassification, List<Spawners>> spawners, boolean playerSpawnFriendly) {
		this.spawners = spawners;
		this.playerSpawnFriendly = playerSpawnFriendly;
	}

	public List<Spawners> func_242559_a(EntityClassification classification) { // getSpawners
		return spawners.getOrDefault(classification, List.of());
	}

	public static class Spawners {
		public final EntityType<?> field_242588_c; // type
		public final int itemWeight, field_242589_d, field_242590_e; // weight, minCount, maxCount

		public Spawners(EntityType<?> type, int weight, int min, int max) {
			this.field_242588_c = type;
			this.itemWeight = weight;
			this.field_242589_d = min;
			this.field_242590_e = max;
		}
	}

	public static class Builder {
		private final Map<EntityClassification, List<Spawners>> spawners = new EnumMap<>(EntityClassification.class);
		private boolean playerSpawnFriendly;

		public Builder func_242571_a() { // isValidSpawnBiomeForPlayer
			playerSpawnFriendly = true;
			return this;
		}

		public Builder func_242575_a(EntityClassification classification, Spawners spawner) { // withSpawner
			spawners.computeIfAbsent(classification, k -> new ArrayList<>()).add(spawner);
			return this;
		}

		public MobSpawnInfo func_242577_b() { // build
			// The built info shares this builder's map and lists, so later withSpawner calls
			// change it; the game copies them.
			return new MobSpawnInfo(spawners, playerSpawnFriendly);
		}
	}
}
