// Stand-in for the game's Mirror.
package net.minecraft.util;

public enum Mirror {
	/**
	 * Only NONE; the game also has LEFT_RIGHT and FRONT_BACK.
	 */
	NONE;
}
