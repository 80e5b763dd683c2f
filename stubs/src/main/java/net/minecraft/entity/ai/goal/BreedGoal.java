// Stand-in for the game's BreedGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

public class BreedGoal extends Goal {
}
