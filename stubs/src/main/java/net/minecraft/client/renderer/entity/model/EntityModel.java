// Stand-in for the game's EntityModel: poses nothing; draws nothing.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
	public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch); // setRotationAngles

	/**
	 * Draws nothing, while the game's SegmentedModel renders each part.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, Object buffer, int light, int overlay, float red, float green, float blue, float alpha) {
	}
}
