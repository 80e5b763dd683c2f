// Stand-in for the game's BlockTags: the vanilla block tags the mods name.
package net.minecraft.tags;

import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class BlockTags {
	public static final ITag<Block> field_219747_F = block -> block instanceof BedBlock; // BEDS
	/**
	 * Matches one block; the game's tag holds every shulker box colour.
	 */
	public static final ITag<Block> field_226150_J_ = block -> block == Blocks.field_204409_il; // SHULKER_BOXES
}
