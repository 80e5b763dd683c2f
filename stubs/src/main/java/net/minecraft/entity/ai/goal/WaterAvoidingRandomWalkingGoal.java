// Stand-in for the game's WaterAvoidingRandomWalkingGoal: a vanilla goal; its AI is not run here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class WaterAvoidingRandomWalkingGoal extends Goal {
	/**
	 * Keeps none of its arguments, unlike the game's goal.
	 */
	public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed, float probability) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
