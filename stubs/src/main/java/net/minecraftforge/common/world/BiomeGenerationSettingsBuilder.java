// Stand-in for the loader's BiomeGenerationSettingsBuilder: a biome's generation settings opened for additions.
package net.minecraftforge.common.world;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.feature.StructureFeature;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
	public BiomeGenerationSettingsBuilder(BiomeGenerationSettings settings) {
		// Copies only the surface builder and structures here; the game's also copies carvers and
		// features.
		if (settings != null) {
			func_242517_a(settings.getSurfaceBuilder());
			field_242510_c.addAll(settings.func_242487_a());
		}
	}

	public List<Supplier<StructureFeature<?, ?>>> getStructures() {
		return field_242510_c;
	}
}
