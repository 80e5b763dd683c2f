// Stand-in for the game's Fluids.
package net.minecraft.fluid;

public class Fluids {
	public static final Fluid field_204541_a = new Fluid(); // EMPTY
	public static final Fluid field_204546_a = new Fluid(); // WATER
	public static final Fluid field_204547_b = new Fluid(); // LAVA
}
