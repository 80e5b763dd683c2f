/*
 * Draws the Siamese pet on the client with the vanilla cat model, one fixed texture and 0.8 scale.
 * A nested factory builds the renderer from a manager through Forge's render factory interface.
 * The superclass rotations run first. Then, while the value returned by func_213408_v for the
 * partial tick is positive, the model is shifted and rolled about the z axis. It shifts further
 * along x when any player within two blocks is asleep.
 */
package com.velviro.render;

import com.velviro.entities.SiamesePetEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CatModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

@OnlyIn(Dist.CLIENT)
public class SiamesePetRenderer extends MobRenderer<SiamesePetEntity, CatModel<SiamesePetEntity>> {

	@SuppressWarnings("deprecation")
	public static class RenderFactory implements IRenderFactory<SiamesePetEntity>
	{
	@Override
	public EntityRenderer<SiamesePetEntity> createRenderFor(EntityRendererManager manager) {
	// Each call creates a new renderer bound to the given manager.
	return new SiamesePetRenderer(manager);

	}
	}
	
	private static final ResourceLocation petTextures = new ResourceLocation("velviro:textures/entity/siamese_pet.png");

   public SiamesePetRenderer(EntityRendererManager renderManagerIn) {
      super(renderManagerIn, new CatModel(0F), 0.4F);
   }

   /**
    * Returns the location of an entity's texture.
    */
   public ResourceLocation func_110775_a(SiamesePetEntity entity) {
      return petTextures;
   }

   protected void func_225620_a_(SiamesePetEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
      // The superclass pre-render step runs first, so the 0.8 scale is applied on top of whatever
      // transform it sets.
      super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
      matrixStackIn.func_227862_a_(0.8F, 0.8F, 0.8F);
   }

   protected void func_225621_a_(SiamesePetEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
      // Base rotations come first, so the extra offset and roll below act in the entity's already
      // rotated frame.
      super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
      float f = entityLiving.func_213408_v(partialTicks);
      if (f > 0.0F) {
         // Offsets grow linearly with f. At f = 0.5, the model moves 0.2, 0.075 and 0.05 along x,
         // y and z, then rolls by the lerp of 0 to 90 at 0.5, which is 45 degrees.
         matrixStackIn.func_227861_a_((double)(0.4F * f), (double)(0.15F * f), (double)(0.1F * f));
         matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(MathHelper.func_219805_h(f, 0.0F, 90.0F)));
         BlockPos blockpos = entityLiving.func_233580_cy_();

         // Shift further when a sleeping player is nearby
         for(PlayerEntity playerentity : entityLiving.field_70170_p.func_217357_a(PlayerEntity.class, new AxisAlignedBB(blockpos).func_72314_b(2.0D, 2.0D, 2.0D))) {
            if (playerentity.func_70608_bn()) {
               matrixStackIn.func_227861_a_((double)(0.15F * f), 0.0D, 0.0D);
               break;
            }
         }
      }
   }
}
