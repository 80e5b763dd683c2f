// Stand-in for the game's MutableBoundingBox: a box of block positions that can grow.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class MutableBoundingBox {
	public int field_78897_a; // minX
	public int field_78895_b; // minY
	public int field_78896_c; // minZ
	public int field_78893_d; // maxX
	public int field_78894_e; // maxY
	public int field_78892_f; // maxZ

	/**
	 * Sorts the corners, so min never exceeds max; the game's six-int constructor stores them as
	 * given.
	 */
	public MutableBoundingBox(int x1, int y1, int z1, int x2, int y2, int z2) {
		this.field_78897_a = Math.min(x1, x2);
		this.field_78895_b = Math.min(y1, y2);
		this.field_78896_c = Math.min(z1, z2);
		this.field_78893_d = Math.max(x1, x2);
		this.field_78894_e = Math.max(y1, y2);
		this.field_78892_f = Math.max(z1, z2);
	}

	/** A box that holds nothing; the first box it is expanded to replaces it. */
	public static MutableBoundingBox func_78887_a() { // getNewBoundingBox
		MutableBoundingBox box = new MutableBoundingBox(0, 0, 0, 0, 0, 0);
		box.field_78897_a = box.field_78895_b = box.field_78896_c = Integer.MAX_VALUE;
		box.field_78893_d = box.field_78894_e = box.field_78892_f = Integer.MIN_VALUE;
		return box;
	}

	public boolean func_78884_a(MutableBoundingBox o) { // intersectsWith
		return field_78893_d >= o.field_78897_a && field_78897_a <= o.field_78893_d && field_78892_f >= o.field_78896_c && field_78896_c <= o.field_78892_f
				&& field_78894_e >= o.field_78895_b && field_78895_b <= o.field_78894_e;
	}

	public void func_78888_b(MutableBoundingBox o) { // expandTo
		field_78897_a = Math.min(field_78897_a, o.field_78897_a);
		field_78895_b = Math.min(field_78895_b, o.field_78895_b);
		field_78896_c = Math.min(field_78896_c, o.field_78896_c);
		field_78893_d = Math.max(field_78893_d, o.field_78893_d);
		field_78894_e = Math.max(field_78894_e, o.field_78894_e);
		field_78892_f = Math.max(field_78892_f, o.field_78892_f);
	}

	public MutableBoundingBox func_215127_b(int x, int y, int z) { // func_215127_b (moved copy)
		return new MutableBoundingBox(field_78897_a + x, field_78895_b + y, field_78896_c + z, field_78893_d + x, field_78894_e + y, field_78892_f + z);
	}

	public Vector3i func_215126_f() { // getCenter
		return new BlockPos(field_78897_a + (field_78893_d - field_78897_a + 1) / 2, field_78895_b + (field_78894_e - field_78895_b + 1) / 2,
				field_78896_c + (field_78892_f - field_78896_c + 1) / 2);
	}
}
