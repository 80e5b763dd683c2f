// Stand-in for the game's NonTamedTargetGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;

public class NonTamedTargetGoal<T extends LivingEntity> extends Goal {
}
