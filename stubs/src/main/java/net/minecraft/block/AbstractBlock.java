// Stand-in for the game's AbstractBlock: a block's properties and the hooks the host calls on it.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public abstract class AbstractBlock extends net.minecraftforge.registries.ForgeRegistryEntry<Block> {
	protected final Properties properties;

	protected AbstractBlock(Properties properties) {
		this.properties = properties;
	}

	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) { // tick
	}

	/**
	 * Empty here; the game's default randomTick calls tick with the same arguments.
	 */
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) { // randomTick
	}

	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) { // onEntityCollision
	}

	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { // onBlockActivated
		return ActionResultType.PASS;
	}

	public static class Properties {
		final Material material;
		float hardness;
		float resistance;
		boolean requiresTool;
		boolean blocksMovement = true;
		int harvestLevel = -1;
		ToolType harvestTool;
		boolean notSolid;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties func_200945_a(Material material) { // create
			return new Properties(material);
		}

		public Properties func_200948_a(float hardness, float resistance) { // hardnessAndResistance
			this.hardness = hardness;
			// Resistance is stored as given; the game clamps negative values to zero.
			this.resistance = resistance;
			return this;
		}

		public Properties func_200942_a() { // doesNotBlockMovement
			// The game also marks the block not solid here; this stub changes only movement.
			this.blocksMovement = false;
			return this;
		}

		public Properties func_235861_h_() { // setRequiresTool
			this.requiresTool = true;
			return this;
		}

		public Properties func_226896_b_() { // notSolid
			this.notSolid = true;
			return this;
		}

		public Properties harvestLevel(int level) {
			this.harvestLevel = level;
			return this;
		}

		public Properties harvestTool(ToolType tool) {
			this.harvestTool = tool;
			return this;
		}
	}
}
