// Stand-in for the game's Goal: when it starts, runs and stops, and the controls it takes.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}

	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean func_75250_a(); // shouldExecute

	public boolean func_75253_b() { // shouldContinueExecuting
		return func_75250_a();
	}

	public void func_75249_e() { // startExecuting
	}

	public void func_75251_c() { // resetTask
	}

	public void func_75246_d() { // tick
	}

	public void func_220684_a(EnumSet<Flag> flags) { // setMutexFlags
		this.flags.clear();
		this.flags.addAll(flags);
	}

	public EnumSet<Flag> func_220685_i() { // getMutexFlags
		return flags;
	}
}
