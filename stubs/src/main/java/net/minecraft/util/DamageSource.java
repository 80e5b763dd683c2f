// Stand-in for the game's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
	public static final DamageSource field_76370_b = new DamageSource("onFire"); // ON_FIRE
	public static final DamageSource field_76372_a = new DamageSource("inFire"); // IN_FIRE
	public final String field_76373_n; // damageType
	private final Entity source;

	public DamageSource(String type) {
		this(type, null);
	}

	public DamageSource(String type, Entity source) {
		this.field_76373_n = type;
		this.source = source;
	}

	public static DamageSource func_76365_a(PlayerEntity player) { // causePlayerDamage
		return new DamageSource("player", player);
	}

	public static DamageSource func_76358_a(LivingEntity mob) { // causeMobDamage
		return new DamageSource("mob", mob);
	}

	public String func_76355_l() { // getDamageType
		return field_76373_n;
	}

	public Entity func_76346_g() { // getTrueSource
		return source;
	}

	public Entity func_76364_f() { // getImmediateSource
		return source;
	}

	public boolean func_76347_k() { // isFireDamage
		return this == field_76370_b || this == field_76372_a;
	}
}
