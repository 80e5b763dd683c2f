// Stand-in for the game's LeavesBlock: leaves keep a distance and a persistent flag.
package net.minecraft.block;

import net.minecraft.state.Property;

public class LeavesBlock extends Block {
	public static final Property<Integer> field_208494_a = new Property<>("distance"); // DISTANCE
	public static final Property<Boolean> field_208495_b = new Property<>("persistent"); // PERSISTENT

	public LeavesBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_208494_a, 7).func_206870_a(field_208495_b, false));
	}
}
