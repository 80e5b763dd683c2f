/*
 * Gives a struck living entity EverburningPotionEffect with duration 1200 and amplifier 0; a
 * non-living entity gets nothing.
 */
package net.mcreator.extremestuff.procedures;

import java.util.Map;

import net.mcreator.extremestuff.ExtremestuffMod;
import net.mcreator.extremestuff.potion.EverburningPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class MurasameLivingEntityIsHitWithToolProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null returns silently; only a missing key logs a
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtremestuffMod.LOGGER.warn("Failed to load dependency entity for procedure MurasameLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(EverburningPotionEffect.potion, 1200, 0, false, false));
	}

}
