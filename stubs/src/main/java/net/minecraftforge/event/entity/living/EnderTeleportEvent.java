// Stand-in for the loader's EnderTeleportEvent: posted before an entity teleports; cancelling keeps it in place.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EnderTeleportEvent extends LivingEvent {
	private final double targetX, targetY, targetZ;

	/**
	 * Drops attackDamage, which the game's event keeps and lets listeners change.
	 */
	public EnderTeleportEvent(LivingEntity entity, double x, double y, double z, float attackDamage) {
		super(entity);
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
	}

	public double getTargetX() {
		return targetX;
	}

	public double getTargetY() {
		return targetY;
	}

	public double getTargetZ() {
		return targetZ;
	}
}
