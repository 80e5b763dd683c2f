// Stand-in for the game's HorizontalBlock.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.util.Direction;

public abstract class HorizontalBlock extends Block {
	public static final Property<Direction> field_185512_D = new Property<>("facing"); // HORIZONTAL_FACING

	protected HorizontalBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
