// Stand-in for the game's ISeedReader: a world being generated.
package net.minecraft.world;

public interface ISeedReader extends IBlockReader, IWorldWriter {
}
