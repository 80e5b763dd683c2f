// Stand-in for the game's MathHelper.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76126_a(float x) { // sin
		// Exact sine; the game reads a 65536-entry table, so values differ slightly.
		return (float) Math.sin(x);
	}

	public static float func_76134_b(float x) { // cos
		return (float) Math.cos(x);
	}

	public static int func_76128_c(double x) { // floor
		return (int) Math.floor(x);
	}

	public static int func_76130_a(int x) { // abs
		return Math.abs(x);
	}

	public static int func_76125_a(int x, int min, int max) { // clamp
		return x < min ? min : Math.min(x, max);
	}

	public static double func_151237_a(double x, double min, double max) { // clamp
		return x < min ? min : Math.min(x, max);
	}

	public static float func_219805_h(float pct, float start, float end) { // lerp
		return start + pct * (end - start);
	}
}
