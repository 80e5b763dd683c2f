// Stand-in for the game's PlayerInteractionManager: the player's right-clicks and block breaking.
package net.minecraft.server.management;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class PlayerInteractionManager {
	private final ServerPlayerEntity player;

	public PlayerInteractionManager(ServerPlayerEntity player) {
		this.player = player;
	}

	/** Right-click in the air with the stack in that hand; the hand then holds what the item left. */
	public ActionResultType func_187250_a(PlayerEntity player, World world, ItemStack stack, Hand hand) { // processRightClick
		// No right-click event, cooldown or game-mode check here, unlike the game.
		if (stack.func_190926_b())
			return ActionResultType.PASS;
		int count = stack.func_190916_E();
		ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
		ItemStack left = result.func_188398_b();
		if (left != stack || left.func_190916_E() != count)
			player.func_184611_a(hand, left.func_190926_b() ? ItemStack.field_190927_a : left);
		return result.func_188397_a();
	}

	/** Use of the held stack on a block face: the loader's onItemUseFirst, then the block's own action, then the item's use. */
	public ActionResultType func_219441_a(PlayerEntity player, World world, ItemStack stack, Hand hand, BlockPos pos, Direction face) { // func_219441_a: processRightClickBlock
		ItemUseContext context = new ItemUseContext(world, player, hand, stack, pos, face);
		ActionResultType first = stack.func_190926_b() ? ActionResultType.PASS : stack.func_77973_b().onItemUseFirst(stack, context);
		if (first != ActionResultType.PASS)
			return first;
		// Sneaking never skips the block here; the game skips it when a hand holds an item.
		BlockState state = world.func_180495_p(pos);
		ActionResultType used = state.func_177230_c().func_225533_a_(state, world, pos, player, hand, new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5), face, pos, false));
		if (used.func_226246_a_())
			return used;
		return stack.func_190926_b() ? ActionResultType.PASS : stack.func_196084_a(context);
	}

	/** Breaks the block: it turns to air, then the held item's onBlockDestroyed runs. */
	public boolean func_180237_b(BlockPos pos) { // tryHarvestBlock
		World world = player.field_70170_p;
		BlockState state = world.func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		// No break event, block removal hook or drops here, unlike the game.
		world.func_175656_a(pos, net.minecraft.block.Blocks.field_150350_a.func_176223_P());
		ItemStack stack = player.func_184614_ca();
		stack.func_179548_a(world, state, pos, player);
		if (stack.func_190926_b())
			player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		return true;
	}
}
