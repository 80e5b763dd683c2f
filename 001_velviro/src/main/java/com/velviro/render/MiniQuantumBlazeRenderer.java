/*
 * Draws the mini quantum blaze on the client at half size, with a small 0.2 shadow and one fixed
 * texture. It reports the maximum block light for the entity, so the model stays brightly lit even
 * in dark surroundings.
 */
package com.velviro.render;

import com.velviro.entities.MiniQuantumBlazeEntity;
import com.velviro.models.MiniQuantumBlazeModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MiniQuantumBlazeRenderer extends MobRenderer<MiniQuantumBlazeEntity, MiniQuantumBlazeModel<MiniQuantumBlazeEntity>> {
   private static final ResourceLocation BLAZE_TEXTURES = new ResourceLocation("velviro:textures/entity/q_blaze2.png");

   public MiniQuantumBlazeRenderer(EntityRendererManager renderManagerIn) {
      super(renderManagerIn, new MiniQuantumBlazeModel<>(), 0.2F);
   }

   @Override
   protected void func_225620_a_(MiniQuantumBlazeEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
      // Only the pose is scaled here. The shadow keeps the 0.2 radius given to the constructor,
      // because no method in this renderer changes it.
      float f = 0.5F;
      matrixStackIn.func_227862_a_(f, f, f);
   }
   
   @Override
   protected int func_225624_a_(MiniQuantumBlazeEntity entityIn, BlockPos pos) {
      return 15;
   }
   
   /**
    * Returns the location of an entity's texture.
    */
   public ResourceLocation func_110775_a(MiniQuantumBlazeEntity entity) {
      return BLAZE_TEXTURES;
   }
}
