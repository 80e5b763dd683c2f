/*
 * Bridges the IData capability to CapabilityPlayerHandler, which does the actual NBT writing and
 * reading; the side argument is ignored in both directions.
 */
package com.velviro.capabilities;

import com.velviro.handler.CapabilityPlayerHandler;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class CapabilityStorage implements Capability.IStorage<IData>
{
    @Nullable
    @Override
    public INBT writeNBT(Capability<IData> capability, IData instance, Direction side)
    {
        return CapabilityPlayerHandler.writeNBT(capability, instance);
    }

    @Override
    public void readNBT(Capability<IData> capability, IData instance, Direction side, INBT nbt)
    {
        // The incoming tag must be a CompoundNBT, otherwise this cast throws ClassCastException.
        CapabilityPlayerHandler.readNBT(capability, instance, (CompoundNBT) nbt);
    }
}
