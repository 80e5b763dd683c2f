// Stand-in for the game's AbstractGui: draws nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class AbstractGui {
	public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) { // blit
	}
}
