/*
 * Applies an amount of -1 to the stack taken from the dependency map on each call, using a fresh
 * Random each time and no entity; the Murasame inventory-tick hook calls it.
 */
package net.mcreator.extremestuff.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.extremestuff.ExtremestuffMod;
import net.minecraft.item.ItemStack;

public class MurasameToolInInventoryTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// As in the other procedures, a null value under a present key returns without a warning.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				ExtremestuffMod.LOGGER.warn("Failed to load dependency itemstack for procedure MurasameToolInInventoryTick!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		{
			// A negative amount repairs the stack by one point each tick
			if (itemstack.func_96631_a(-1, new Random(), null)) {
				itemstack.func_190918_g(1);
				itemstack.func_196085_b(0);
			}
		}
	}
}
