// Stand-in for the game's CatSitOnBlockGoal: a vanilla goal; its AI is not run here
package net.minecraft.entity.ai.goal;

public class CatSitOnBlockGoal extends Goal {
}
