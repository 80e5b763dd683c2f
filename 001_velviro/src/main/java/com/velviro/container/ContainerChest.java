/*
 * Builds the pet chest menu on either side. The server uses the item's own handler and stack,
 * while the client sizes a blank handler from the slot count read out of the open packet.
 */
package com.velviro.container;

import com.velviro.handler.ItemStackHandlerChest;
import com.velviro.init.ModRegistry;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

/**
 * Menu of the pet chest, 27 slots.
 */
public class ContainerChest extends ContainerBag {

	/**
	 * Private, so callers go through the two factories. 27 slots fill three rows ending at y 18 +
	 * 3 × 18 = 72, and the player's rows start below at 84.
	 */
	private ContainerChest(int windowId, PlayerInventory playerInventory, ItemStackHandlerChest contents, ItemStack stack) {
		super(ModRegistry.containerTypeChest, windowId, playerInventory, contents, stack, 84);
	}

	public static ContainerChest createContainerServerSide(int windowId, PlayerInventory playerInventory, ItemStackHandlerChest contents, ItemStack stack) {
		return new ContainerChest(windowId, playerInventory, contents, stack);
	}

	/**
	 * The server sent the slot count as one int.
	 */
	public static ContainerChest createContainerClientSide(int windowId, PlayerInventory playerInventory, PacketBuffer extraData) {
		// The count must be read just as the server wrote it. The handler built here only sizes
		// the slots, and the slot contents arrive through the menu's sync.
		return new ContainerChest(windowId, playerInventory, new ItemStackHandlerChest(extraData.readInt()), ItemStack.field_190927_a);
	}
}
