/*
 * Base menu for the chest-style pet items. Subclasses choose the container type and the y where
 * the player's rows start, and pass either the item's real handler on the server or a blank one of
 * the same size on the client. Slot order is fixed: bag slots first, then 27 inventory slots, then
 * 9 hotbar slots. Shift-click relies on that order.
 */
package com.velviro.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Menu of a bag or chest item: its slots in rows of 9 from y 18, then the player's inventory at
 * playerY and the hotbar 58 below it. On the client the stack is empty and the contents a blank
 * handler of the same size.
 */
public abstract class ContainerBag extends Container {
	/**
	 * The stack the menu was opened from. It is compared by identity, not by contents.
	 */
	private final ItemStack stack;
	/**
	 * Bag slots take indices 0 to bagSlots − 1 of the slot list, and the player's 36 slots follow
	 * them.
	 */
	private final int bagSlots;

	protected ContainerBag(ContainerType<?> type, int windowId, PlayerInventory playerInventory, IItemHandler contents, ItemStack stack, int playerY) {
		super(type, windowId);
		this.stack = stack;
		this.bagSlots = contents.getSlots();
		// For example, slot 10 falls in column 10 % 9 = 1 and row 10 / 9 = 1, so x = 8 + 18 = 26
		// and y = 18 + 18 = 36.
		for (int i = 0; i < bagSlots; ++i)
			this.func_75146_a(new SlotItemHandler(contents, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		// The player inventory index col + row × 9 + 9 skips the hotbar's 0 to 8, so row 0 holds
		// indices 9 to 17.
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				this.func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, playerY + row * 18));
		// The hotbar uses inventory indices 0 to 8, 58 below playerY: 3 rows of 18 plus a 4 pixel
		// gap.
		for (int col = 0; col < 9; ++col)
			this.func_75146_a(new Slot(playerInventory, col, 8 + col * 18, playerY + 58));
	}

	/**
	 * The menu stays open while the player still holds the item it was opened with.
	 */
	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {
		// With the empty stack the client is given, this always returns true.
		return stack.func_190926_b() || playerIn.func_184614_ca() == stack || playerIn.func_184592_cb() == stack;
	}

	/**
	 * Shift-click moves a stack from the bag to the player, or from the player to the bag.
	 */
	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
		Slot slot = this.field_75151_b.get(index);
		// Returning EMPTY for a missing or empty slot tells the caller that nothing moved.
		if (slot == null || !slot.func_75216_d())
			return ItemStack.field_190927_a;
		ItemStack slotStack = slot.func_75211_c();
		ItemStack result = slotStack.func_77946_l();
		// From the bag, the stack goes into the player's slots, filling from the last one
		// backward. From the player, it goes into the bag starting at its first slot.
		if (index < bagSlots) {
			// If no part of the stack could move, EMPTY ends the shift-click.
			if (!this.func_75135_a(slotStack, bagSlots, this.field_75151_b.size(), true))
				return ItemStack.field_190927_a;
		} else if (!this.func_75135_a(slotStack, 0, bagSlots, false))
			return ItemStack.field_190927_a;
		// The merge shrinks slotStack in place. An emptied slot is cleared; otherwise the slot is
		// marked changed so the remainder is sent out.
		if (slotStack.func_190926_b())
			slot.func_75215_d(ItemStack.field_190927_a);
		else
			slot.func_75218_e();
		// The copy taken before the move is returned, so the caller sees what the slot held.
		return result;
	}
}
