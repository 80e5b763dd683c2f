/*
 * Builds a three-part model for any entity type. The constructor places each part, gives each the
 * same 64 by 32 func_78787_b value, and adds boxes according to its int argument. func_225597_a_
 * zeroes three fields per part on every call, and func_225601_a_ returns Anvil1, Anvil2 and Anvil3
 * in that order.
 */
package com.velviro.models;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class AnvilPetModel<T extends Entity> extends SegmentedModel<T> {
    ModelRenderer Anvil1 = new ModelRenderer(this, 0, 0);
    ModelRenderer Anvil2;
    ModelRenderer Anvil3;


    public AnvilPetModel(int entityBodyTexOffY) {
        Anvil1.func_78787_b(64, 32);
        Anvil1.func_78793_a(0.0F, 15.5F, 0.0F);
        Anvil2 = new ModelRenderer(this, 5, 13);
        Anvil2.func_78787_b(64, 32);
        Anvil2.func_78793_a(0.0F, 19.5F, 0.0F);
        Anvil3 = new ModelRenderer(this, 0, 18);
        Anvil3.func_78787_b(64, 32);
        Anvil3.func_78793_a(0.0F, 22.0F, 0.0F);

        // Only a positive argument gives all three parts a box. Zero or less boxes Anvil1 alone,
        // yet func_225601_a_ still returns the two empty parts.
        if (entityBodyTexOffY > 0){
            Anvil1.func_228300_a_(-6.0F, -3.5F, -3.0F, 12.0F, 7.0F, 6.0F);
            Anvil2.func_228300_a_(-3.0F, -0.5F, -2.0F, 6.0F, 1.0F, 4.0F);
            Anvil3.func_228300_a_(-6.0F, -2.0F, -3.0F, 12.0F, 4.0F, 6.0F);
        }else {
            Anvil1.func_228300_a_(-6.0F, -3.5F, -3.0F, 12.0F, 7.0F, 6.0F);
        }

    }

    /**
     * None of the six arguments is read, so every entity gets the same zeroed values on each call.
     */
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.Anvil1.field_78795_f = 0.0F;
        this.Anvil1.field_78796_g = 0.0F;
        this.Anvil1.field_78808_h = 0.0F;
        this.Anvil2.field_78795_f = 0.0F;
        this.Anvil2.field_78796_g = 0.0F;
        this.Anvil2.field_78808_h = 0.0F;
        this.Anvil3.field_78795_f = 0.0F;
        this.Anvil3.field_78796_g = 0.0F;
        this.Anvil3.field_78808_h = 0.0F;
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.Anvil1, this.Anvil2, this.Anvil3);
    }

}
