// Stand-in for the game's Structure: where it starts and how its start is made.
package net.minecraft.world.gen.feature.structure;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
	public static final BiMap<String, Structure<?>> field_236365_a_ = HashBiMap.create(); // NAME_STRUCTURE_BIMAP
	private final Codec<C> codec;

	public interface IStartFactory<C extends IFeatureConfig> {
		StructureStart<C> create(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed);
	}

	public Structure(Codec<C> codec) {
		this.codec = codec;
	}

	public abstract IStartFactory<C> func_214557_a(); // getStartFactory

	protected boolean func_230363_a_(ChunkGenerator generator, BiomeProvider provider, long seed, SharedSeedRandom rand, int chunkX, int chunkZ, Biome biome, ChunkPos pos, C config) { // isFeatureChunk
		return true;
	}

	public StructureFeature<C, Structure<C>> func_236391_a_(C config) { // withConfiguration
		return new StructureFeature<>(this, config);
	}

	/** The host's start of this structure in a chunk, as the game makes it there (every chunk is a candidate here): null where none begins or it has no pieces. */
	public StructureStart<C> start(ChunkGenerator generator, TemplateManager templates, long seed, ChunkPos pos, Biome biome, C config) {
		// The biome provider is null and the random is not seeded for the chunk, unlike the game.
		if (!func_230363_a_(generator, null, seed, new SharedSeedRandom(), pos.field_77276_a, pos.field_77275_b, biome, pos, config))
			return null;
		StructureStart<C> start = func_214557_a().create(this, pos.field_77276_a, pos.field_77275_b, MutableBoundingBox.func_78887_a(), 0, seed);
		start.func_230364_a_(null, generator, templates, pos.field_77276_a, pos.field_77275_b, biome, config);
		return start.func_75069_d() ? start : null;
	}

	/**
	 * Gives the registry name, or "null" when unset, not the bimap name the game gives.
	 */
	public String func_143025_a() { // getStructureName
		return String.valueOf(getRegistryName());
	}

	/**
	 * Always SURFACE_STRUCTURES; the game looks up each structure's own stage.
	 */
	public GenerationStage.Decoration func_236396_f_() { // getDecorationStage
		return GenerationStage.Decoration.SURFACE_STRUCTURES;
	}
}
