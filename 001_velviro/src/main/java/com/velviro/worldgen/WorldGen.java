/*
 * Ties three structures into the game in three stages: the deferred register creates them at
 * registry time, setup fills the piece-type fields and the name map once they exist, and the biome
 * listener adds a configured form of each to every biome as it loads. The piece fields and the map
 * entries must be in place before any saved structure is read.
 */
package com.velviro.worldgen;

import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The three structures, registered under the names their func_143025_a returns, the piece
 * types their pieces read, and their place in every biome (each structure's own checks pick
 * where it builds).
 */
@Mod.EventBusSubscriber(modid = "velviro")
public class WorldGen {
	/**
	 * Each RegistryObject below stays empty until this register has fired, so get() on it before
	 * then fails.
	 */
	public static final DeferredRegister<Structure<?>> STRUCTURES = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "velviro");
	public static final RegistryObject<Structure<NoFeatureConfig>> NETHER_DUNGEON = STRUCTURES.register("nether_dungeon", () -> new NetherDungeonStructure(NoFeatureConfig.field_236558_a_));
	public static final RegistryObject<Structure<NoFeatureConfig>> SPACE_DUNGEON = STRUCTURES.register("space_dungeon", () -> new SpaceDungeonStructure(NoFeatureConfig.field_236558_a_));
	public static final RegistryObject<Structure<NoFeatureConfig>> TREE_TOP = STRUCTURES.register("tree_top", () -> new TreeTopStructure(NoFeatureConfig.field_236558_a_));

	// Null until setup has run.
	public static IStructurePieceType NETHER_DUNGEON_PIECE;
	public static IStructurePieceType SPACE_DUNGEON_PIECE;
	public static IStructurePieceType TREE_TOP_PIECE;

	/**
	 * Common setup: registers the piece types and enters each structure in the name map that
	 * saved starts are loaded by.
	 */
	public static void setup() {
		// Saved pieces are read back by these ids, so they must not change once worlds hold them.
		NETHER_DUNGEON_PIECE = IStructurePieceType.func_214750_a(NetherDungeonStructure.Piece::new, "velviro:nether_dungeon_piece");
		SPACE_DUNGEON_PIECE = IStructurePieceType.func_214750_a(SpaceDungeonStructure.Piece::new, "velviro:space_dungeon_piece");
		TREE_TOP_PIECE = IStructurePieceType.func_214750_a(TreeTopStructure.Piece::new, "velviro:tree_top_piece");
		// Keyed by the structure's own name, so each entry matches what func_143025_a gives; setup
		// must run after registration or get() fails.
		Structure.field_236365_a_.put(NETHER_DUNGEON.get().func_143025_a(), NETHER_DUNGEON.get());
		Structure.field_236365_a_.put(SPACE_DUNGEON.get().func_143025_a(), SPACE_DUNGEON.get());
		Structure.field_236365_a_.put(TREE_TOP.get().func_143025_a(), TREE_TOP.get());
	}

	@SubscribeEvent
	public static void addToBiome(BiomeLoadingEvent event) {
		// The suppliers call get() only when evaluated, so the structures need not exist when a
		// biome is first loaded; every biome gets all three, with no filter here.
		event.getGeneration().getStructures().add(() -> NETHER_DUNGEON.get().func_236391_a_(NoFeatureConfig.field_236559_b_));
		event.getGeneration().getStructures().add(() -> SPACE_DUNGEON.get().func_236391_a_(NoFeatureConfig.field_236559_b_));
		event.getGeneration().getStructures().add(() -> TREE_TOP.get().func_236391_a_(NoFeatureConfig.field_236559_b_));
	}
}
