// Stand-in for the game's BedItem.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BedItem extends BlockItem {
	public BedItem(Block block, Item.Properties properties) {
		super(block, properties);
	}
}
