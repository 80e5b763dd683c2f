// Stand-in for the game's SpriteTexturedParticle: keeps the size it is given.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public abstract class SpriteTexturedParticle extends Particle {
	protected float field_70544_f; // particleScale

	protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z) {
		super(world, x, y, z);
	}

	/**
	 * Picks none; the game chooses one at random.
	 */
	public void func_217568_a(IAnimatedSprite sprite) { // selectSpriteRandomly
	}
}
