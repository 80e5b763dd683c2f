// Stand-in for the game's GoalSelector: runs a mob's goals each tick by priority; a goal waits while a higher one holds a control it needs.
package net.minecraft.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private record Entry(int priority, Goal goal) {
	}

	private final List<Entry> goals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();

	public void func_75776_a(int priority, Goal goal) { // addGoal
		// A goal added twice gets two entries here; the game's set of wrapped goals keeps only
		// one.
		goals.add(new Entry(priority, goal));
	}

	public void func_85156_a(Goal goal) { // removeGoal
		if (running.remove(goal))
			goal.func_75251_c();
		goals.removeIf(e -> e.goal == goal);
	}

	public void func_75774_a() { // tick
		for (Entry e : new ArrayList<>(goals))
			if (running.contains(e.goal) && !e.goal.func_75253_b()) {
				running.remove(e.goal);
				e.goal.func_75251_c();
			}
		List<Entry> byPriority = new ArrayList<>(goals);
		byPriority.sort(Comparator.comparingInt(Entry::priority));
		for (Entry e : byPriority) {
			if (running.contains(e.goal) || !free(e, byPriority) || !e.goal.func_75250_a())
				continue;
			for (Entry other : byPriority)
				if (other.priority > e.priority && running.contains(other.goal) && shares(e.goal, other.goal)) {
					running.remove(other.goal);
					other.goal.func_75251_c();
				}
			running.add(e.goal);
			e.goal.func_75249_e();
		}
		for (Entry e : byPriority)
			if (running.contains(e.goal))
				e.goal.func_75246_d();
	}

	/**
	 * Builds new PrioritizedGoal wrappers on every call; the game streams the wrappers it already
	 * holds.
	 */
	public java.util.stream.Stream<PrioritizedGoal> func_220888_c() { // getRunningGoals
		return goals.stream().filter(e -> running.contains(e.goal)).map(e -> new PrioritizedGoal(e.priority, e.goal));
	}

	private boolean free(Entry e, List<Entry> all) {
		for (Entry other : all)
			if (other.goal != e.goal && other.priority <= e.priority && running.contains(other.goal) && shares(e.goal, other.goal))
				return false;
		return true;
	}

	private static boolean shares(Goal a, Goal b) {
		return !Collections.disjoint(a.func_220685_i(), b.func_220685_i());
	}
}
