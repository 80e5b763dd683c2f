// Stand-in for the game's BipedModel: a humanoid model's parts.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	public ModelRenderer field_78116_c; // bipedHead
	public ModelRenderer field_178720_f; // bipedHeadwear
	public ModelRenderer field_78115_e; // bipedBody
	public ModelRenderer field_178723_h; // bipedRightArm
	public ModelRenderer field_178724_i; // bipedLeftArm
	public ModelRenderer field_178721_j; // bipedRightLeg
	public ModelRenderer field_178722_k; // bipedLeftLeg

	public BipedModel(float modelSize) {
		this(modelSize, 0.0F, 64, 32);
	}

	/**
	 * modelSize, yOffset and the texture size are ignored: parts get no boxes or rotation points,
	 * which the game sets here.
	 */
	public BipedModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
		field_78116_c = new ModelRenderer(this, 0, 0);
		field_178720_f = new ModelRenderer(this, 32, 0);
		field_78115_e = new ModelRenderer(this, 16, 16);
		field_178723_h = new ModelRenderer(this, 40, 16);
		field_178724_i = new ModelRenderer(this, 40, 16);
		field_178721_j = new ModelRenderer(this, 0, 16);
		field_178722_k = new ModelRenderer(this, 0, 16);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
