// Stand-in for the game's Feature: the helpers the mods call.
package net.minecraft.world.gen.feature;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public abstract class Feature {
	public static boolean func_236297_b_(IBlockReader world, BlockPos pos) { // isAirAt
		return world.func_180495_p(pos).func_196958_f();
	}
}
