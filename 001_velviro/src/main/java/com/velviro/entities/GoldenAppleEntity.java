/*
 * Defines a thrown projectile whose func_70227_a handles each impact result: on an entity hit it
 * damages the entity, moves it down and removes itself, then plays a sound and emits item
 * particles. Two constructors take their entity type from VelviRo.GOLDEN_APPLE_ENTITY, while the
 * other accepts one directly. getDefaultItem, func_184543_l and spawnParticles all use the same
 * Items constant. The only per-instance state is soundDelay, which is read and decremented only in
 * func_70227_a.
 */
package com.velviro.entities;

import com.velviro.VelviRo;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

/**
* Represents a thrown Golden Apple.
*/
@OnlyIn(
  value = Dist.CLIENT,
  _interface = IRendersAsItem.class
)
public class GoldenAppleEntity extends ThrowableEntity implements IRendersAsItem {

  /**
   * Starts at 0 and is only ever decremented, so it is -1 after the first impact call, and the
   * sound check below passes on that call and on every later one.
   */
  private int soundDelay = 0;
  
  public GoldenAppleEntity(EntityType<? extends GoldenAppleEntity> type,
                           World worldIn) {
    super(type, worldIn);
  }

  public GoldenAppleEntity(World world, PlayerEntity player) {
    super(VelviRo.GOLDEN_APPLE_ENTITY.get(),
          player, world);
  }

  public GoldenAppleEntity(World world, double x, double y, double z) {
    super(VelviRo.GOLDEN_APPLE_ENTITY.get(),
          x, y, z, world);
  }

  protected float func_70185_h() {
    return 0.05F;
  }

  protected void func_70227_a(RayTraceResult result) {
    // The decrement comes before the sound check, so the check sees the new value.
    this.soundDelay--;

    // If we hit an entity, damage it and push it down.
    if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
      Entity entity = ((EntityRayTraceResult)result).func_216348_a();
      // Skips a null entity and the entity returned by func_234616_v_, which is also passed as the
      // second argument of the damage source.
      if (entity != null && entity != this.func_234616_v_()) {
        int damage = 8;
        // Example: if func_213302_cg returns 1.8, bob is -2.6, and for a spider or pig it becomes
        // -3.6.
        float bob = -entity.func_213302_cg() - 0.8F;
        // Spiders and pigs are pushed further down
        if(entity instanceof SpiderEntity || entity instanceof PigEntity) {
          bob -= 1F;
        }
        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), (float)damage);
        // Builds the new position from the entity's field_70142_S, field_70137_T and field_70136_U
        // values, lowering only the second by bob.
        entity.func_70107_b(entity.field_70142_S,
                            entity.field_70137_T + bob,
                            entity.field_70136_U);
      }

      // Only when field_72995_K is false does it send status byte 3 and call func_70106_y, and
      // block hits never reach this step.
      if (!this.field_70170_p.field_72995_K) {
        this.field_70170_p.func_72960_a(this, (byte)3);
        this.func_70106_y();
      }
    }

    // Play a sound when hitting a block or an entity.
    if (!this.field_70170_p.field_72995_K && this.soundDelay < 1 &&
        (result.func_216346_c() == RayTraceResult.Type.BLOCK ||
         result.func_216346_c() == RayTraceResult.Type.ENTITY)) {

      // Pitch is 0.3 plus nextFloat times 0.5, so it ranges from 0.3 up to, but not including,
      // 0.8.
      this.field_70170_p.func_184133_a(
        null, this.func_233580_cy_(), SoundEvents.field_187872_fl, SoundCategory.NEUTRAL,
        0.8F, 0.3F + this.field_70170_p.field_73012_v.nextFloat() * 0.5F);
    }

    // Particles are spawned for every result type, whatever the value of field_72995_K.
    this.spawnParticles();
  }

  /**
  * Determines the item that should be used for rendering.
  */
  protected Item getDefaultItem() {
    return Items.field_151153_ao;
  }

  @Override
  protected void func_70088_a() {} // dataManager.register

  /**
  * Rendering
  */
  public ItemStack func_184543_l() {
    return new ItemStack(Items.field_151153_ao);
  }

  @Override
  public IPacket<?> func_213297_N() {
    // Uses Forge's spawning packet so that the modded entity type can be recreated on the
    // receiving side.
    return NetworkHooks.getEntitySpawningPacket(this);
  }

  private void spawnParticles()  {
    double x = this.func_226277_ct_();
    double y = this.func_226278_cu_();
    double z = this.func_226281_cx_();
    ItemParticleData itemParticleData = new ItemParticleData(ParticleTypes.field_197591_B, new ItemStack(Items.field_151153_ao, 1));
    // Emits four particles at the current position, with Gaussian spread scaled by 0.15 on the
    // first and third velocity and a non-negative second velocity below 0.2.
    for (int particleNum = 0; particleNum < 4; ++particleNum) {
      this.field_70170_p.func_195594_a(itemParticleData,
                                       x, y, z,
                                       this.field_70146_Z.nextGaussian() * 0.15D,
                                       this.field_70146_Z.nextDouble() * 0.2D,
                                       this.field_70146_Z.nextGaussian() * 0.15D);
    }
  }  
}
