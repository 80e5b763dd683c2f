/*
 * Draws the anvil pet mob on the client using its own model, one fixed texture and a shadow.
 * Before each draw, the pose stack is scaled evenly by 1.4 and the shadow radius is set to 0.5.
 * That 0.5 replaces the 0.4 passed to the superclass constructor.
 */
package com.velviro.render;

import com.velviro.entities.AnvilPetEntity;
import com.velviro.models.AnvilPetModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AnvilPetRenderer extends MobRenderer<AnvilPetEntity, AnvilPetModel<AnvilPetEntity>> {
   private static final ResourceLocation PET_TEXTURES = new ResourceLocation("velviro:textures/entity/anvil_pet.png");

   public AnvilPetRenderer(EntityRendererManager renderManagerIn) {
      // The 0.4 is only the starting shadow radius, because the pre-render step below overwrites
      // it on every frame.
      super(renderManagerIn, new AnvilPetModel<>(1), 0.4F);
   }
   
   @Override
   protected void func_225620_a_(AnvilPetEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
      float f = 1.4F;
      // The shadow field is set again on every frame, so every anvil pet drawn by this renderer
      // casts a 0.5 shadow.
      this.field_76989_e = 0.5F;
      matrixStackIn.func_227862_a_(f, f, f);
   }

   /**
    * Returns the location of an entity's texture.
    */
   public ResourceLocation func_110775_a(AnvilPetEntity entity) {
      return PET_TEXTURES;
   }
}
