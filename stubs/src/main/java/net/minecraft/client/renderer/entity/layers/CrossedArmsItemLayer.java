// Stand-in for the game's CrossedArmsItemLayer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public class CrossedArmsItemLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
	public CrossedArmsItemLayer(IEntityRenderer<T, M> renderer) {
		super(renderer);
	}
}
