// Stand-in for the game's IParticleRenderType.
package net.minecraft.client.particle;

public interface IParticleRenderType {
	/**
	 * Sets up no drawing state.
	 */
	IParticleRenderType field_217602_b = new IParticleRenderType() { // PARTICLE_SHEET_OPAQUE
	};
}
