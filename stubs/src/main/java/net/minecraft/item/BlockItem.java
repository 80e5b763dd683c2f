// Stand-in for the game's BlockItem: the item form of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

/**
 * Places no block on use, unlike the game's.
 */
public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		field_179220_a.put(block, this);
	}

	@Override
	public String func_77658_a() {
		return block.func_149739_a();
	}

	public Block func_179223_d() { // getBlock
		return block;
	}
}
