// Stand-in for the game's Container: an open inventory screen's server side, its slots and the clicks on them.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>(); // inventorySlots
	public final int field_75152_c; // windowId
	private final ContainerType<?> containerType;

	protected Container(ContainerType<?> type, int windowId) {
		this.containerType = type;
		this.field_75152_c = windowId;
	}

	public ContainerType<?> func_216957_a() { // getType
		return containerType;
	}

	protected Slot func_75146_a(Slot slot) { // addSlot
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) { // getSlot
		return field_75151_b.get(index);
	}

	public abstract boolean func_75145_c(PlayerEntity player); // canInteractWith

	public ItemStack func_82846_b(PlayerEntity player, int index) { // transferStackInSlot
		return func_75139_a(index).func_75211_c();
	}

	/**
	 * The cursor stack goes back into the inventory here; the game drops it into the world.
	 */
	public void func_75134_a(PlayerEntity player) { // onContainerClosed
		PlayerInventory inv = player.field_71071_by;
		if (!inv.func_70445_o().func_190926_b()) {
			inv.func_70441_a(inv.func_70445_o());
			inv.func_70437_b(ItemStack.field_190927_a);
		}
	}

	/** A click on a slot: pick up or put down with the cursor, shift-click, or swap with a hotbar slot. */
	public ItemStack func_184996_a(int slotId, int dragType, ClickType type, PlayerEntity player) { // slotClick
		PlayerInventory inv = player.field_71071_by;
		// A click outside the window drops nothing here; the game drops the cursor stack.
		if (slotId < 0)
			return ItemStack.field_190927_a;
		Slot slot = func_75139_a(slotId);
		switch (type) {
		case QUICK_MOVE:
			return func_82846_b(player, slotId);
		case SWAP: {
			ItemStack hotbar = inv.func_70301_a(dragType);
			ItemStack inSlot = slot.func_75211_c();
			if (!hotbar.func_190926_b() && !slot.func_75214_a(hotbar))
				return ItemStack.field_190927_a;
			inv.func_70299_a(dragType, inSlot.func_77946_l());
			slot.func_75215_d(hotbar.func_190926_b() ? ItemStack.field_190927_a : hotbar);
			return inSlot;
		}
		// dragType is ignored here, so a right click moves the whole stack; the game's right click
		// picks up half or puts down one.
		case PICKUP: {
			ItemStack cursor = inv.func_70445_o();
			ItemStack inSlot = slot.func_75211_c();
			if (cursor.func_190926_b()) {
				inv.func_70437_b(inSlot.func_190926_b() ? ItemStack.field_190927_a : inSlot);
				slot.func_75215_d(ItemStack.field_190927_a);
			} else if (slot.func_75214_a(cursor)) {
				if (!inSlot.func_190926_b() && inSlot.func_77973_b() == cursor.func_77973_b() && ItemStack.func_77970_a(inSlot, cursor)) {
					int move = Math.min(cursor.func_190916_E(), slot.func_178170_b(inSlot) - inSlot.func_190916_E());
					inSlot.func_190917_f(move);
					cursor.func_190918_g(move);
					if (cursor.func_190926_b())
						inv.func_70437_b(ItemStack.field_190927_a);
					slot.func_75218_e();
				} else {
					slot.func_75215_d(cursor);
					inv.func_70437_b(inSlot.func_190926_b() ? ItemStack.field_190927_a : inSlot);
				}
			}
			return inSlot;
		}
		// Clone, throw, drag and pick-all change nothing here, unlike the game.
		default:
			return ItemStack.field_190927_a;
		}
	}

	/** Moves the stack into slots start..end-1: first onto equal stacks, then into empty slots. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) { // mergeItemStack
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
			for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
				ItemStack there = slot.func_75211_c();
				if (pass == 0 && !there.func_190926_b() && there.func_77973_b() == stack.func_77973_b() && ItemStack.func_77970_a(there, stack)) {
					int move = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), slot.func_178170_b(there)) - there.func_190916_E());
					if (move > 0) {
						there.func_190917_f(move);
						stack.func_190918_g(move);
						slot.func_75218_e();
						moved = true;
					}
				} else if (pass == 1 && there.func_190926_b() && slot.func_75214_a(stack)) {
					int move = Math.min(stack.func_190916_E(), slot.func_178170_b(stack));
					ItemStack put = stack.func_77946_l();
					put.func_190920_e(move);
					stack.func_190918_g(move);
					slot.func_75215_d(put);
					moved = true;
				}
			}
		return moved;
	}
}
