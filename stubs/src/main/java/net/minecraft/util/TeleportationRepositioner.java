// Stand-in for the game's TeleportationRepositioner.
package net.minecraft.util;

public class TeleportationRepositioner {
	/**
	 * Empty here; the game's result carries a position, width and height.
	 */
	public static class Result {
	}
}
