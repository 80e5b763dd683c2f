/*
 * Draws the bed pet mob on the client with its model, a single texture and a shadow. Before each
 * draw, the pose stack is scaled evenly by 2.5, making the model two and a half times its built
 * size. The shadow radius is set to 0.5, which replaces the 0.4 given at construction.
 */
package com.velviro.render;

import com.velviro.entities.BedPetEntity;
import com.velviro.models.BedPetModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BedPetRenderer extends MobRenderer<BedPetEntity, BedPetModel<BedPetEntity>> {
   private static final ResourceLocation PET_TEXTURES = new ResourceLocation("velviro:textures/entity/bed_pet.png");

   public BedPetRenderer(EntityRendererManager renderManagerIn) {
      // The 0.4 shadow passed here lasts only until the first pre-render call resets it to 0.5.
      super(renderManagerIn, new BedPetModel<>(1.0f), 0.4F);
   }
   
   @Override
   protected void func_225620_a_(BedPetEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
      float f = 2.5F;
      this.field_76989_e = 0.5F;
      matrixStackIn.func_227862_a_(f, f, f);
   }

   /**
    * Returns the location of an entity's texture.
    */
   public ResourceLocation func_110775_a(BedPetEntity entity) {
      return PET_TEXTURES;
   }
}
