// Stand-in for the game's ChunkPos.
package net.minecraft.util.math;

public class ChunkPos {
	public final int field_77276_a; // x
	public final int field_77275_b; // z

	public ChunkPos(int x, int z) {
		this.field_77276_a = x;
		this.field_77275_b = z;
	}

	public BlockPos func_206849_h() { // asBlockPos
		return new BlockPos(field_77276_a << 4, 0, field_77275_b << 4);
	}
}
