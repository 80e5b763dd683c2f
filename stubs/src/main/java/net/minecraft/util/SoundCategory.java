// Stand-in for the game's SoundCategory.
package net.minecraft.util;

public enum SoundCategory {
	/**
	 * Three of the game's ten categories.
	 */
	HOSTILE, NEUTRAL, PLAYERS;
}
