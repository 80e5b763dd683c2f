// Stand-in for the game's AvoidEntityGoal: a vanilla goal; its AI is not run here.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed, Predicate<LivingEntity> predicate) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
