// Stand-in for the loader's ForgeHooks: what a furnace asks of the item it burns.
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;

public class ForgeHooks {
	/** Ticks the stack burns as fuel: the item's own answer, else none (no vanilla fuels are kept). */
	public static int getBurnTime(ItemStack stack) {
		int time = stack.func_190926_b() ? 0 : stack.func_77973_b().getBurnTime(stack);
		return Math.max(time, 0);
	}
}
