// Stand-in for the game's EntityDataManager: an entity's synced values; a change notifies the entity.
package net.minecraft.network.datasync;

import java.util.*;
import net.minecraft.entity.Entity;

public class EntityDataManager {
	private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
	private final Entity entity;
	private final Map<DataParameter<?>, Object> values = new HashMap<>();

	public EntityDataManager(Entity entity) {
		this.entity = entity;
	}

	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, IDataSerializer<T> serializer) { // createKey
		int id = 0;
		for (Class<?> c = owner.getSuperclass(); c != null && id == 0; c = c.getSuperclass())
			id = NEXT_ID.getOrDefault(c, 0);
		id = Math.max(id, NEXT_ID.getOrDefault(owner, 0));
		// No limit on ids here; the game throws once an id exceeds 254.
		NEXT_ID.put(owner, id + 1);
		return new DataParameter<>(id, serializer);
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) { // register
		// Duplicates are found by key identity here; the game compares ids.
		if (values.containsKey(key))
			throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
		values.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) { // get
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a() + " for " + entity);
		return (T) values.get(key);
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) { // set
		if (!Objects.equals(value, func_187225_a(key))) {
			values.put(key, value);
			entity.func_184206_a(key);
		}
	}
}
