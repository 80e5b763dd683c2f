/*
 * Exposes a 27-slot ItemStackHandlerChest through Forge's item handler capability, and writes or
 * reads its contents as NBT through that capability's storage. getCachedInventory builds the
 * inventory on first demand, whether that comes from a capability user resolving the LazyOptional,
 * from serializeNBT or from deserializeNBT. All three then share the one instance, so loaded
 * contents are what callers see.
 */
package com.velviro.capabilities;

import com.velviro.handler.ItemStackHandlerChest;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class CapabilityProviderChest implements ICapabilitySerializable<INBT> {

    private final Direction NO_SPECIFIC_SIDE = null;
    private static final int MAX_NUMBER_OF_ITEMS_IN_CHEST = 27;
    private ItemStackHandlerChest itemStackHandlerChest;

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction facing) {
        // The requested side is ignored, so every face gets the same inventory; any other
        // capability yields an empty optional.
        if (CapabilityItemHandler.ITEM_HANDLER_CAPABILITY == capability) {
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

    private ItemStackHandlerChest getCachedInventory() {
        if (itemStackHandlerChest == null) {
            itemStackHandlerChest = new ItemStackHandlerChest(MAX_NUMBER_OF_ITEMS_IN_CHEST);
        }
        return itemStackHandlerChest;
    }
    private final LazyOptional<IItemHandler> lazyInitialisionSupplier = LazyOptional.of(this::getCachedInventory);

}
