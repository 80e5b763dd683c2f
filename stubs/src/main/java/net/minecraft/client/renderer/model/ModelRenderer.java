// Stand-in for the game's ModelRenderer: a model part keeps its place, angles and boxes; it draws nothing.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e; // rotationPointX, Y, Z
	public float field_78795_f, field_78796_g, field_78808_h; // rotateAngleX, Y, Z
	public boolean field_78809_i; // mirror
	public boolean field_78806_j = true; // showModel
	private final List<float[]> boxes = new ArrayList<>();
	private int textureWidth = 64, textureHeight = 32;

	/**
	 * model and the texture offsets are ignored; the game takes the texture size from the model
	 * and uses the offsets for later boxes.
	 */
	public ModelRenderer(Model model, int texOffX, int texOffY) {
	}

	public ModelRenderer func_78787_b(int width, int height) { // setTextureSize
		this.textureWidth = width;
		this.textureHeight = height;
		return this;
	}

	public void func_78793_a(float x, float y, float z) { // setRotationPoint
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_228300_a_(float x, float y, float z, float w, float h, float d) { // addBox
		boxes.add(new float[] { x, y, z, w, h, d });
	}

	public void func_228301_a_(float x, float y, float z, float w, float h, float d, float delta) { // addBox
		boxes.add(new float[] { x - delta, y - delta, z - delta, w + 2 * delta, h + 2 * delta, d + 2 * delta });
	}
}
