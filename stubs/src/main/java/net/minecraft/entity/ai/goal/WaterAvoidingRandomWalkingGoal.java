// Stand-in for the game's WaterAvoidingRandomWalkingGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

public class WaterAvoidingRandomWalkingGoal extends Goal {
}
