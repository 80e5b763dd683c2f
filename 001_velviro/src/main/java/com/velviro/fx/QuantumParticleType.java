/*
 * Particle type that hands QuantumParticleData's command deserializer and codec to the game,
 * passing false as the always-show flag.
 */
package com.velviro.fx;

import com.mojang.serialization.Codec;

import net.minecraft.particles.ParticleType;

public class QuantumParticleType extends ParticleType<QuantumParticleData>
{
  private static boolean ALWAYS_SHOW = false;  // whether to show particles to players far away.

  public QuantumParticleType()
  {
    super(ALWAYS_SHOW, QuantumParticleData.DESERIALIZER);
  }

  @Override
  public Codec<QuantumParticleData> func_230522_e_() {
    return QuantumParticleData.CODEC;
  }
}
