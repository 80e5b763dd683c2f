/*
 * Sets the damage value of the stack passed under the itemstack key back to 0, and does nothing
 * else.
 */
package net.mcreator.extrastuffplus.procedures;

import java.util.Map;

import net.mcreator.extrastuffplus.ExtrastuffplusMod;
import net.minecraft.item.ItemStack;

public class AutoRepairProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value and an absent key both end the call, but only an absent key is logged. A
		// key mapped to null therefore fails silently.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				ExtrastuffplusMod.LOGGER.warn("Failed to load dependency itemstack for procedure AutoRepair!");
			return;
		}
		// The cast throws ClassCastException if the value under itemstack is not an ItemStack.
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Infinite durability: whatever damage the stack took is taken away again.
		itemstack.func_196085_b(0);
	}
}
