/*
 * Attaches an IData instance to objects under the injected CAPS capability, and saves or loads it
 * as NBT through the storage registered for CAPS, passing a null side.
 */
package com.velviro.capabilities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class DataProvider implements ICapabilitySerializable<INBT> {
	
    @CapabilityInject(IData.class)
    public static final Capability<IData> CAPS = null;
    /**
     * CAPS::getDefaultInstance evaluates CAPS when the provider is built, so constructing one
     * before Forge has injected the capability throws NullPointerException.
     */
    private LazyOptional<IData> instance = LazyOptional.of(CAPS::getDefaultInstance);

    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
    {
        return cap == CAPS ? instance.cast() : LazyOptional.empty();
    }

    @Override
    public INBT serializeNBT()
    {
        // orElseThrow guards against an empty optional, and serialization and deserialization both
        // act on the same default instance.
        return CAPS.getStorage().writeNBT(CAPS, instance.orElseThrow(() -> new NullPointerException("Lazy Optional was empty")), null);
    }

    @Override
    public void deserializeNBT(INBT nbt)
    {
        CAPS.getStorage().readNBT(CAPS, instance.orElseThrow(() -> new NullPointerException("Lazy Optional was empty")), null, nbt);
    }

}
