// Stand-in for the game's MovementController: remembers where the mob was told to go; moves it no further (no physics).
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
	public enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}

	protected final MobEntity field_75648_a; // mob
	protected double field_75645_e; // speed
	protected MovementController.Action field_188491_h = Action.WAIT; // action

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	/**
	 * Empty here; the game's tick turns and moves the mob according to its action.
	 */
	public void func_75641_c() { // tick
	}

	protected float func_75639_a(float angle, float target, float max) { // limitAngle
		float d = ((target - angle) % 360 + 540) % 360 - 180;
		return angle + Math.max(-max, Math.min(max, d));
	}
}
