// Stand-in for the game's LivingRenderer: keeps its model and layers; draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	protected M field_77045_g; // entityModel
	protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>(); // layerRenderers

	public LivingRenderer(EntityRendererManager manager, M model, float shadowSize) {
		super(manager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	@Override
	public M func_217764_d() {
		return field_77045_g;
	}

	public final boolean func_177094_a(LayerRenderer<T, M> layer) { // addLayer
		return field_177097_h.add(layer);
	}

	protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTicks) { // preRenderCallback
	}

	/**
	 * Turns nothing; the game rotates by body yaw and tips dying entities over.
	 */
	protected void func_225621_a_(T entity, MatrixStack matrixStack, float ageInTicks, float rotationYaw, float partialTicks) { // applyRotations
	}
}
