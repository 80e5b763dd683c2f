// Stand-in for the game's Explosion: where and how strong; it breaks nothing here.
package net.minecraft.world;

public class Explosion {
	public enum Mode {
		NONE, BREAK, DESTROY
	}

	private final double x, y, z;
	private final float size;

	/**
	 * Keeps no world or exploder, so nothing is broken.
	 */
	public Explosion(double x, double y, double z, float size) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
	}
}
