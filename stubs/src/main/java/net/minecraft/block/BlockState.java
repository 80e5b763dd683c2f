// Stand-in for the game's BlockState: a block with its property values, its material, hardness and harvest needs.
package net.minecraft.block;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.Property;
import net.minecraft.util.Rotation;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block) {
		this(block, Map.of());
	}

	private BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) { // with
		Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
		copy.put(property, value);
		return new BlockState(block, Collections.unmodifiableMap(copy));
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(Property<T> property) { // get
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	public FluidState func_204520_s() { // getFluidState
		// Only the water and lava blocks hold a fluid in this stub; in the game the block decides,
		// so a waterlogged state holds water too.
		return new FluidState(block == Blocks.field_150355_j ? Fluids.field_204546_a : block == Blocks.field_150353_l ? Fluids.field_204547_b : Fluids.field_204541_a);
	}

	public BlockState func_185907_a(Rotation rotation) { // rotate
		// Always the same state in this stub; in the game a block with a facing turns it.
		return this;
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
	public boolean equals(Object o) {
		return o instanceof BlockState b && b.block == block && b.values.equals(values);
	}

	@Override
	public int hashCode() {
		return block.hashCode() * 31 + values.hashCode();
	}

	@Override
	public String toString() {
		return block.getRegistryName() + (values.isEmpty() ? "" : values.toString());
	}
}
