// Stand-in for the game's CatModel.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.passive.CatEntity;

public class CatModel<T extends CatEntity> extends EntityModel<T> {
	/**
	 * Ignores modelSize and builds no parts.
	 */
	public CatModel(float modelSize) {
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
