// Stand-in for the game's BlockState: a block in one state, with its material, hardness and harvest needs.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() { // getBlock
		return block;
	}

	public Material func_185904_a() { // getMaterial
		return block.properties.material;
	}

	public float func_185887_b(IBlockReader world, BlockPos pos) { // getBlockHardness
		return block.properties.hardness;
	}

	public boolean func_235783_q_() { // getRequiresTool
		return block.properties.requiresTool;
	}

	public int getHarvestLevel() {
		return block.properties.harvestLevel;
	}

	public ToolType getHarvestTool() {
		return block.properties.harvestTool;
	}

	public void func_196950_a(World world, BlockPos pos, Entity entity) { // onEntityCollision
		block.func_196262_a(this, world, pos, entity);
	}

	public boolean func_196958_f() { // isAir
		return block == Blocks.field_150350_a;
	}

	@Override
	public String toString() {
		return String.valueOf(block.getRegistryName());
	}
}
