// Stand-in for the loader's InvWrapper: an inventory seen as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
	private final IInventory inv;

	public InvWrapper(IInventory inv) {
		this.inv = inv;
	}

	@Override
	public int getSlots() {
		return inv.func_70302_i_();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inv.func_70301_a(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		inv.func_70299_a(slot, stack);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.func_190926_b())
			return stack;
		ItemStack there = inv.func_70301_a(slot);
		int room;
		if (there.func_190926_b())
			room = Math.min(stack.func_77976_d(), getSlotLimit(slot));
		else if (there.func_77973_b() == stack.func_77973_b() && ItemStack.func_77970_a(there, stack))
			room = Math.min(stack.func_77976_d(), getSlotLimit(slot)) - there.func_190916_E();
		else
			return stack;
		int moved = Math.min(Math.max(room, 0), stack.func_190916_E());
		if (moved == 0)
			return stack;
		if (!simulate) {
			if (there.func_190926_b()) {
				ItemStack put = stack.func_77946_l();
				put.func_190920_e(moved);
				inv.func_70299_a(slot, put);
			} else
				there.func_190917_f(moved);
			inv.func_70296_d();
		}
		ItemStack rest = stack.func_77946_l();
		rest.func_190920_e(stack.func_190916_E() - moved);
		return rest.func_190916_E() == 0 ? ItemStack.field_190927_a : rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack there = inv.func_70301_a(slot);
		if (amount == 0 || there.func_190926_b())
			return ItemStack.field_190927_a;
		ItemStack out = there.func_77946_l();
		out.func_190920_e(Math.min(amount, there.func_190916_E()));
		if (!simulate) {
			there.func_190918_g(out.func_190916_E());
			if (there.func_190926_b())
				inv.func_70299_a(slot, ItemStack.field_190927_a);
			inv.func_70296_d();
		}
		return out;
	}

	@Override
	public int getSlotLimit(int slot) {
		// Fixed at 64 in this stub, whereas Forge's InvWrapper asks the wrapped inventory for its
		// stack limit.
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// Always true in this stub, whereas Forge's InvWrapper defers to the inventory's own check
		// for that slot.
		return true;
	}
}
