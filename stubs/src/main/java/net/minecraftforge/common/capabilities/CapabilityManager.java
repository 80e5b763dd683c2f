// Stand-in for the loader's CapabilityManager: registers capabilities and fills the @CapabilityInject fields the loader found.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.Callable;
import net.minecraftforge.fml.ModLoader;

public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> capabilities = new HashMap<>();
	private final List<Field> injects = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		create(type, storage, factory);
	}

	/** Registers a capability and returns it: the loader's own capabilities are made this way. */
	public <T> Capability<T> create(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// No null checks on type, storage or factory here; the game's registration rejects them.
		if (capabilities.containsKey(type.getName()))
			throw new IllegalArgumentException("Cannot register a capability implementation multiple times: " + type.getName());
		Capability<T> cap = new Capability<>(type.getName(), storage, factory);
		capabilities.put(type.getName(), cap);
		for (Field f : injects)
			inject(f, cap);
		return cap;
	}

	/** The loader hands over each @CapabilityInject field of a mod it scanned. */
	public void addInject(Field field) {
		injects.add(field);
		for (Capability<?> cap : capabilities.values())
			inject(field, cap);
	}

	private static void inject(Field f, Capability<?> cap) {
		if (f.getAnnotation(CapabilityInject.class).value().getName().equals(cap.getName()))
			ModLoader.setStatic(f, cap);
	}
}
