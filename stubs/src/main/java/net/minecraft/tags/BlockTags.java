// Stand-in for the game's BlockTags: the vanilla block tags the mods name; no shulker box block exists here.
package net.minecraft.tags;

import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;

public class BlockTags {
	public static final ITag<Block> field_219747_F = block -> block instanceof BedBlock; // BEDS
	public static final ITag<Block> field_226150_J_ = block -> false; // SHULKER_BOXES
}
