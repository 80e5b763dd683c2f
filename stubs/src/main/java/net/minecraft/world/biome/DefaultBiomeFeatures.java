// Stand-in for the game's DefaultBiomeFeatures: terrain features are not modelled.
package net.minecraft.world.biome;

public class DefaultBiomeFeatures {
	/**
	 * Adds no ores, unlike the game.
	 */
	public static void func_243750_j(BiomeGenerationSettings.Builder builder) { // withOverworldOres
	}
}
