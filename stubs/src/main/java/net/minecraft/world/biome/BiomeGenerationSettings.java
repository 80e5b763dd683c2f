// Stand-in for the game's BiomeGenerationSettings: the surface builder and structures as given; features are not modelled.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

public class BiomeGenerationSettings {
	private final ConfiguredSurfaceBuilder<?> surfaceBuilder;
	private final List<Supplier<StructureFeature<?, ?>>> structures;

	private BiomeGenerationSettings(ConfiguredSurfaceBuilder<?> surfaceBuilder, List<Supplier<StructureFeature<?, ?>>> structures) {
		this.surfaceBuilder = surfaceBuilder;
		this.structures = structures;
	}

	public List<Supplier<StructureFeature<?, ?>>> func_242487_a() { // getStructures
		return structures;
	}

	public ConfiguredSurfaceBuilder<?> getSurfaceBuilder() {
		return surfaceBuilder;
	}

	public static class Builder {
		private ConfiguredSurfaceBuilder<?> surfaceBuilder;
		protected final List<Supplier<StructureFeature<?, ?>>> field_242510_c = new ArrayList<>(); // structures

		public Builder func_242517_a(ConfiguredSurfaceBuilder<?> surfaceBuilder) { // withSurfaceBuilder
			this.surfaceBuilder = surfaceBuilder;
			return this;
		}

		public BiomeGenerationSettings func_242508_a() { // build
			// A missing surface builder gives null; the game's build throws.
			return new BiomeGenerationSettings(surfaceBuilder, List.copyOf(field_242510_c));
		}
	}
}
