// Stand-in for the game's AgeableEntity.
package net.minecraft.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AgeableEntity extends CreatureEntity {
	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}
}
