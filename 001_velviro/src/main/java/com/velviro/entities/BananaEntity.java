/*
 * Defines a thrown projectile that shows as the VelviRo banana item and, on impact, damages a
 * struck entity, plays a splat sound and spawns banana particles. Where field_72995_K is false,
 * each impact also removes the projectile and hands the thrower a PET_BANANA stack rebuilt from
 * the IData capability, which supplies its slot, damage and name. The stack goes to the off hand
 * or its stored slot where allowed, else to the first free slot, else it is dropped in the world.
 */
package com.velviro.entities;

import com.velviro.VelviRo;
import com.velviro.capabilities.DataProvider;
import com.velviro.capabilities.IData;
import com.velviro.init.ModSoundEvents;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.NetworkHooks;

@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
public class BananaEntity extends ThrowableEntity implements IRendersAsItem {

	/**
	 * Counts down once per impact; after a sound it is set to 10, so the next sound needs ten
	 * further impacts (9, 8, ... 0, and 0 is below 1).
	 */
	private int soundDelay = 0;
	
	public BananaEntity(EntityType<? extends BananaEntity> type, World worldIn) {
		super(type, worldIn);
	}
	
	public BananaEntity(World world, PlayerEntity player) {
		super(VelviRo.BANANA_ENTITY.get(), player, world);
	}
	
	public BananaEntity(World world, double x, double y, double z) {
		super(VelviRo.BANANA_ENTITY.get(), x, y, z, world);
	}
	
	protected float func_70185_h() {
		return 0.02F;
	}
	
	protected Item getDefaultItem() {
		return VelviRo.BANANA.get();
	}
	
	protected void func_70227_a(RayTraceResult result) {
		soundDelay--;
		if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
			Entity entity = ((EntityRayTraceResult) result).func_216348_a();
			
			// Ghasts take 24 damage and other entities 12, twice the AppleEntity amounts.
			int i = entity instanceof GhastEntity ? 24 : 12;
			entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), (float) i);
	        if (!this.field_70170_p.field_72995_K) {
		        this.field_70170_p.func_72960_a(this, (byte)3);
		        this.func_70106_y();
		    }
		   }
		
		if (!this.field_70170_p.field_72995_K && soundDelay < 1 && 
				(result.func_216346_c() == RayTraceResult.Type.BLOCK || result.func_216346_c() == RayTraceResult.Type.ENTITY)) {
			this.field_70170_p.func_184133_a(null, this.func_233580_cy_(), 
					ModSoundEvents.splat, SoundCategory.NEUTRAL, 0.6F, 0.5F + this.field_70170_p.field_73012_v.nextFloat() * 0.5F);
			soundDelay = 10;
		}
		
		// Runs on every impact where field_72995_K is false, block hits included, so the
		// projectile is removed here even after the entity branch removed it.
		if (!this.field_70170_p.field_72995_K) {
			this.func_70106_y();
			
			// The owner from func_234616_v_() is cast to PlayerEntity; a null owner, or one for
			// which func_184812_l_() is true, gets no stack back.
			PlayerEntity entityplayer = (PlayerEntity) this.func_234616_v_();
			
			if(entityplayer != null && !(entityplayer.func_184812_l_())) {
				LazyOptional<IData> props = entityplayer.getCapability(DataProvider.CAPS);
				
				// The lambda runs only if the capability is present; without IData nothing is
				// returned to the player.
				props.ifPresent(itemProps -> {
					boolean offFlag = false;
					int slot = itemProps.getSlot();
					// A stored slot of -100 stands for the off hand rather than an inventory
					// index.
					if(slot == -100)
						offFlag = true;
					int dmg = itemProps.getDamage();
					String name = itemProps.getName();
					
					// The new stack carries the stored damage through func_196085_b and the stored
					// name as a StringTextComponent.
					ItemStack itemstack = new ItemStack(VelviRo.PET_BANANA.get(), 1);
					itemstack.func_196085_b(dmg);
					itemstack.func_200302_a(new StringTextComponent(name));
					if(offFlag && entityplayer.func_184592_cb().func_190926_b()) {
						entityplayer.func_184611_a(Hand.OFF_HAND, itemstack);
					} else {
						// The stored slot is reused only when it is null, holds the item of
						// Blocks.field_150350_a, or already holds PET_BANANA. Otherwise, and for an
						// off hand that holds something, the first free slot is used.
						if(!offFlag && entityplayer.field_71071_by.func_70301_a(slot) == null)
							entityplayer.field_71071_by.func_70299_a(slot, itemstack);
						else if(!offFlag && (entityplayer.field_71071_by.func_70301_a(slot).func_77973_b() == Blocks.field_150350_a.func_199767_j() || 
								entityplayer.field_71071_by.func_70301_a(slot).func_77973_b() == VelviRo.PET_BANANA.get()))
							entityplayer.field_71071_by.func_70299_a(slot, itemstack);
						else {
							// func_70447_i returns -1 when no slot is found; then the stack
							// becomes an ItemEntity at the projectile's current position.
							int freeSlot = entityplayer.field_71071_by.func_70447_i();
							if(freeSlot != -1) {
								entityplayer.field_71071_by.func_70299_a(freeSlot, itemstack);
							} else {
								ItemEntity entityItem = new ItemEntity(entityplayer.field_70170_p,  this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), itemstack);
								this.field_70170_p.func_217376_c(entityItem);
							}
						}
					}
				});
			}
		}

		// Particles spawn whatever the value of field_72995_K, after the removal above.
		this.spawnParticles();
	}
	
	protected void func_70088_a() {
		
	}
	
	public ItemStack func_184543_l() {
		return new ItemStack(VelviRo.BANANA.get());
	}
	
	public IPacket<?> func_213297_N() {	
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	
	private void spawnParticles() {
		double x = this.func_226277_ct_();
		double y = this.func_226278_cu_();
		double z = this.func_226281_cx_();
		
		ItemParticleData itemParticleData = new ItemParticleData(ParticleTypes.field_197591_B, new ItemStack(VelviRo.BANANA.get(), 1));
		
		for(int particleNum = 0; particleNum < 4; ++ particleNum) {
			this.field_70170_p.func_195594_a(itemParticleData, x, y, z, 
					this.field_70146_Z.nextGaussian() * 0.1D, this.field_70146_Z.nextDouble() * 0.2D, this.field_70146_Z.nextGaussian() * 0.11D);
		}
	}
	
}
