// Stand-in for the game's ChunkGenerator: terrain is not generated here; a host gives the surface height.
package net.minecraft.world.gen;

import net.minecraft.world.gen.Heightmap;

public abstract class ChunkGenerator {
	public abstract int func_222529_a(int x, int z, Heightmap.Type type); // getHeight
}
