// Stand-in for the game's GameRules: boolean rules, all on as a new world has them.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	public static final RuleKey<BooleanValue> field_223599_b = new RuleKey<>("mobGriefing"); // MOB_GRIEFING
	private final Map<RuleKey<?>, Boolean> values = new HashMap<>();

	public static final class RuleKey<T> {
		private final String name;

		RuleKey(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public static class BooleanValue {
	}

	public boolean func_223586_b(RuleKey<BooleanValue> key) { // getBoolean
		// Unset rules read true; the game keeps each rule's own default.
		return values.getOrDefault(key, true);
	}

	public void set(RuleKey<BooleanValue> key, boolean value) {
		values.put(key, value);
	}
}
