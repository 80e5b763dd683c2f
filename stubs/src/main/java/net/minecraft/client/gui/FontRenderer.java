// Stand-in for the game's FontRenderer: measures text by its characters; draws nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	public int func_78256_a(String text) { // getStringWidth
		// Six per character here; the game sums glyph widths.
		return text.length() * 6;
	}

	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) { // drawString
		return (int) x + func_78256_a(text);
	}
}
