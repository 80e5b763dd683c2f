/*
 * Runs with an entity and an item stack. It returns early unless both keys carry values, then
 * calls func_96631_a(-1, ...) on the stack with a fresh Random. The holder is passed along when it
 * is a server player.
 */
package net.mcreator.extremestuff.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.extremestuff.ExtremestuffMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

public class ArcanebladeToolInInventoryTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in order, so when both are missing only the entity warning is
		// logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtremestuffMod.LOGGER.warn("Failed to load dependency entity for procedure ArcanebladeToolInInventoryTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				ExtremestuffMod.LOGGER.warn("Failed to load dependency itemstack for procedure ArcanebladeToolInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any holder that is not a ServerPlayerEntity, such as a mob or a client-side player, is
		// passed to func_96631_a as null.
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Like the murasame, the blade mends one point each tick, here charged to its holder.
		itemstack.func_96631_a(-1, new Random(), entity instanceof ServerPlayerEntity ? (ServerPlayerEntity) entity : null);
	}
}
