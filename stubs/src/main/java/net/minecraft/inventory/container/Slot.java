// Stand-in for the game's Slot: one slot of an inventory shown in a container.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
	private final int slotIndex;
	public final IInventory field_75224_c; // inventory
	public int field_75222_d; // slotNumber
	public final int field_75223_e; // xPos
	public final int field_75221_f; // yPos

	public Slot(IInventory inventory, int index, int x, int y) {
		this.field_75224_c = inventory;
		this.slotIndex = index;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	public ItemStack func_75211_c() { // getStack
		return field_75224_c.func_70301_a(slotIndex);
	}

	public boolean func_75216_d() { // getHasStack
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) { // putStack
		field_75224_c.func_70299_a(slotIndex, stack);
		func_75218_e();
	}

	public void func_75218_e() { // onSlotChanged
		field_75224_c.func_70296_d();
	}

	public boolean func_75214_a(ItemStack stack) { // isItemValid
		return true;
	}

	/**
	 * Always 64 here; the game's version asks the inventory for its limit.
	 */
	public int func_75219_a() { // getSlotStackLimit
		return 64;
	}

	public int func_178170_b(ItemStack stack) { // getItemStackLimit
		return func_75219_a();
	}
}
