/*
 * Gives item-handler access to a 54-slot ItemStackHandlerDoubleChest, and saves or restores it as
 * NBT through the item handler capability's storage, always passing a null side.
 * getCachedInventory creates the inventory lazily and keeps it, so the LazyOptional handed to
 * callers, serializeNBT and deserializeNBT all act on one object, whichever runs first.
 */
package com.velviro.capabilities;

import com.velviro.handler.ItemStackHandlerDoubleChest;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class CapabilityProviderDoubleChest implements ICapabilitySerializable<INBT> {

    private final Direction NO_SPECIFIC_SIDE = null;
    private static final int MAX_NUMBER_OF_ITEMS_IN_CHEST = 54;
    private ItemStackHandlerDoubleChest itemStackHandlerDoubleChest;

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction facing) {
        if (CapabilityItemHandler.ITEM_HANDLER_CAPABILITY == capability) {
            // The unchecked cast matches because this branch runs only when the requested
            // capability is the item handler one, whose type is IItemHandler.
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

    private ItemStackHandlerDoubleChest getCachedInventory() {
        if (itemStackHandlerDoubleChest == null) {
            itemStackHandlerDoubleChest = new ItemStackHandlerDoubleChest(MAX_NUMBER_OF_ITEMS_IN_CHEST);
        }
        return itemStackHandlerDoubleChest;
    }
    /**
     * Initialised during construction even though it is declared after the methods; the method
     * reference defers building the 54 slots until something resolves the optional.
     */
    private final LazyOptional<IItemHandler> lazyInitialisionSupplier = LazyOptional.of(this::getCachedInventory);

}
