// Stand-in for the game's HurtByTargetGoal: a vanilla goal; its AI is not run here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	/**
	 * Keeps none of its arguments, unlike the game's goal.
	 */
	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excluded) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
