/*
 * Builds a five-part model: one 9 by 3 by 10 box and four 1 by 1 by 1 boxes, all sharing a 64 by
 * 16 func_78787_b value. The constructor positions every part before adding its box.
 * func_225597_a_ resets three fields per part to zero on each call without reading its arguments,
 * and func_225601_a_ returns Block followed by leg1 to leg4.
 */
package com.velviro.models;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class BedPetModel<T extends Entity> extends SegmentedModel<T> {
    ModelRenderer Block = new ModelRenderer(this, 0, 0);
    ModelRenderer leg1;
    ModelRenderer leg2;
    ModelRenderer leg3;
    ModelRenderer leg4;


    public BedPetModel() {
        this(0.0F);
    }

    public BedPetModel(float scale)  {
        Block.func_78787_b(64, 16);
        Block.func_78793_a(0.0F, 21.5F, 0.0F);
        // The four legs share texture offset 2, 5 and take every combination of x ±4.0 and z ±4.5
        // at 23.5. These sit just inside the block box's ±4.5 and ±5.0 extent.
        leg1 = new ModelRenderer(this, 2, 5);
        leg1.func_78787_b(64, 16);
        leg1.func_78793_a(-4.0F, 23.5F, -4.5F);
        leg2 = new ModelRenderer(this, 2, 5);
        leg2.func_78787_b(64, 16);
        leg2.func_78793_a(4.0F, 23.5F, -4.5F);
        leg3 = new ModelRenderer(this, 2, 5);
        leg3.func_78787_b(64, 16);
        leg3.func_78793_a(-4.0F, 23.5F, 4.5F);
        leg4 = new ModelRenderer(this, 2, 5);
        leg4.func_78787_b(64, 16);
        leg4.func_78793_a(4.0F, 23.5F, 4.5F);

        // Each box starts at minus half its size on every axis, which centres it on its part's
        // position. With the block at 21.5 and a half-height of 1.5, its extent ends at 23.0,
        // which is exactly where the legs' 23.5 minus 0.5 begins.
        Block.func_228300_a_(-4.5F, -1.5F, -5.0F, 9.0F, 3.0F, 10.0F);
        leg1.func_228300_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F);
        leg2.func_228300_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F);
        leg3.func_228300_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F);
        leg4.func_228300_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F);

    }

    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.Block.field_78795_f = 0.0F;
        this.Block.field_78796_g = 0.0F;
        this.Block.field_78808_h = 0.0F;
        this.leg1.field_78795_f = 0.0F;
        this.leg1.field_78796_g = 0.0F;
        this.leg1.field_78808_h = 0.0F;
        this.leg2.field_78795_f = 0.0F;
        this.leg2.field_78796_g = 0.0F;
        this.leg2.field_78808_h = 0.0F;
        this.leg3.field_78795_f = 0.0F;
        this.leg3.field_78796_g = 0.0F;
        this.leg3.field_78808_h = 0.0F;
        this.leg4.field_78795_f = 0.0F;
        this.leg4.field_78796_g = 0.0F;
        this.leg4.field_78808_h = 0.0F;
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.Block, this.leg1, this.leg2, this.leg3, this.leg4);
    }

}
