// Stand-in for the game's LookRandomlyGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

public class LookRandomlyGoal extends Goal {
}
