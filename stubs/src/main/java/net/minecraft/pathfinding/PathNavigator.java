// Stand-in for the game's PathNavigator.
package net.minecraft.pathfinding;

public abstract class PathNavigator {
}
