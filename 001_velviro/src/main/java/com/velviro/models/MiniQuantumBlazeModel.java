package com.velviro.models;

import net.minecraft.client.renderer.entity.model.BlazeModel;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The blaze model: a head and rotating rods.
 */
@OnlyIn(Dist.CLIENT)
public class MiniQuantumBlazeModel<T extends Entity> extends BlazeModel<T> {
}
