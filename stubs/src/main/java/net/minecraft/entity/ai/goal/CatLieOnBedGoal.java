// Stand-in for the game's CatLieOnBedGoal: a vanilla goal; its AI is not run here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.CatEntity;

public class CatLieOnBedGoal extends Goal {
	/**
	 * Keeps none of its arguments, unlike the game's goal.
	 */
	public CatLieOnBedGoal(CatEntity cat, double speed, int length) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
