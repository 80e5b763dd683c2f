// Stand-in for the game's Quaternion.
package net.minecraft.util.math.vector;

/**
 * Holds no components, unlike the game's quaternion.
 */
public class Quaternion {
}
