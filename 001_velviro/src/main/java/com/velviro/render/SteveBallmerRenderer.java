/*
 * Draws a villager-style mob on the client with one fixed texture for every entity. A head layer
 * and a crossed-arms held-item layer are stacked on its model. Before each draw, the pose is
 * scaled and the shadow radius is set according to whether the entity is a child, so young
 * entities appear at half the adult size.
 */
package com.velviro.render;

import com.velviro.entities.SteveBallmerEntity;
import com.velviro.models.SteveBallmerModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CrossedArmsItemLayer;
import net.minecraft.client.renderer.entity.layers.HeadLayer;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SteveBallmerRenderer extends MobRenderer<SteveBallmerEntity, SteveBallmerModel<SteveBallmerEntity>>
{
    private static final ResourceLocation field_217779_a = new ResourceLocation("velviro:textures/entity/sb.png");

    public SteveBallmerRenderer(EntityRendererManager renderManagerIn)
    {
        super(renderManagerIn, new SteveBallmerModel<>(0.0F), 0.5F);
        // Layers draw in the order added, after the base model: head first, then the item held
        // across the arms.
        this.func_177094_a(new HeadLayer(this));
        this.func_177094_a(new CrossedArmsItemLayer(this));
    }

    public ResourceLocation getEntityTexture(VillagerEntity entity)
    {
        return field_217779_a;
    }

    @Override
    protected void func_225620_a_(SteveBallmerEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        // An adult uses 0.9375 scale and a 0.5 shadow, while a child uses 0.9375 × 0.5 = 0.46875
        // and a 0.25 shadow. The shadow is a single field on the renderer, shared by every entity
        // it draws, so it is reassigned on both branches. If it were not, the last child's 0.25
        // shadow would stick to the next adult.
        float f = 0.9375F;

        if (entitylivingbaseIn.func_70631_g_())
        {
            f = (float)((double)f * 0.5D);
            this.field_76989_e = 0.25F;
        }
        else
        {
            this.field_76989_e = 0.5F;
        }

        matrixStackIn.func_227862_a_(f, f, f);
    }
    
    /**
     * Returns the location of an entity's texture.
     */
    public ResourceLocation func_110775_a(SteveBallmerEntity entity)
    {
       return field_217779_a;
    }
}
