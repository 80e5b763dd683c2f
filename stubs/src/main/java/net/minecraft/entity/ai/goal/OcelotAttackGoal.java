// Stand-in for the game's OcelotAttackGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

public class OcelotAttackGoal extends Goal {
}
