// Stand-in for the game's Fluid.
package net.minecraft.fluid;

public class Fluid {
}
