/*
 * Removes UludagItem from a player's inventory, then applies the same five effects as
 * UludagICRightclickProcedure with lower amplifiers and no advancement step.
 */
package net.mcreator.extremestuff.procedures;

import java.util.Map;

import net.mcreator.extremestuff.ExtremestuffMod;
import net.mcreator.extremestuff.item.UludagItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class UludagRightClickedInAirProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtremestuffMod.LOGGER.warn("Failed to load dependency entity for procedure UludagRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			// Removal happens before the effects and only for players. The count argument is 1,
			// and the item is matched by identity rather than by the stack that was used.
			ItemStack stackToRemove = new ItemStack(UludagItem.item);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> stackToRemove.func_77973_b() == p.func_77973_b(), 1,
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
		// Each effect has its own instanceof guard, so a non-living entity gets none of them and a
		// living non-player gets all five. Amplifiers run 1, 0, 2, 6, 2 with durations 1200, 1200,
		// 1200, 30000, 4800.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 1200, 1, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 1200, 0, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 1200, 2, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, 30000, 6, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, 4800, 2, false, false));
	}
}
