// Stand-in for the game's EntityPredicate: which targets an entity may pick, by distance and a custom test.
package net.minecraft.entity;

import java.util.function.Predicate;

public class EntityPredicate {
	private double distance = -1;
	private Predicate<LivingEntity> custom;

	public EntityPredicate func_221013_a(double distance) { // setDistance
		this.distance = distance;
		return this;
	}

	/**
	 * Has no effect here; in the game it makes canTarget skip its team and can-attack checks.
	 */
	public EntityPredicate func_221014_c() { // setSkipAttackChecks
		return this;
	}

	public EntityPredicate func_221012_a(Predicate<LivingEntity> custom) { // setCustomPredicate
		this.custom = custom;
		return this;
	}

	public boolean func_221015_a(LivingEntity attacker, LivingEntity target) { // canTarget
		if (attacker == target || !target.func_70089_S())
			return false;
		if (custom != null && !custom.test(target))
			return false;
		return attacker == null || distance < 0 || attacker.func_70068_e(target) <= distance * distance;
	}
}
