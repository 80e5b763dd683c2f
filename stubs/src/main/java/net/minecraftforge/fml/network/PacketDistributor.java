// Stand-in for the loader's PacketDistributor: who a message goes to.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

public class PacketDistributor<T> {
	public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>();

	public static final class TargetPoint {
		public final double x, y, z, r2;

		/**
		 * Takes no dimension and no excluded player, unlike Forge's TargetPoint, which takes both.
		 */
		public TargetPoint(double x, double y, double z, double r2) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.r2 = r2;
		}
	}

	public final class PacketTarget {
		private final Supplier<T> target;

		PacketTarget(Supplier<T> target) {
			this.target = target;
		}

		public T get() {
			return target.get();
		}
	}

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget(target);
	}
}
