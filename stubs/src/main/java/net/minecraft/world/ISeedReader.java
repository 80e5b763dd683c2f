// Stand-in for the game's ISeedReader: the world as world generation writes it.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.world.gen.Heightmap;

public interface ISeedReader extends IServerWorld {
	ITickList<Block> func_205220_G_(); // getPendingBlockTicks

	int func_201676_a(Heightmap.Type type, int x, int z); // getHeight
}
