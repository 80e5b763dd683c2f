// Stand-in for the game's ActionResultType.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL;

	public boolean func_226246_a_() { // isSuccessOrConsume
		return this == SUCCESS || this == CONSUME;
	}
}
