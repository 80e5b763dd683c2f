// Stand-in for the game's AvoidEntityGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
}
