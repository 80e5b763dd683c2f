// Stand-in for the game's LookController: remembers where the mob looks.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/**
 * Only stores the point; the game's controller also turns the mob's head toward it.
 */
public class LookController {
	private final MobEntity mob;
	private double x, y, z;

	public LookController(MobEntity mob) {
		this.mob = mob;
	}

	public void func_220679_a(double x, double y, double z) { // setLookPosition
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
