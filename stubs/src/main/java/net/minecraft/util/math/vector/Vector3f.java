// Stand-in for the game's Vector3f: rotations of models are not applied.
package net.minecraft.util.math.vector;

import net.minecraft.util.math.vector.Quaternion;

public class Vector3f {
	public static final Vector3f field_229183_f_ = new Vector3f(); // YP

	public Quaternion func_229187_a_(float degrees) { // rotationDegrees
		return new Quaternion();
	}
}
