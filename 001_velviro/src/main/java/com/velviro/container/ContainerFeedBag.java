/*
 * Builds the feed bag's menu on either side through two factories that meet in one private
 * constructor, so every instance gets the same menu type from ModRegistry and the same 84 for
 * ContainerBag. The server hands in the real handler and stack; the client rebuilds a handler from
 * the slot count sent in the open packet.
 */
package com.velviro.container;

import com.velviro.handler.ItemStackHandlerFeedBag;
import com.velviro.init.ModRegistry;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

/**
 * Menu of the feed bag, 18 slots.
 */
public class ContainerFeedBag extends ContainerBag {

	private ContainerFeedBag(int windowId, PlayerInventory playerInventory, ItemStackHandlerFeedBag contents, ItemStack stack) {
		super(ModRegistry.containerTypeFeedBag, windowId, playerInventory, contents, stack, 84);
	}

	public static ContainerFeedBag createContainerServerSide(int windowId, PlayerInventory playerInventory, ItemStackHandlerFeedBag contents, ItemStack stack) {
		return new ContainerFeedBag(windowId, playerInventory, contents, stack);
	}

	/**
	 * The server sent the slot count as one int.
	 */
	public static ContainerFeedBag createContainerClientSide(int windowId, PlayerInventory playerInventory, PacketBuffer extraData) {
		// The buffer must hold the slot count as its first int, since it is read before anything
		// else; the client menu gets a fresh handler of that size, not the server's own.
		return new ContainerFeedBag(windowId, playerInventory, new ItemStackHandlerFeedBag(extraData.readInt()), ItemStack.field_190927_a);
	}
}
