// Stand-in for the game's BlockPos.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos func_177982_a(int dx, int dy, int dz) { // add
		return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
	}

	public BlockPos func_177972_a(Direction d) { // offset
		return func_177982_a(d.func_82601_c(), d.func_96559_d(), d.func_82599_e());
	}

	public BlockPos func_177984_a() { // up
		return func_177982_a(0, 1, 0);
	}

	public BlockPos func_177977_b() { // down
		return func_177982_a(0, -1, 0);
	}

	public BlockPos func_177981_b(int n) { // up
		return func_177982_a(0, n, 0);
	}

	public BlockPos func_177979_c(int n) { // down
		return func_177982_a(0, -n, 0);
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + func_177958_n() + ", y=" + func_177956_o() + ", z=" + func_177952_p() + "}";
	}

	public static class Mutable extends BlockPos {
		public Mutable() {
			super(0, 0, 0);
		}

		public Mutable(double x, double y, double z) {
			super(x, y, z);
		}

		public BlockPos.Mutable func_189533_g(Vector3i v) { // setPos
			set(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
			return this;
		}

		public BlockPos.Mutable func_189536_c(Direction d) { // move
			set(func_177958_n() + d.func_82601_c(), func_177956_o() + d.func_96559_d(), func_177952_p() + d.func_82599_e());
			return this;
		}
	}
}
