/*
 * Takes IcecolduludagItem out of a player's inventory and applies five effects to any living
 * entity. For a server player whose extremestuff:uludagadv progress has func_192105_a false, it
 * also passes each criterion from func_192107_d to func_192750_a. It mirrors
 * UludagRightClickedInAirProcedure, with higher amplifiers plus the advancement step.
 */
package net.mcreator.extremestuff.procedures;

import java.util.Map;

import net.mcreator.extremestuff.ExtremestuffMod;
import net.mcreator.extremestuff.item.IcecolduludagItem;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;

public class UludagICRightclickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtremestuffMod.LOGGER.warn("Failed to load dependency entity for procedure UludagICRightclick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			// Matching is by item identity with a count of 1. Removal runs before any effect, and
			// a living entity that is not a player still gets the effects without losing an item.
			ItemStack stackToRemove = new ItemStack(IcecolduludagItem.item);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> stackToRemove.func_77973_b() == p.func_77973_b(), 1,
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
		// Amplifiers here are 1, 1, 3, 18 and 3, against 1, 0, 2, 6 and 2 in
		// UludagRightClickedInAirProcedure; the durations of 1200, 1200, 1200, 30000 and 4800 are
		// the same in both.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 1200, 1, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 1200, 1, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 1200, 3, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, 30000, 18, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, 4800, 3, false, false));
		if (entity instanceof ServerPlayerEntity) {
			Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("extremestuff:uludagadv"));
			AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
			// Once func_192105_a is true the loop is skipped, so repeat calls do nothing more for
			// the advancement.
			if (!progress.func_192105_a()) {
				for (String criterion : progress.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
			}
		}
	}
}
