// Stand-in for the game's CatEntity: a cat lies down and relaxes by its goals.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CatEntity extends TameableEntity {
	private boolean lying, relaxed;

	public CatEntity(EntityType<? extends CatEntity> type, World world) {
		super(type, world);
	}

	public void func_213419_u(boolean lying) { // setCatLying
		this.lying = lying;
	}

	public boolean func_213416_eg() { // isCatLying
		return lying;
	}

	public void func_213415_v(boolean relaxed) { // setCatRelaxed
		this.relaxed = relaxed;
	}

	public boolean func_213409_eh() { // isCatRelaxed
		return relaxed;
	}

	/**
	 * Jumps straight between 0 and 1; the game's cat blends the two values by partialTicks.
	 */
	public float func_213408_v(float partialTicks) { // getLieDownAmount
		return lying ? 1.0F : 0.0F;
	}
}
