/*
 * Client-side sprite particle whose position is recomputed each tick from its age alone: it begins
 * offset from its spawn point by the given speed values and ends exactly on that point when its 50
 * to 53 tick life runs out, while its sky light rises with age.
 */
package com.velviro.fx;

import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;

public class QuantumParticle extends SpriteTexturedParticle
{
  public QuantumParticle(ClientWorld worldIn, double xCoordIn, double yCoordIn, double zCoordIn,
                         double xSpeedIn, double ySpeedIn, double zSpeedIn)
  {
    super(worldIn, xCoordIn, yCoordIn, zCoordIn);
    this.field_187129_i = xSpeedIn;
    this.field_187130_j = ySpeedIn;
    this.field_187131_k = zSpeedIn;
    coordX = xCoordIn;
    coordY = yCoordIn;
    coordZ = zCoordIn;
    this.field_70544_f = 0.1F * (this.field_187136_p.nextFloat() * 0.2F + 0.2F);
    this.field_70552_h = (1f * 0.54f);
    this.field_70553_i = (1f * 0.0f);
    this.field_70551_j = (1f * 1.74f);
    this.field_190017_n = false;  // disables collision physics
    // Math.random()*4 truncates to 0..3, giving a life limit of 50 to 53 ticks.
    this.field_70547_e = (int)(Math.random() * 4 ) + 50;
  }

  private final double coordX;
  private final double coordY;
  private final double coordZ;

  public void func_187110_a(double x, double y, double z)
  {
    this.func_187108_a(this.func_187116_l().func_72317_d(x, y, z));
    this.func_187118_j();
  }

  @Override
  public int func_189214_a(float partialTick)
  {
    int packedLight = super.func_189214_a(partialTick);
    float fraction = (float)this.field_70546_d / (float)this.field_70547_e;
    fraction *= fraction;
    fraction *= fraction;
    int blockLight = packedLight & 255;
    int skyLight = packedLight >> 16 & 255;
    // The age fraction to the fourth power is scaled by 240: at half life this adds 0.0625 × 240 =
    // 15, and at full life it adds 240, which the cap below holds.
    skyLight += (int)(fraction * 15.0F * 16.0F);

    if (skyLight > 240) {
      skyLight = 240;
    }

    return blockLight | skyLight << 16;
  }

  public IParticleRenderType func_217558_b()
  {
    return IParticleRenderType.field_217602_b;
  }

  public void func_189213_a()
  {
    this.field_187123_c = this.field_187126_f;
    this.field_187124_d = this.field_187127_g;
    this.field_187125_e = this.field_187128_h;
    float f = (float)this.field_70546_d / (float)this.field_70547_e;
    // f2 = 1 - (2f² - f) is 1 at the start, 1.125 at f = 0.25, 1 again at f = 0.5 and 0 at f = 1,
    // so the offset overshoots outward and then collapses onto the spawn point.
    float f1 = -f + f * f * 2.0F;
    float f2 = 1.0F - f1;
    this.field_187126_f = this.coordX + this.field_187129_i * (double)f2;
    this.field_187127_g = this.coordY + this.field_187130_j * (double)f2 + (double)(1.0F - f);
    this.field_187128_h = this.coordZ + this.field_187131_k * (double)f2;

    if (this.field_70546_d++ >= this.field_70547_e)
    {
      this.func_187112_i();
    }
  }

}
