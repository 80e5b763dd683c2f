/*
 * Sets the field_75101_c ability flag on the entity passed under the entity key when it is a
 * player, then calls func_71016_p; any other entity is left unchanged.
 */
package net.mcreator.extrastuffplus.procedures;

import java.util.Map;

import net.mcreator.extrastuffplus.ExtrastuffplusMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class EnableflyProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Same rule as the other procedures: a null value returns quietly, and only an absent key
		// is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtrastuffplusMod.LOGGER.warn("Failed to load dependency entity for procedure Enablefly!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The flag is written first and func_71016_p is called after it, so that call sees the
		// updated abilities.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71075_bZ.field_75101_c = true;
			((PlayerEntity) entity).func_71016_p();
		}
	}
}
