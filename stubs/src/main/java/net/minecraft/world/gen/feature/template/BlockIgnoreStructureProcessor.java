// Stand-in for the game's BlockIgnoreStructureProcessor.
package net.minecraft.world.gen.feature.template;

public class BlockIgnoreStructureProcessor extends StructureProcessor {
	/**
	 * Holds no block list here; the game's instance skips structure blocks when a template is
	 * placed.
	 */
	public static final BlockIgnoreStructureProcessor field_215204_a = new BlockIgnoreStructureProcessor(); // STRUCTURE_BLOCK
}
