// Stand-in for the game's CatSitOnBlockGoal: a vanilla goal; its AI is not run here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.CatEntity;

public class CatSitOnBlockGoal extends Goal {
	/**
	 * Keeps none of its arguments, unlike the game's goal.
	 */
	public CatSitOnBlockGoal(CatEntity cat, double speed) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
