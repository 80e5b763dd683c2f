// Stand-in for the game's Entity: position, fire and removal; its base tick burns it while on fire.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class Entity {
	public World field_70170_p; // world
	public boolean field_70128_L; // removed
	protected final Random field_70146_Z = new Random(); // rand
	private final EntityType<?> type;
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private int fire;

	protected Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() { // getType
		return type;
	}

	public UUID func_110124_au() { // getUniqueID
		return uuid;
	}

	public ITextComponent func_200200_C_() { // getName
		return type.func_212546_e();
	}

	public double func_226277_ct_() { // getPosX
		return x;
	}

	public double func_226278_cu_() { // getPosY
		return y;
	}

	public double func_226281_cx_() { // getPosZ
		return z;
	}

	public void func_70107_b(double x, double y, double z) { // setPosition
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos func_233580_cy_() { // getPosition
		return new BlockPos(x, y, z);
	}

	public void func_70015_d(int seconds) { // setFire
		fire = Math.max(fire, seconds * 20);
	}

	public int func_223314_ad() { // getFireTimer
		return fire;
	}

	public void func_241209_g_(int ticks) { // setFireTimer
		fire = ticks;
	}

	public boolean func_70027_ad() { // isBurning
		return fire > 0;
	}

	public void func_70066_B() { // extinguish
		fire = 0;
	}

	public boolean func_230279_az_() { // isImmuneToFire
		return false;
	}

	public boolean func_70097_a(DamageSource source, float amount) { // attackEntityFrom
		return false;
	}

	public boolean func_70089_S() { // isAlive
		return !field_70128_L;
	}

	public void func_70106_y() { // remove
		field_70128_L = true;
	}

	/** Moves this entity into another world at the same position. */
	public Entity changeDimension(ServerWorld destination) {
		field_70170_p.getEntities().remove(this);
		field_70170_p = destination;
		destination.func_217376_c(this);
		return this;
	}

	public void func_145747_a(ITextComponent message, UUID sender) { // sendMessage
	}

	public void func_70071_h_() { // tick
		func_70030_z();
	}

	public void func_70030_z() { // baseTick
		if (fire > 0 && !field_70170_p.field_72995_K) {
			if (func_230279_az_()) {
				fire = Math.max(0, fire - 4);
			} else {
				if (fire % 20 == 0)
					func_70097_a(DamageSource.field_76370_b, 1.0F);
				fire--;
			}
		}
	}
}
