/*
 * Applies four potion effects to the entity named under "entity" in the dependency map, only if
 * that entity is living. A missing key logs a warning and returns. A key mapped to null returns
 * silently. Entities that are not living get nothing.
 */
package net.mcreator.extrastuffplus.procedures;

import java.util.Map;

import net.mcreator.extrastuffplus.ExtrastuffplusMod;
import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@ExtrastuffplusModElements.ModElement.Tag
public class AntikgasMobplayerCollidesBlockProcedure extends ExtrastuffplusModElements.ModElement {
	public AntikgasMobplayerCollidesBlockProcedure(ExtrastuffplusModElements instance) {
		super(instance, 172);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Only a fully absent key warns; a present key mapped to null skips the warning.
			if (!dependencies.containsKey("entity"))
				ExtrastuffplusMod.LOGGER.warn("Failed to load dependency entity for procedure AntikgasMobplayerCollidesBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, 300, 1, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 300, 1, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 60, 2, false, false));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, 60, 2, false, false));
	}
}
