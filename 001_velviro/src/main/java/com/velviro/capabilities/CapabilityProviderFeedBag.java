/*
 * Backs a bag with an 18-slot ItemStackHandlerFeedBag that is offered only under Forge's item
 * handler capability, and turns that inventory into NBT and back through the capability's storage
 * with no side given. The handler field starts null and getCachedInventory fills it once, so NBT
 * read before any capability use still lands in the same inventory that later callers receive.
 */
package com.velviro.capabilities;

import com.velviro.handler.ItemStackHandlerFeedBag;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class CapabilityProviderFeedBag implements ICapabilitySerializable<INBT> {

    private final Direction NO_SPECIFIC_SIDE = null;
    private static final int MAX_NUMBER_OF_ITEMS_IN_BAG = 18;
    private ItemStackHandlerFeedBag itemStackHandlerFeedBag;

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction facing) {
        if (CapabilityItemHandler.ITEM_HANDLER_CAPABILITY == capability) {
            // Every facing, including null, leads here alike, and the shared LazyOptional is
            // returned rather than a new one per call.
            return (LazyOptional<T>) lazyInitialisionSupplier;
        }
        return LazyOptional.empty();
    }

    @Override
    public INBT serializeNBT() {
        return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.writeNBT(getCachedInventory(), NO_SPECIFIC_SIDE);
    }

    @Override
    public void deserializeNBT(INBT nbt) {
        CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.readNBT(getCachedInventory(), NO_SPECIFIC_SIDE, nbt);
    }

    private ItemStackHandlerFeedBag getCachedInventory() {
        if (itemStackHandlerFeedBag == null) {
            itemStackHandlerFeedBag = new ItemStackHandlerFeedBag(MAX_NUMBER_OF_ITEMS_IN_BAG);
        }
        return itemStackHandlerFeedBag;
    }
    private final LazyOptional<IItemHandler> lazyInitialisionSupplier = LazyOptional.of(this::getCachedInventory);

}
