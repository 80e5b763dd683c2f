// Stand-in for the game's bundled library class GlStateManager: GL calls are accepted and do nothing.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public static void func_227702_d_(float red, float green, float blue, float alpha) { // color4f
	}
}
