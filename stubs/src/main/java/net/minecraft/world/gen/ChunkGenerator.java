// Stand-in for the game's ChunkGenerator: terrain is not generated here; a host gives the surface height.
// Structures are started (every chunk a candidate: no separation settings are kept) and placed chunk by chunk as the game does, from the biomes' structure lists.
package net.minecraft.world.gen;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.server.ServerWorld;

public abstract class ChunkGenerator {
	private final Map<List<Integer>, List<StructureStart<?>>> starts = new LinkedHashMap<>();
	private final TemplateManager templates = new TemplateManager();

	public abstract int func_222529_a(int x, int z, Heightmap.Type type); // getHeight

	/** The host's generation of a chunk: the starts of every chunk within 8 are made once each; those whose box meets this chunk place their pieces in it. */
	public void generate(ServerWorld world, long seed, int chunkX, int chunkZ) {
		// Nothing records finished chunks, so generating one again places its pieces again.
		for (int x = chunkX - 8; x <= chunkX + 8; x++)
			for (int z = chunkZ - 8; z <= chunkZ + 8; z++)
				starts.computeIfAbsent(List.of(x, z), key -> startsAt(world, seed, new ChunkPos(key.get(0), key.get(1))));
		MutableBoundingBox box = new MutableBoundingBox(chunkX << 4, 0, chunkZ << 4, (chunkX << 4) + 15, 512, (chunkZ << 4) + 15);
		SharedSeedRandom rand = new SharedSeedRandom();
		rand.func_202424_a(seed, chunkX << 4, chunkZ << 4);
		for (List<StructureStart<?>> list : new ArrayList<>(starts.values()))
			for (StructureStart<?> start : list)
				if (start.func_75071_a().func_78884_a(box))
					start.func_230366_a_(world, new StructureManager(), this, rand, box, new ChunkPos(chunkX, chunkZ));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private List<StructureStart<?>> startsAt(ServerWorld world, long seed, ChunkPos pos) {
		Biome biome = world.func_226691_t_(pos.func_206849_h().func_177982_a(8, 0, 8));
		List<StructureStart<?>> list = new ArrayList<>();
		for (Supplier<StructureFeature<?, ?>> s : biome.func_242440_e().func_242487_a()) {
			StructureFeature f = s.get();
			StructureStart<?> start = f.field_236268_b_.start(this, templates, seed, pos, biome, f.field_236269_c_);
			if (start != null)
				list.add(start);
		}
		return list;
	}
}
