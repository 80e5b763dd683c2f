/*
 * Places one slot of a container item's handler into the menu. It refuses items that could carry
 * their own inventory and marks the handler dirty whenever the slot's contents change.
 */
package com.velviro.container;

import com.velviro.handler.ContainerItemHandler;

import javax.annotation.Nonnull;

import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class NewContainerSlot extends SlotItemHandler {

    public NewContainerSlot(final IItemHandler itemHandler, final int index, final int xPosition, final int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public int func_178170_b(@Nonnull final ItemStack stack) {
        // The limit comes from the slot alone; the offered stack's own maximum size is not
        // consulted.
        return super.func_75219_a();
    }

    @Override
    public boolean func_75214_a(@Nonnull final ItemStack stack) {
        // refuse blocks in the tag, items with their own inventory capability, and items storing inventory NBT
        if (stack.func_77973_b() instanceof BlockItem && ((BlockItem) stack.func_77973_b()).func_179223_d().func_203417_a(BlockTags.field_226150_J_)) return false;

        // Any stack offering an item-handler capability is refused, which stops containers being
        // nested.
        if (stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).isPresent()) return false;

        if (stack.func_77942_o()) {
            final CompoundNBT tag = stack.func_77978_p();
            // Stacks with NBT are accepted only when the tag has neither an "Items" nor an
            // "Inventory" key; stacks without NBT pass.
            return !tag.func_74764_b("Items") && !tag.func_74764_b("Inventory");
        }
        return true;

    }

    @Override
    public void func_75218_e() {

        super.func_75218_e();
        // After the base notification, a ContainerItemHandler is flagged dirty so the change is
        // kept.
        if (this.getItemHandler() instanceof ContainerItemHandler) {
            ((ContainerItemHandler) this.getItemHandler()).setDirty();
        }

    }

}
