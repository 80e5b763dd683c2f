// Stand-in for the game's TemptGoal: a vanilla goal; its AI is not run here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	protected final CreatureEntity field_75284_a; // creature
	protected PlayerEntity field_75289_h; // closestPlayer

	public TemptGoal(CreatureEntity creature, double speed, Ingredient temptItems, boolean scaredByPlayerMovement) {
		this.field_75284_a = creature;
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}

	protected boolean func_220761_g() { // isScaredByPlayerMovement
		// Always false here; the game's method returns the scaredByPlayerMovement argument.
		return false;
	}
}
