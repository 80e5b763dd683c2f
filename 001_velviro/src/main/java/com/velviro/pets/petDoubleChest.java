/*
 * Item that carries its 54-slot inventory as a capability rather than in its tag. Right-click on
 * the server opens the double-chest menu over that capability; getShareTag and readShareTag pack
 * the tag and the capability contents into one compound under base and cap, so the client sees the
 * contents too.
 */
package com.velviro.pets;

import com.velviro.capabilities.CapabilityProviderDoubleChest;
import com.velviro.container.ContainerDoubleChest;
import com.velviro.handler.ItemStackHandlerDoubleChest;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;

/**
 * The legacy double chest: 54 slots in its CapabilityProviderDoubleChest, opened by right-click
 * as petChest opens its 27, and sent to the client with the stack's tag.
 */
public class petDoubleChest extends Item {
	public petDoubleChest() {
		super(new Item.Properties().func_200917_a(1));
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
		// A fresh provider for each stack, which contents() expects to supply an
		// ItemStackHandlerDoubleChest.
		return new CapabilityProviderDoubleChest();
	}

	private static ItemStackHandlerDoubleChest contents(ItemStack stack) {
		// Fails with AssertionError when the stack lacks the capability and with
		// ClassCastException when its handler is of another type.
		return (ItemStackHandlerDoubleChest) stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElseThrow(AssertionError::new);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (!world.field_72995_K) {
			// The provider's title is the stack's display name; the trailing lambda writes the
			// slot count as one int into the open packet for the client's menu.
			NetworkHooks.openGui((ServerPlayerEntity) player, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return stack.func_200301_q();
				}

				@Override
				public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity p) {
					// The menu works on the stack's live capability handler, so slot changes go
					// straight into this stack's contents.
					return ContainerDoubleChest.createContainerServerSide(windowId, inventory, contents(stack), stack);
				}
			}, buffer -> buffer.writeInt(ItemStackHandlerDoubleChest.MAX_SLOTS));
			world.func_184148_a(null, player.field_70142_S, player.field_70137_T, player.field_70136_U, SoundEvents.field_187657_V, SoundCategory.PLAYERS, 1.0F, 1.0F);
		}
		return ActionResult.func_226248_a_(stack);
	}

	@Override
	public CompoundNBT getShareTag(ItemStack stack) {
		CompoundNBT share = new CompoundNBT();
		// A stack without a tag sends no base entry, and readShareTag then reads base from a share
		// that lacks it.
		if (stack.func_77978_p() != null)
			share.func_218657_a("base", stack.func_77978_p());
		share.func_218657_a("cap", contents(stack).serializeNBT());
		return share;
	}

	@Override
	public void readShareTag(ItemStack stack, CompoundNBT share) {
		// A null share clears the tag and leaves the contents as they were; otherwise tag and
		// contents are both replaced from base and cap.
		stack.func_77982_d(share == null ? null : share.func_74775_l("base"));
		if (share != null)
			contents(stack).deserializeNBT(share.func_74775_l("cap"));
	}
}
