// Stand-in for the game's NonTamedTargetGoal: a nearest-target goal only while its mob is untamed.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;

public class NonTamedTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
	private final TameableEntity tameable;

	public NonTamedTargetGoal(TameableEntity tameable, Class<T> targetClass, boolean checkSight, Predicate<LivingEntity> predicate) {
		// The predicate is dropped here; the game's goal filters targets with it.
		super(tameable, targetClass, checkSight);
		this.tameable = tameable;
	}

	@Override
	public boolean func_75250_a() {
		return !tameable.func_70909_n() && super.func_75250_a();
	}
}
