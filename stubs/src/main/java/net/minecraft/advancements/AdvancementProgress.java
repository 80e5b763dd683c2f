// Stand-in for the game's AdvancementProgress: which criteria are obtained; done when every
// requirement group has one.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> obtained = new HashSet<>();

	AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	public boolean func_192105_a() { // isDone
		// With no requirement groups this returns true; the game's isDone returns false then.
		for (String[] group : advancement.func_192074_h())
			if (Arrays.stream(group).noneMatch(obtained::contains))
				return false;
		return true;
	}

	public Iterable<String> func_192107_d() { // getRemaningCriteria
		List<String> remaining = new ArrayList<>(advancement.getCriteria());
		remaining.removeAll(obtained);
		return remaining;
	}

	boolean grant(String criterion) {
		return advancement.getCriteria().contains(criterion) && obtained.add(criterion);
	}
}
