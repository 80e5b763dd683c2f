// Stand-in for the game's VillagerModel.
package net.minecraft.client.renderer.entity.model;

import java.util.List;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class VillagerModel<T extends Entity> extends SegmentedModel<T> {
	/**
	 * scale is ignored and no parts are built.
	 */
	public VillagerModel(float scale) {
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		return List.of();
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
