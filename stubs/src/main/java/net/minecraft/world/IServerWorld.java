// Stand-in for the game's IServerWorld.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public interface IServerWorld extends IBlockReader, IWorldWriter {
	boolean func_180501_a(BlockPos pos, BlockState state, int flags); // setBlockState

	TileEntity func_175625_s(BlockPos pos); // getTileEntity

	Biome func_226691_t_(BlockPos pos); // getBiome
}
