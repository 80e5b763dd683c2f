// Stand-in for the game's SwimGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

public class SwimGoal extends Goal {
}
