// Stand-in for the game's LootContext: the world, random and parameters a loot roll reads.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.world.server.ServerWorld;

public class LootContext {
	private final ServerWorld world;
	private final Random random;
	private final Map<LootParameter<?>, Object> parameters;

	private LootContext(ServerWorld world, Random random, Map<LootParameter<?>, Object> parameters) {
		this.world = world;
		this.random = random;
		this.parameters = parameters;
	}

	public Random func_216032_b() { // getRandom
		return random;
	}

	public static class Builder {
		private final ServerWorld world;
		private final Map<LootParameter<?>, Object> parameters = new HashMap<>();
		private Random random;

		public Builder(ServerWorld world) {
			this.world = world;
		}

		public <T> Builder func_216015_a(LootParameter<T> parameter, T value) { // withParameter
			parameters.put(parameter, value);
			return this;
		}

		public Builder func_216023_a(Random random) { // withRandom
			this.random = random;
			return this;
		}

		public LootContext func_216022_a(LootParameterSet set) { // build
			// The parameter set is ignored here; the game checks that its required parameters are
			// present and throws if they are not.
			return new LootContext(world, random == null ? world.field_73012_v : random, parameters);
		}
	}
}
