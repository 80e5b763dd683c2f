/*
 * Adds a glowing eyes pass to a mini quantum enderman model. The superclass layer draws the model
 * a second time with the eyes texture, using an eyes render type that is not dimmed by scene
 * lighting.
 */
package com.velviro.render;

import com.velviro.models.MiniQuantumEndermanModel;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MiniQuantumEndermanEyesLayer<T extends LivingEntity> extends AbstractEyesLayer<T, MiniQuantumEndermanModel<T>> {
   /**
    * Built once and shared by every instance, since the render type depends only on the fixed
    * texture.
    */
   private static final RenderType RENDER_TYPE = RenderType.func_228652_i_(new ResourceLocation("velviro:textures/entity/enderman/q_enderman_eyes.png"));

   public MiniQuantumEndermanEyesLayer(IEntityRenderer<T, MiniQuantumEndermanModel<T>> rendererIn) {
      super(rendererIn);
   }

   public RenderType func_225636_a_() {
      return RENDER_TYPE;
   }
}
