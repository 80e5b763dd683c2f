// Stand-in for the game's TemptGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

public class TemptGoal extends Goal {
}
