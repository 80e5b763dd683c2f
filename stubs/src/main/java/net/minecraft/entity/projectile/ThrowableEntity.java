// Stand-in for the game's ThrowableEntity: a thrown entity that flies by its motion and gravity until it hits something.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends ProjectileEntity {
	protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) {
		super(type, world);
	}

	protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity thrower, World world) {
		this(type, thrower.func_226277_ct_(), thrower.func_226280_cw_() - 0.1, thrower.func_226281_cx_(), world);
		func_212361_a(thrower);
	}

	protected float func_70185_h() { // getGravityVelocity
		return 0.03F;
	}

	/** Its flight: it moves by its motion; the first living entity (not its thrower) or solid block on the way is its impact. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		Vector3d m = func_213322_ci();
		double x0 = func_226277_ct_(), y0 = func_226278_cu_(), z0 = func_226281_cx_();
		Entity shooter = func_234616_v_();
		int steps = Math.max(1, (int) Math.ceil(m.func_72433_c() / 0.1));
		RayTraceResult hit = null;
		for (int i = 1; i <= steps && hit == null; i++) {
			double x = x0 + m.field_72450_a * i / steps, y = y0 + m.field_72448_b * i / steps, z = z0 + m.field_72449_c * i / steps;
			// Only living entities count as hits here; the game hits any entity that can be
			// collided with.
			for (Entity e : field_70170_p.getEntities())
				if (hit == null && e instanceof LivingEntity && e != shooter && e.func_70089_S() && e.func_174813_aQ().func_186662_g(0.3).contains(x, y, z))
					hit = new EntityRayTraceResult(e);
			BlockPos pos = new BlockPos(x, y, z);
			// The face is always UP here; the game reports the face that was struck.
			if (hit == null && field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c())
				hit = new BlockRayTraceResult(new Vector3d(x, y, z), Direction.UP, pos, false);
		}
		if (hit != null)
			func_70227_a(hit);
		func_70107_b(x0 + m.field_72450_a, y0 + m.field_72448_b, z0 + m.field_72449_c);
		// Drag is always 0.99 here; the game's drops to 0.8 in water.
		func_213293_j(m.field_72450_a * 0.99, m.field_72448_b * 0.99 - func_70185_h(), m.field_72449_c * 0.99);
	}
}
