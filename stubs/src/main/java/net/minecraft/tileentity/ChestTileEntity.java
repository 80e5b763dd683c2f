// Stand-in for the game's ChestTileEntity: 27 slots and a custom name.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class ChestTileEntity extends TileEntity implements IInventory {
	private final NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
	private ITextComponent customName;

	@Override
	public int func_70302_i_() {
		return items.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return items.get(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// Skips the game's markDirty and stack-limit clamp.
		items.set(index, stack);
	}

	/** Its slots as an item handler, from any side. */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? LazyOptional.of(() -> new InvWrapper(this)).cast() : super.getCapability(cap, side);
	}

	public void func_213903_a(ITextComponent name) { // setCustomName
		this.customName = name;
	}

	public ITextComponent func_145748_c_() { // getDisplayName
		// Null without a custom name; the game gives the default chest title.
		return customName;
	}
}
