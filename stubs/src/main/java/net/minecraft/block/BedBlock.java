// Stand-in for the game's BedBlock: the player who uses it lies down in it.
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BedBlock extends HorizontalBlock {
	public BedBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		// Sleeps at once, skipping the game's checks for time, dimension and an occupied bed.
		if (!world.field_72995_K)
			player.func_213342_e(pos);
		return ActionResultType.SUCCESS;
	}
}
