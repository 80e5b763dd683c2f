// Stand-in for the game's bundled library class MatrixStack: transforms are accepted and kept by no one.
package com.mojang.blaze3d.matrix;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
	public void func_227861_a_(double x, double y, double z) { // translate
	}

	public void func_227862_a_(float x, float y, float z) { // scale
	}

	public void func_227863_a_(Quaternion rotation) { // rotate
	}
}
