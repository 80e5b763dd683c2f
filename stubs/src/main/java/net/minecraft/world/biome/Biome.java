// Stand-in for the game's Biome: its climate, colours, generation settings (with what biome loading adds) and mob spawns as built.
package net.minecraft.world.biome;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	public enum RainType {
		NONE, RAIN, SNOW
	}

	public enum Category {
		NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER
	}

	private final Builder b;

	private Biome(Builder builder) {
		this.b = builder;
	}

	public Biome(Category category) {
		this(new Builder().func_205419_a(category));
	}

	public Category func_201856_r() { // getCategory
		return b.category;
	}

	public BiomeAmbience getAmbience() {
		return b.ambience;
	}

	public MobSpawnInfo func_242433_b() { // getMobSpawnInfo
		return b.spawns;
	}

	public BiomeGenerationSettings func_242440_e() { // getGenerationSettings
		return b.generation;
	}

	/** The biome as the loader hands it to a world: BiomeLoadingEvent listeners add to a copy of its generation settings. */
	public Biome enhance() {
		BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder(b.generation);
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(generation));
		// Only generation settings pass through the event; spawns, climate and colours are reused
		// unchanged.
		Builder copy = new Builder().func_205419_a(b.category).func_205415_a(b.rain).func_235097_a_(b.ambience).func_242458_a(b.spawns).func_242457_a(generation.func_242508_a());
		copy.depth = b.depth;
		copy.scale = b.scale;
		copy.temperature = b.temperature;
		copy.downfall = b.downfall;
		Biome biome = new Biome(copy);
		return getRegistryName() == null ? biome : biome.setRegistryName(getRegistryName());
	}

	public static class Builder {
		RainType rain;
		Category category;
		float depth, scale, temperature, downfall;
		BiomeAmbience ambience;
		MobSpawnInfo spawns;
		BiomeGenerationSettings generation;

		public Builder func_205415_a(RainType rain) { // precipitation
			this.rain = rain;
			return this;
		}

		public Builder func_205419_a(Category category) { // category
			this.category = category;
			return this;
		}

		public Builder func_205421_a(float depth) { // depth
			this.depth = depth;
			return this;
		}

		public Builder func_205420_b(float scale) { // scale
			this.scale = scale;
			return this;
		}

		public Builder func_205414_c(float temperature) { // temperature
			this.temperature = temperature;
			return this;
		}

		public Builder func_205417_d(float downfall) { // downfall
			this.downfall = downfall;
			return this;
		}

		public Builder func_235097_a_(BiomeAmbience ambience) { // setEffects
			this.ambience = ambience;
			return this;
		}

		public Builder func_242458_a(MobSpawnInfo spawns) { // withMobSpawnSettings
			this.spawns = spawns;
			return this;
		}

		public Builder func_242457_a(BiomeGenerationSettings generation) { // withGenerationSettings
			this.generation = generation;
			return this;
		}

		public Biome func_242455_a() { // build
			// Depth, scale, temperature and downfall go unchecked and default to 0; the game's
			// builder throws when they are unset.
			if (rain == null || category == null || ambience == null || spawns == null || generation == null)
				throw new IllegalStateException("Biome is missing parameters");
			return new Biome(this);
		}
	}
}
