// Stand-in for the game's BreedGoal: a vanilla goal; its AI is not run here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.AnimalEntity;

public class BreedGoal extends Goal {
	/**
	 * Keeps none of its arguments, unlike the game's goal.
	 */
	public BreedGoal(AnimalEntity animal, double speed) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
