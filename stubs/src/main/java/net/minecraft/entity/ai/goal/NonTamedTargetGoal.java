// Stand-in for the game's NonTamedTargetGoal: a vanilla goal; its AI is not run here.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;

public class NonTamedTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
	public NonTamedTargetGoal(TameableEntity tameable, Class<T> targetClass, boolean checkSight, Predicate<LivingEntity> predicate) {
		super(tameable, targetClass, checkSight);
	}
}
