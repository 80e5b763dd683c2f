// Stand-in for the game's Model: draws nothing.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class Model {
	public abstract void func_225598_a_(MatrixStack matrixStack, Object buffer, int light, int overlay, float red, float green, float blue, float alpha); // render
}
