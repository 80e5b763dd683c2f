// Stand-in for the game's TargetGoal: a target goal keeps its mob's target while it lives and stays in range, and drops it when it stops.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d; // goalOwner

	/**
	 * checkSight is ignored here; the game's goal lets go of a target it has not seen for a while.
	 */
	public TargetGoal(MobEntity owner, boolean checkSight) {
		this.field_75299_d = owner;
	}

	protected double func_111175_f() { // getTargetDistance
		return field_75299_d.func_233637_b_(Attributes.field_233819_b_);
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = field_75299_d.func_70638_az();
		return target != null && target.func_70089_S() && field_75299_d.func_70068_e(target) <= func_111175_f() * func_111175_f();
	}

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
	}
}
