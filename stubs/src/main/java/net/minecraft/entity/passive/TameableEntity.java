// Stand-in for the game's TameableEntity: tamed or not, its owner, and whether it sits.
package net.minecraft.entity.passive;

import java.util.UUID;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity {
	private UUID owner;
	private boolean sitting;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
		super(type, world);
		func_175544_ck();
	}

	protected void func_175544_ck() { // setupTamedAI
	}

	/** The taming the game does when the player's offer is taken: the player becomes the owner. */
	public void func_193101_c(PlayerEntity player) { // setTamedBy
		func_184754_b(player.func_110124_au());
		func_175544_ck();
	}

	/**
	 * Tamed here means only that an owner id is set; the game keeps a separate tamed flag, which
	 * setOwnerId leaves alone.
	 */
	public boolean func_70909_n() { // isTamed
		return owner != null;
	}

	public void func_184754_b(UUID owner) { // setOwnerId
		this.owner = owner;
	}

	public LivingEntity func_70902_q() { // getOwner
		return owner == null ? null : field_70170_p.func_217371_b(owner);
	}

	public boolean func_233685_eM_() { // isSitting
		return sitting;
	}

	public void func_233686_v_(boolean sitting) { // setSitting
		this.sitting = sitting;
	}
}
