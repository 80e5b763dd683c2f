/*
 * Defines a thrown projectile that shows as an apple item and, on impact, damages a struck entity,
 * plays a sound and scatters apple item particles. func_70227_a handles every impact: it applies
 * damage on entity hits, removes the projectile where field_72995_K is false, then plays the sound
 * and calls spawnParticles. The constructors take the type from VelviRo.APPLE_ENTITY when given a
 * throwing player or a start position.
 */
package com.velviro.entities;

import com.velviro.VelviRo;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.monster.GhastEntity;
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

@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
public class AppleEntity extends ThrowableEntity implements IRendersAsItem {

	/**
	 * Decremented once per impact and never raised here, so from the first impact on it is below 1
	 * and never holds back the sound.
	 */
	private int soundDelay = 0;
	
	public AppleEntity(EntityType<? extends AppleEntity> type, World worldIn) {
		super(type, worldIn);
	}
	
	public AppleEntity(World world, PlayerEntity player) {
		super(VelviRo.APPLE_ENTITY.get(), player, world);
	}
	
	public AppleEntity(World world, double x, double y, double z) {
		super(VelviRo.APPLE_ENTITY.get(), x, y, z, world);
	}
	
	protected float func_70185_h() {
		return 0.05F;
	}
	
	protected Item getDefaultItem() {
		return Items.field_151034_e;
	}
	
	protected void func_70227_a(RayTraceResult result) {
		soundDelay--;
		if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
			Entity entity = ((EntityRayTraceResult) result).func_216348_a();
			
			// Ghasts take 10 damage and any other entity 3, passed as a float with a DamageSource
			// built from this projectile and func_234616_v_().
			int i = entity instanceof GhastEntity ? 10 : 3;
			entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), (float) i);
	         // Status byte 3 and removal happen only when field_72995_K is false.
	         if (!this.field_70170_p.field_72995_K) {
		            this.field_70170_p.func_72960_a(this, (byte)3);
		            this.func_70106_y();
		         }
		   }
		
		// Only BLOCK or ENTITY results play the sound; pitch is 0.5 plus a random float in [0,1)
		// times 0.5, so it lies in [0.5, 1.0).
		if (!this.field_70170_p.field_72995_K && soundDelay < 1 && 
				(result.func_216346_c() == RayTraceResult.Type.BLOCK || result.func_216346_c() == RayTraceResult.Type.ENTITY)) {
			this.field_70170_p.func_184133_a(null, this.func_233580_cy_(), 
					SoundEvents.field_187872_fl, SoundCategory.NEUTRAL, 0.8F, 0.5F + this.field_70170_p.field_73012_v.nextFloat() * 0.5F);
			
		}
		
		this.spawnParticles();
	}
	
	protected void func_70088_a() {

	}
	
	public ItemStack func_184543_l() {
		return new ItemStack(Items.field_151034_e);
	}
	
	public IPacket<?> func_213297_N() {	
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	
	private void spawnParticles() {
		double x = this.func_226277_ct_();
		double y = this.func_226278_cu_();
		double z = this.func_226281_cx_();
		
		ItemParticleData itemParticleData = new ItemParticleData(ParticleTypes.field_197591_B, new ItemStack(Items.field_151034_e, 1));
		
		// Four particles start at the projectile's position; x and z speeds are Gaussian with
		// scale 0.1 and 0.11, y is uniform in [0, 0.2).
		for(int particleNum = 0; particleNum < 4; ++ particleNum) {
			this.field_70170_p.func_195594_a(itemParticleData, x, y, z, 
					this.field_70146_Z.nextGaussian() * 0.1D, this.field_70146_Z.nextDouble() * 0.2D, this.field_70146_Z.nextGaussian() * 0.11D);
		}
	}
	
}
