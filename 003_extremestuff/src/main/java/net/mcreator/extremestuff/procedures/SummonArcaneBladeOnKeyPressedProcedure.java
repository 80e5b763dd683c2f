/*
 * Toggles the arcane blade for a player. When every condition holds, a single blade is placed in
 * the main hand; when any one fails, matching blade items are removed from a player's inventory.
 */
package net.mcreator.extremestuff.procedures;

import java.util.Map;

import net.mcreator.extremestuff.ExtremestuffMod;
import net.mcreator.extremestuff.item.ArcanebladeItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

public class SummonArcaneBladeOnKeyPressedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtremestuffMod.LOGGER.warn("Failed to load dependency entity for procedure SummonArcaneBladeOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// All four checks must hold: a server player, a server world, extremestuff:arcane_magic
		// progress with func_192105_a true, and a main-hand item equal to
		// Blocks.field_150350_a.func_199767_j(). For example, pressing the key while holding the
		// blade fails the last check and goes to removal.
		if (entity instanceof ServerPlayerEntity
				&& (entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
						((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("extremestuff:arcane_magic"))).func_192105_a()
						&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			if (entity instanceof LivingEntity) {
				ItemStack blade = new ItemStack(ArcanebladeItem.item);
				// The count is set to 1 before the stack replaces whatever is in the main hand.
				blade.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, blade);
				if (entity instanceof ServerPlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_70296_d();
			}
		} else {
			if (entity instanceof PlayerEntity) {
				ItemStack stackToRemove = new ItemStack(ArcanebladeItem.item);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> stackToRemove.func_77973_b() == p.func_77973_b(), 64,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
