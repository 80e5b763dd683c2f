// Stand-in for the game's MutableBoundingBox.
package net.minecraft.util.math;

public class MutableBoundingBox {
	public int field_78897_a, field_78895_b, field_78896_c, field_78893_d, field_78894_e, field_78892_f; // minX, minY, minZ, maxX, maxY, maxZ
}
