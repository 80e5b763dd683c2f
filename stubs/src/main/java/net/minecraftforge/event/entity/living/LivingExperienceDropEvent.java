// Stand-in for the loader's LivingExperienceDropEvent: posted with the experience a dying entity drops.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingExperienceDropEvent extends LivingEvent {
	private final PlayerEntity attackingPlayer;
	/**
	 * No original amount is kept, unlike Forge's event, which also offers getOriginalExperience.
	 */
	private int droppedExperience;

	public LivingExperienceDropEvent(LivingEntity entity, PlayerEntity attackingPlayer, int experience) {
		super(entity);
		this.attackingPlayer = attackingPlayer;
		this.droppedExperience = experience;
	}

	public PlayerEntity getAttackingPlayer() {
		return attackingPlayer;
	}

	public int getDroppedExperience() {
		return droppedExperience;
	}

	public void setDroppedExperience(int experience) {
		this.droppedExperience = experience;
	}
}
