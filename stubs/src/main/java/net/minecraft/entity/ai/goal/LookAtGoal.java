// Stand-in for the game's LookAtGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

public class LookAtGoal extends Goal {
}
