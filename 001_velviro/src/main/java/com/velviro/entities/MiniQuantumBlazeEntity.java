/*
 * A monster with no behaviour of its own beyond MonsterEntity, created from the given entity type
 * and world.
 */
package com.velviro.entities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

/**
 * The blaze counterpart of MiniQuantumEndermanEntity, drawn by MiniQuantumBlazeRenderer.
 */
public class MiniQuantumBlazeEntity extends MonsterEntity {

	public MiniQuantumBlazeEntity(EntityType<? extends MiniQuantumBlazeEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
