// Stand-in for the game's BiomeProvider.
package net.minecraft.world.biome.provider;

public abstract class BiomeProvider {
}
