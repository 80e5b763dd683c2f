// Stand-in for the game's FollowOwnerGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

public class FollowOwnerGoal extends Goal {
}
