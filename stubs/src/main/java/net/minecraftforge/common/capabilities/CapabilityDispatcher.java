// Stand-in for the loader's CapabilityDispatcher: the providers attached to one object, asked in turn and saved under their names.
package net.minecraftforge.common.capabilities;

import java.util.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class CapabilityDispatcher implements ICapabilityProvider {
	private final Map<ResourceLocation, ICapabilityProvider> providers;

	private CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> providers) {
		this.providers = providers;
	}

	/** Posts AttachCapabilitiesEvent for the object, as the game does when it creates one. */
	public static <T> CapabilityDispatcher attach(Class<T> type, T object, ICapabilityProvider own) {
		AttachCapabilitiesEvent<T> event = new AttachCapabilitiesEvent<>(type, object);
		MinecraftForge.EVENT_BUS.post(event);
		Map<ResourceLocation, ICapabilityProvider> all = new LinkedHashMap<>();
		if (own != null)
			all.put(new ResourceLocation("forge", "own"), own);
		all.putAll(event.getCapabilities());
		// Always returns a dispatcher, even with no providers, where the game gives null.
		return new CapabilityDispatcher(all);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : providers.values()) {
			LazyOptional<T> o = p.getCapability(cap, side);
			if (o.isPresent())
				return o;
		}
		return LazyOptional.empty();
	}

	@SuppressWarnings("unchecked")
	public CompoundNBT serializeNBT() {
		CompoundNBT tag = new CompoundNBT();
		providers.forEach((key, p) -> {
			if (p instanceof INBTSerializable<?> s)
				tag.func_218657_a(key.toString(), ((INBTSerializable<INBT>) s).serializeNBT());
		});
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void deserializeNBT(CompoundNBT tag) {
		providers.forEach((key, p) -> {
			if (p instanceof INBTSerializable<?> s && tag.func_74764_b(key.toString()))
				((INBTSerializable<INBT>) s).deserializeNBT(tag.func_74781_a(key.toString()));
		});
	}
}
