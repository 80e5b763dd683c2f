// Stand-in for the game's GroundPathNavigator.
package net.minecraft.pathfinding;

public class GroundPathNavigator extends PathNavigator {
}
