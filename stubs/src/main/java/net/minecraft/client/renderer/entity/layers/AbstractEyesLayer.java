// Stand-in for the game's AbstractEyesLayer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

public abstract class AbstractEyesLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
	public AbstractEyesLayer(IEntityRenderer<T, M> renderer) {
		super(renderer);
	}

	/**
	 * Nothing here draws with this type, unlike the game's layer.
	 */
	public abstract RenderType func_225636_a_(); // getRenderType
}
