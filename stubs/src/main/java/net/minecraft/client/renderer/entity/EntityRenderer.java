// Stand-in for the game's EntityRenderer: names the texture it would draw with; draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRendererManager field_76990_c; // renderManager
	protected float field_76989_e; // shadowSize

	protected EntityRenderer(EntityRendererManager manager) {
		this.field_76990_c = manager;
	}

	public abstract ResourceLocation func_110775_a(T entity); // getEntityTexture

	public void func_225623_a_(T entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) { // render
	}

	/**
	 * Always 0 here; the game gives 15 for a burning entity, else the block light at pos.
	 */
	protected int func_225624_a_(T entity, BlockPos pos) { // getBlockLight
		return 0;
	}

	public Vector3d func_225627_b_(T entity, float partialTicks) { // getRenderOffset
		return Vector3d.field_186680_a;
	}
}
