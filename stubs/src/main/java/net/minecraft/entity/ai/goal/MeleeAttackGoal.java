// Stand-in for the game's MeleeAttackGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

public class MeleeAttackGoal extends Goal {
}
