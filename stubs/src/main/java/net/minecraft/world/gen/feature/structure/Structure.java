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

	public String func_143025_a() { // getStructureName
		return String.valueOf(getRegistryName());
	}

	public GenerationStage.Decoration func_236396_f_() { // getDecorationStage
		return GenerationStage.Decoration.SURFACE_STRUCTURES;
	}
}
