/*
 * A mob with no behaviour of its own; all of it comes from MobEntity, built from the given type
 * and world.
 */
package com.velviro.entities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/**
 * The bed pet: a bed on four legs, drawn by BedPetRenderer.
 */
public class BedPetEntity extends MobEntity {

	public BedPetEntity(EntityType<? extends BedPetEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
