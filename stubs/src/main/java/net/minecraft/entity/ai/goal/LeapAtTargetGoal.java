// Stand-in for the game's LeapAtTargetGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

public class LeapAtTargetGoal extends Goal {
}
