/*
 * Gives the entity under the entity key two effects, each lasting 600 ticks, when that entity is a
 * LivingEntity. Both the entity and itemstack keys must be present and non-null before anything
 * happens. Each call builds fresh effect instances.
 */
package net.mcreator.extremestuff.procedures;

import java.util.Map;

import net.mcreator.extremestuff.ExtremestuffMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class MurasameRightClickedInAirProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns without a warning, and only an absent key is logged. A
		// missing entity stops the checks before itemstack is looked at.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtremestuffMod.LOGGER.warn("Failed to load dependency entity for procedure MurasameRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				ExtremestuffMod.LOGGER.warn("Failed to load dependency itemstack for procedure MurasameRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The spell bonus: Strength II and Fire Resistance for 600 ticks (30 seconds).
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 600, 1, false, false));
		// Amplifier 0 gives level I. As with the first effect, the two false flags turn off the
		// ambient marking and the particles.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 600, 0, false, false));
	}
}
