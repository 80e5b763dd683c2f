// Stand-in for the game's CatLieOnBedGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

public class CatLieOnBedGoal extends Goal {
}
