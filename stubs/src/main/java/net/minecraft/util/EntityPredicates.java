// Stand-in for the game's EntityPredicates.
package net.minecraft.util;

import java.util.function.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class EntityPredicates {
	/**
	 * Checks one player mode; the game rules out both creative and spectator players.
	 */
	public static final Predicate<Entity> field_188444_d = e -> !(e instanceof PlayerEntity p && p.func_184812_l_()); // CAN_AI_TARGET
}
