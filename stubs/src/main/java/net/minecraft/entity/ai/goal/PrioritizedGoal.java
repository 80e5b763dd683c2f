// Stand-in for the game's PrioritizedGoal: a goal with its priority, as its selector holds it.
package net.minecraft.entity.ai.goal;

/**
 * Only shouldExecute reaches the wrapped goal; the game's wrapper forwards every goal call.
 */
public class PrioritizedGoal extends Goal {
	private final Goal inner;
	private final int priority;

	public PrioritizedGoal(int priority, Goal inner) {
		this.priority = priority;
		this.inner = inner;
	}

	@Override
	public boolean func_75250_a() {
		return inner.func_75250_a();
	}

	public Goal func_220772_j() { // getGoal
		return inner;
	}
}
