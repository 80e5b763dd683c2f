// Stand-in for the game's NearestAttackableTargetGoal: a vanilla goal; its AI is not run here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected LivingEntity field_75309_a; // nearestTarget

	public NearestAttackableTargetGoal(MobEntity owner, Class<T> targetClass, boolean checkSight) {
		super(owner, checkSight);
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
