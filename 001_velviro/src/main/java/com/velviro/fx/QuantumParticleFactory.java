/*
 * Builds a QuantumParticle at the requested position and speed for each spawn request, and
 * attaches the sprite set supplied when the factory was made.
 */
package com.velviro.fx;

import javax.annotation.Nullable;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.world.ClientWorld;

public class QuantumParticleFactory implements IParticleFactory<QuantumParticleData>
{
  @Nullable
  @Override
  public Particle func_199234_a(QuantumParticleData particleData, ClientWorld world,
                                double xPos, double yPos, double zPos,
                                double xVelocity, double yVelocity, double zVelocity)
  {
    QuantumParticle newParticle = new QuantumParticle(world, xPos, yPos, zPos, xVelocity, yVelocity, zVelocity);

    // The sprite set is given to the particle before the particle is handed back to the caller.
    newParticle.func_217568_a(this.sprites);
    return newParticle;
  }

  // the sprite set supplying this particle's texture
  private final IAnimatedSprite sprites;

  public QuantumParticleFactory(IAnimatedSprite sprite)
  {
    this.sprites = sprite;
  }

  /**
   * Any call throws, so every factory that exists holds a sprite set.
   */
  @SuppressWarnings("unused")
  private QuantumParticleFactory()
  {
    throw new UnsupportedOperationException("Use the QuantumParticleFactory(IAnimatedSprite sprite) constructor");
  }

}
