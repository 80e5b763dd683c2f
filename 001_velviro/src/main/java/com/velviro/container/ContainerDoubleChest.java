/*
 * Builds the double chest menu on either side. The server uses the item's handler and stack, while
 * the client builds a blank handler of the size read out of the open packet.
 */
package com.velviro.container;

import com.velviro.handler.ItemStackHandlerDoubleChest;
import com.velviro.init.ModRegistry;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

/**
 * Menu of the double chest, 54 slots.
 */
public class ContainerDoubleChest extends ContainerBag {

	/**
	 * Private, so callers go through the two factories. 54 slots make six rows ending at y 18 + 6
	 * × 18 = 126, so the player's rows start at 140.
	 */
	private ContainerDoubleChest(int windowId, PlayerInventory playerInventory, ItemStackHandlerDoubleChest contents, ItemStack stack) {
		super(ModRegistry.containerTypeDoubleChest, windowId, playerInventory, contents, stack, 140);
	}

	public static ContainerDoubleChest createContainerServerSide(int windowId, PlayerInventory playerInventory, ItemStackHandlerDoubleChest contents, ItemStack stack) {
		return new ContainerDoubleChest(windowId, playerInventory, contents, stack);
	}

	/**
	 * The server sent the slot count as one int.
	 */
	public static ContainerDoubleChest createContainerClientSide(int windowId, PlayerInventory playerInventory, PacketBuffer extraData) {
		// Reads the same single int the server wrote. The blank handler only gives the client 54
		// slots to draw until the menu's sync fills them.
		return new ContainerDoubleChest(windowId, playerInventory, new ItemStackHandlerDoubleChest(extraData.readInt()), ItemStack.field_190927_a);
	}
}
