// Stand-in for the game's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
	public static final DamageSource field_76370_b = new DamageSource("onFire"); // ON_FIRE
	public static final DamageSource field_76372_a = new DamageSource("inFire"); // IN_FIRE
	public static final DamageSource field_76368_d = new DamageSource("inWall"); // IN_WALL
	public static final DamageSource field_76367_g = new DamageSource("cactus"); // CACTUS
	public static final DamageSource field_76377_j = new DamageSource("generic"); // GENERIC
	public final String field_76373_n; // damageType
	private final Entity source;
	private final Entity immediate;

	public DamageSource(String type) {
		this(type, null);
	}

	public DamageSource(String type, Entity source) {
		this(type, source, source);
	}

	private DamageSource(String type, Entity immediate, Entity source) {
		this.field_76373_n = type;
		this.immediate = immediate;
		this.source = source;
	}

	/** Damage by a thrown entity; the thrower is the true source. */
	public static DamageSource func_76356_a(Entity thrown, Entity thrower) { // causeThrownDamage
		return new DamageSource("thrown", thrown, thrower);
	}

	public static DamageSource func_76365_a(PlayerEntity player) { // causePlayerDamage
		return new DamageSource("player", player);
	}

	public static DamageSource func_76358_a(LivingEntity mob) { // causeMobDamage
		return new DamageSource("mob", mob);
	}

	public Entity func_76346_g() { // getTrueSource
		return source;
	}

	public Entity func_76364_f() { // getImmediateSource
		return immediate;
	}

	public boolean func_76347_k() { // isFireDamage
		// Only these two count as fire; the game reads a flag that lava also sets.
		return this == field_76370_b || this == field_76372_a;
	}
}
