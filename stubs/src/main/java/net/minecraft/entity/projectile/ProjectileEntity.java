// Stand-in for the game's ProjectileEntity: remembers who shot it.
package net.minecraft.entity.projectile;

import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	private UUID owner;

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	public void func_212361_a(Entity shooter) { // setShooter
		this.owner = shooter == null ? null : shooter.func_110124_au();
	}

	/**
	 * Does nothing here; the game's version passes the hit on to its entity-hit or block-hit
	 * method.
	 */
	protected void func_70227_a(RayTraceResult result) { // onImpact
	}

	public Entity func_234616_v_() { // getShooter
		if (owner != null)
			for (Entity e : field_70170_p.getEntities())
				if (owner.equals(e.func_110124_au()))
					return e;
		return null;
	}
}
