// Stand-in for the game's BlockRayTraceResult.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
	private final Direction face;
	private final BlockPos pos;
	private final boolean miss;

	public BlockRayTraceResult(Vector3d hit, Direction face, BlockPos pos, boolean inside) {
		// The inside flag is dropped; the game keeps it for isInside.
		this(false, hit, face, pos);
	}

	private BlockRayTraceResult(boolean miss, Vector3d hit, Direction face, BlockPos pos) {
		super(hit);
		this.miss = miss;
		this.face = face;
		this.pos = pos;
	}

	public static BlockRayTraceResult func_216352_a(Vector3d hit, Direction face, BlockPos pos) { // createMiss
		return new BlockRayTraceResult(true, hit, face, pos);
	}

	public BlockPos func_216350_a() { // getPos
		return pos;
	}

	public Direction func_216354_b() { // getFace
		return face;
	}

	@Override
	public RayTraceResult.Type func_216346_c() {
		return miss ? Type.MISS : Type.BLOCK;
	}
}
