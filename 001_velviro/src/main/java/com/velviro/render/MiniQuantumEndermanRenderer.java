/*
 * Draws the mini quantum enderman on the client at 0.7 scale, with a 0.2 shadow and its glowing
 * eyes layer on top. On each render, two flags are first copied from the entity onto the shared
 * model: carrying, set when a held block state exists, and attacking, set while screaming. Only
 * then does the superclass draw, so the pose matches the entity's current state. While the entity
 * screams, its draw position also shifts by small random offsets every frame.
 */
package com.velviro.render;

import com.velviro.entities.MiniQuantumEndermanEntity;
import com.velviro.models.MiniQuantumEndermanModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MiniQuantumEndermanRenderer extends MobRenderer<MiniQuantumEndermanEntity, MiniQuantumEndermanModel<MiniQuantumEndermanEntity>> {
   private static final ResourceLocation ENDERMAN_TEXTURES = new ResourceLocation("velviro:textures/entity/enderman/mq_enderman.png");
   /**
    * One generator per renderer, used only for the screaming jitter offsets.
    */
   private final Random rnd = new Random();

   public MiniQuantumEndermanRenderer(EntityRendererManager renderManagerIn) {
      super(renderManagerIn, new MiniQuantumEndermanModel<>(0.0F), 0.2F);
      // The eyes layer receives this renderer so it can draw over the same model after the base
      // pass.
      this.func_177094_a(new MiniQuantumEndermanEyesLayer<>(this));
   }
   
   @Override
   protected void func_225620_a_(MiniQuantumEndermanEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
      float f = 0.7F;
      matrixStackIn.func_227862_a_(f, f, f);
   }
   
   public void func_225623_a_(MiniQuantumEndermanEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
      BlockState blockstate = entityIn.getHeldBlockState();
      // Every entity this renderer draws shares one model. Both flags must therefore be set before
      // the super call on every frame, or the previous entity's carrying or attacking pose would
      // leak onto this one.
      MiniQuantumEndermanModel<MiniQuantumEndermanEntity> endermanmodel = this.func_217764_d();
      endermanmodel.isCarrying = blockstate != null;
      endermanmodel.isAttacking = entityIn.isScreaming();
      super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
   }

   // Screaming endermen jitter slightly in place
   public Vector3d func_225627_b_(MiniQuantumEndermanEntity entityIn, float partialTicks) {
      if (entityIn.isScreaming()) {
         // Horizontal jitter: x and z are standard Gaussian samples scaled by 0.02, so about two
         // thirds of frames move less than 0.02 blocks on each axis. The y offset stays 0, so the
         // entity shakes sideways without bobbing.
         return new Vector3d(this.rnd.nextGaussian() * 0.02D, 0.0D, this.rnd.nextGaussian() * 0.02D);
      } else {
         return super.func_225627_b_(entityIn, partialTicks);
      }
   }

   /**
    * Returns the location of an entity's texture.
    */
   public ResourceLocation func_110775_a(MiniQuantumEndermanEntity entity) {
      return ENDERMAN_TEXTURES;
   }
}
