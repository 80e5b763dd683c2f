// Stand-in for the game's TargetGoal: a vanilla target goal; its AI is not run here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d; // goalOwner

	public TargetGoal(MobEntity owner, boolean checkSight) {
		this.field_75299_d = owner;
	}

	protected double func_111175_f() { // getTargetDistance
		return field_75299_d.func_233637_b_(Attributes.field_233819_b_);
	}
}
