/*
 * A client-only villager model for this trader that adds nothing to VillagerModel; the scale goes
 * to it unchanged.
 */
package com.velviro.models;

import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The villager model, with a head the head layer can draw on.
 */
@OnlyIn(Dist.CLIENT)
public class BillGatesModel<T extends Entity> extends VillagerModel<T> {

	public BillGatesModel(float scale) {
		super(scale);
	}
}
