// Stand-in for the game's Block: its default state, and the item that stands for it.
package net.minecraft.block;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.ITag;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class Block extends AbstractBlock implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L; // stateContainer
	private BlockState defaultState;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		this.field_176227_L = new StateContainer<>(new BlockState(this));
		this.defaultState = field_176227_L.func_177621_b();
	}

	public BlockState func_176223_P() { // getDefaultState
		return defaultState;
	}

	protected final void func_180632_j(BlockState state) { // setDefaultState
		this.defaultState = state;
	}

	public StateContainer<Block, BlockState> func_176194_O() { // getStateContainer
		return field_176227_L;
	}

	public void func_176199_a(World world, BlockPos pos, Entity entity) { // onEntityWalk
	}

	/**
	 * Always false in this stub, whatever the state; in the game a state that is not a full cube
	 * and holds no fluid lets skylight down.
	 */
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) { // propagatesSkylightDown
		return false;
	}

	public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state) { // getItem
		return new ItemStack(this);
	}

	public String func_149739_a() { // getTranslationKey
		return "block." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
	}

	public boolean func_203417_a(ITag<Block> tag) { // isIn
		return tag.func_230235_a_(this);
	}

	/** The tile entity placed with this block's state, or none. */
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return null;
	}

	@Override
	public Item func_199767_j() { // asItem
		return Item.field_179220_a.getOrDefault(this, Items.field_190931_a);
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
