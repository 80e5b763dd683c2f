// Stand-in for the game's SitGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

public class SitGoal extends Goal {
}
