// Stand-in for the game's RayTraceResult.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
	public enum Type {
		MISS, BLOCK, ENTITY
	}

	protected final Vector3d field_216347_a; // hitResult

	protected RayTraceResult(Vector3d hit) {
		this.field_216347_a = hit;
	}

	public abstract RayTraceResult.Type func_216346_c(); // getType
}
