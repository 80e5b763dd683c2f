// Stand-in for the game's HurtByTargetGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

public class HurtByTargetGoal extends Goal {
}
