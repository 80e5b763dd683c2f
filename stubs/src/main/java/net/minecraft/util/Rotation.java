// Stand-in for the game's Rotation.
package net.minecraft.util;

import java.util.Random;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public static Rotation func_222466_a(Random random) { // randomRotation
		return values()[random.nextInt(4)];
	}
}
