// Stand-in for the game's AbstractSpawner: the mob a spawner makes.
package net.minecraft.world.spawner;

import net.minecraft.entity.EntityType;

public class AbstractSpawner {
	private EntityType<?> entityType;

	public void func_200876_a(EntityType<?> type) { // setEntityType
		this.entityType = type;
	}

	public EntityType<?> getEntityType() {
		return entityType;
	}
}
