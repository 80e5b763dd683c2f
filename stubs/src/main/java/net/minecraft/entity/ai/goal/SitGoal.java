// Stand-in for the game's SitGoal: a vanilla goal; its AI is not run here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class SitGoal extends Goal {
	/**
	 * Keeps none of its arguments, unlike the game's goal.
	 */
	public SitGoal(TameableEntity entity) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
