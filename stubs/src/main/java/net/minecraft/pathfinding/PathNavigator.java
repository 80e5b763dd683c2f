// Stand-in for the game's PathNavigator: keeps the path goal it is given; finds no path (no pathfinding).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class PathNavigator {
	protected final MobEntity field_75515_a; // entity
	private boolean canSwim;

	public PathNavigator(MobEntity entity, World world) {
		this.field_75515_a = entity;
	}

	public boolean func_75492_a(double x, double y, double z, double speed) { // tryMoveToXYZ
		// Always false here; the game tries to find a path.
		return false;
	}

	public void func_75499_g() { // clearPath
	}

	public void func_212239_d(boolean canSwim) { // setCanSwim
		this.canSwim = canSwim;
	}
}
