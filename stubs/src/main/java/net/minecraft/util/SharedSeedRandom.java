// Stand-in for the game's SharedSeedRandom.
package net.minecraft.util;

import java.util.Random;

public class SharedSeedRandom extends Random {
	public long func_202424_a(long baseSeed, int x, int z) { // setDecorationSeed
		setSeed(baseSeed);
		long a = nextLong() | 1L, b = nextLong() | 1L;
		long seed = (long) x * a + (long) z * b ^ baseSeed;
		setSeed(seed);
		return seed;
	}
}
