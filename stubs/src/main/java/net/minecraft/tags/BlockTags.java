// Stand-in for the game's BlockTags: the vanilla block tags the mods name; no bed or shulker box block exists here.
package net.minecraft.tags;

import net.minecraft.block.Block;

public class BlockTags {
	public static final ITag<Block> field_219747_F = block -> false; // BEDS
	public static final ITag<Block> field_226150_J_ = block -> false; // SHULKER_BOXES
}
