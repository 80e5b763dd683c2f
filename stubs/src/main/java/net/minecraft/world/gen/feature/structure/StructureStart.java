// Stand-in for the game's StructureStart: the pieces of one structure placed from one chunk.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public abstract class StructureStart<C extends IFeatureConfig> {
	protected final List<StructurePiece> field_75075_a = new ArrayList<>(); // components
	protected MutableBoundingBox field_75074_b; // bounds
	protected final SharedSeedRandom field_214631_d = new SharedSeedRandom(); // rand
	public StructureStart(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed) {
		this.field_75074_b = bounds;
		field_214631_d.func_202424_a(seed, chunkX, chunkZ);
	}

	public abstract void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates, int chunkX, int chunkZ, Biome biome, C config); // init

	/**
	 * Empty in this stub, so no piece reaches the world; the game's version builds each piece
	 * whose box meets the given bounds.
	 */
	public void func_230366_a_(ISeedReader world, StructureManager manager, ChunkGenerator generator, Random rand, MutableBoundingBox bounds, ChunkPos chunk) { // func_230366_a_ (place in chunk)
	}

	public MutableBoundingBox func_75071_a() { // getBoundingBox
		return field_75074_b;
	}

	public boolean func_75069_d() { // isValid
		return !field_75075_a.isEmpty();
	}

	protected void func_202500_a() { // recalculateStructureSize
		field_75074_b = MutableBoundingBox.func_78887_a();
		for (StructurePiece piece : field_75075_a)
			field_75074_b.func_78888_b(piece.func_74874_b());
	}
}
