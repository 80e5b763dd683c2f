/*
 * Builds a variant of a biped model and then reshapes the pose that the biped superclass computes.
 * The constructor replaces the seven inherited parts with boxes placed relative to an offset of
 * -7.0. func_225597_a_ runs the superclass first, halves and clamps the arm and leg values,
 * applies the isCarrying and isAttacking flags, and pins the body, leg and head positions. Callers
 * must set the two public flags before func_225597_a_ runs for them to affect that call.
 */
package com.velviro.models;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A model for an Enderman.
 */
@OnlyIn(Dist.CLIENT)
public class MiniQuantumEndermanModel<T extends LivingEntity> extends BipedModel<T> {
    /**
     * When true, func_225597_a_ overrides the field_178723_h and field_178724_i values after
     * clamping.
     */
    public boolean isCarrying;
    /**
     * When true, the head's middle value ends 2.5 below its -6.5 baseline, at -9.0, while
     * field_178720_f keeps -6.5.
     */
    public boolean isAttacking;

    public MiniQuantumEndermanModel(float scale) {
        super(0.0F, -7.0F, 64, 32);
        float offsetY = -7.0F;
        float f = 0.0F;
        this.field_78116_c = new ModelRenderer(this, 32, 16);
        this.field_78116_c.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F, f - 0.0F);
        this.field_178720_f = new ModelRenderer(this, 0, 8);
        this.field_178720_f.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F, f - 0.25F);
        // 0.0 + (-7.0 / 2) - 1 gives -4.5. func_225597_a_ copies the head's values onto this part,
        // so this value only holds until the first call.
        this.field_178720_f.func_78793_a(0.0F, 0.0F + offsetY / 2 - 1, 0.0F);

        this.field_78115_e = new ModelRenderer(this, 0, 16);
        this.field_78115_e.func_228301_a_(-2.0F, 5.0F, -2.0F, 4.0F, 6.0F, 3.0F, f);
        // 2.0 + -7.0 gives -5.0 here, and func_225597_a_ later overwrites the middle value with
        // -7.0.
        this.field_78115_e.func_78793_a(0.0F, 2.0F + offsetY, 0.0F);

        this.field_178723_h = new ModelRenderer(this, 56, 0);
        this.field_178723_h.func_228301_a_(2.0F, 4.0F, -1.0F, 1.0F, 15.0F, 1.0F, f);
        this.field_178723_h.func_78793_a(-1.5F, 1.0F + offsetY, 0.0F);

        this.field_178724_i = new ModelRenderer(this, 56, 0);
        this.field_178724_i.field_78809_i = true;
        this.field_178724_i.func_228301_a_(-3.0F, 4.0F, -1.0F, 1.0F, 15.0F, 1.0F, f);
        this.field_178724_i.func_78793_a(2.5F, 1.0F + offsetY, 0.0F);

        this.field_178721_j = new ModelRenderer(this, 56, 0);
        this.field_178721_j.func_228301_a_(-1.0F, 6.0F, -1.0F, 1.0F, 16.0F, 1.0F, f);
        // 7.0 + -7.0 places both legs at 0.0. Once func_225597_a_ runs, this is replaced by -2.5
        // (9.0 - 4.5 - 7.0).
        this.field_178721_j.func_78793_a(-1.0F, 7.0F + offsetY, 0.0F);

        this.field_178722_k = new ModelRenderer(this, 56, 0);
        this.field_178722_k.field_78809_i = true;
        this.field_178722_k.func_228301_a_(-0.0F, 6.0F, -1.0F, 1.0F, 16.0F, 1.0F, f);
        this.field_178722_k.func_78793_a(1.0F, 7.0F + offsetY, 0.0F);
    }

    @Override
    public void func_225597_a_(T entityIn, float p_225597_2_, float p_225597_3_, float p_225597_4_, float p_225597_5_, float p_225597_6_) {
        // The superclass must run first, because the halving and clamping below work on the values
        // it has just written.
        super.func_225597_a_(entityIn, p_225597_2_, p_225597_3_, p_225597_4_, p_225597_5_, p_225597_6_);
        this.field_78116_c.field_78806_j = true;
        float offsetY = -7.0F;

        this.field_78115_e.field_78795_f = 0.0F;
        this.field_78115_e.field_78797_d = offsetY;
        this.field_78115_e.field_78798_e = -0.0F;
        this.field_178721_j.field_78795_f -= 0;
        this.field_178722_k.field_78795_f -= 0;
        // The values are halved and then clamped to ±0.4. A superclass value of 1.0 becomes 0.5
        // and is cut to 0.4, while -0.6 becomes -0.3 and stays.
        this.field_178723_h.field_78795_f *= 0.5;
        this.field_178724_i.field_78795_f *= 0.5;
        this.field_178721_j.field_78795_f *= 0.5;
        this.field_178722_k.field_78795_f *= 0.5;
        float f = 0.4F;
        if (this.field_178723_h.field_78795_f > f) {
            this.field_178723_h.field_78795_f = f;
        }

        if (this.field_178724_i.field_78795_f > f) {
            this.field_178724_i.field_78795_f = f;
        }

        if (this.field_178723_h.field_78795_f < -f) {
            this.field_178723_h.field_78795_f = -f;
        }

        if (this.field_178724_i.field_78795_f < -f) {
            this.field_178724_i.field_78795_f = -f;
        }

        if (this.field_178721_j.field_78795_f > f) {
            this.field_178721_j.field_78795_f = f;
        }

        if (this.field_178722_k.field_78795_f > f) {
            this.field_178722_k.field_78795_f = f;
        }

        if (this.field_178721_j.field_78795_f < -f) {
            this.field_178721_j.field_78795_f = -f;
        }

        if (this.field_178722_k.field_78795_f < -f) {
            this.field_178722_k.field_78795_f = -f;
        }

        // This block runs after the clamp, so these -0.5 values are kept even though they exceed
        // the ±0.4 limit.
        if (this.isCarrying) {
            this.field_178723_h.field_78795_f = -0.5F;
            this.field_178724_i.field_78795_f = -0.5F;
            this.field_178723_h.field_78808_h = 0.05F;
            this.field_178724_i.field_78808_h = -0.05F;
        }

        this.field_178723_h.field_78798_e = 0.0F;
        this.field_178724_i.field_78798_e = 0.0F;
        this.field_178721_j.field_78798_e = 0.0F;
        this.field_178722_k.field_78798_e = 0.0F;
        this.field_178721_j.field_78797_d = 9.0F - 4.5F + offsetY;
        this.field_178722_k.field_78797_d = 9.0F - 4.5F + offsetY;
        this.field_78116_c.field_78798_e = -0.0F;
        this.field_78116_c.field_78797_d = offsetY + 0.5F;
        // The headwear follows the head's position and rotation
        this.field_178720_f.field_78800_c = this.field_78116_c.field_78800_c;
        this.field_178720_f.field_78797_d = this.field_78116_c.field_78797_d;
        this.field_178720_f.field_78798_e = this.field_78116_c.field_78798_e;
        this.field_178720_f.field_78795_f = this.field_78116_c.field_78795_f;
        this.field_178720_f.field_78796_g = this.field_78116_c.field_78796_g;
        this.field_178720_f.field_78808_h = this.field_78116_c.field_78808_h;
        // This runs after the copy onto field_178720_f, so only field_78116_c moves and the two
        // parts no longer share a position while attacking.
        if (this.isAttacking) {
            field_78116_c.field_78797_d -= 2.5F;
        }
    }
}
