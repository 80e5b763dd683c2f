// Stand-in for the game's GroundPathNavigator.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
	private boolean breakDoors;

	public GroundPathNavigator(MobEntity entity, World world) {
		super(entity, world);
	}

	public void func_179688_b(boolean canBreakDoors) { // setBreakDoors
		// Stored only; no path uses it.
		this.breakDoors = canBreakDoors;
	}
}
