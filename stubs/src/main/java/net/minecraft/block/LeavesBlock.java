// Stand-in for the game's LeavesBlock: leaves keep a distance and a persistent flag; far, non-persistent ones decay on a random tick.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class LeavesBlock extends Block {
	public static final Property<Integer> field_208494_a = new Property<>("distance"); // DISTANCE
	public static final Property<Boolean> field_208495_b = new Property<>("persistent"); // PERSISTENT

	public LeavesBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_208494_a, 7).func_206870_a(field_208495_b, false));
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) { // randomTick
		// Sets air without dropping anything, where the game drops the leaves' loot first.
		if (!state.func_177229_b(field_208495_b) && state.func_177229_b(field_208494_a) == 7)
			world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}
}
