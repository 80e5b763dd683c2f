/*
 * Reacts to every LivingHurtEvent with three independent checks, and all of them can fire on one
 * hit. A player hurt by a living attacker while carrying an undamaged PET_PUFFERFISH hears
 * venom_inject and strikes back with half the damage plus an effect. A player carrying one who
 * hurts something applies a weaker effect to the victim. A player carrying PET_QCM with
 * func_77952_i() under 2 has hits from MiniQuantumBlazeEntity cancelled.
 */
package com.velviro.events;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.velviro.entities.MiniQuantumBlazeEntity;
import com.velviro.init.ModSoundEvents;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "velviro", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PufferfishAttackHandler {
	/**
	 * Shared by every call on this instance. It only matters inside the first check, which resets
	 * it before scanning.
	 */
	private boolean poisonFlag = false;
	@SubscribeEvent
	public void notifyAttack(LivingHurtEvent event){
		
		if(event.getEntity() instanceof PlayerEntity){
			PlayerEntity entityplayer = (PlayerEntity)event.getEntity();
			if (event.getSource().func_76346_g() instanceof LivingEntity){
				LivingEntity entityLivingBase = (LivingEntity)event.getSource().func_76346_g();
				if(!entityplayer.field_70170_p.field_72995_K && ((entityLivingBase) != null) && ((entityLivingBase) instanceof LivingEntity) && !VelviRoConfig.disablePufferfish) {
					this.poisonFlag = false;

					for(int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++) {
						ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
		                if (itemchk != ItemStack.field_190927_a) {
		                    if (itemchk.func_77973_b() == VelviRo.PET_PUFFERFISH.get() && itemchk.func_77952_i() == 0) {
		                    	entityplayer.field_70170_p.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.venom_inject, SoundCategory.PLAYERS, 1.0f, 1.1f);
		                    	this.poisonFlag = true;
		                        // Pushing i to the bound ends the loop after this slot, so the
		                        // sound plays and the flag is set once even with several
		                        // pufferfish stacks.
		                        i = PlayerInventory.func_70451_h();
		                    }
		                } 
					}
					if(entityLivingBase != null && ((entityLivingBase) instanceof LivingEntity) && this.poisonFlag) {
						// Deals half of the incoming amount, e.g. 6.0 returns 3.0, using
						// DamageSource.field_76377_j rather than the original source.
						entityLivingBase.func_70097_a(DamageSource.field_76377_j, event.getAmount() / 2);
						// Lasts 300 ticks at amplifier 3, one step above what the attacker-side
						// check applies.
						entityLivingBase.func_195064_c(new EffectInstance(Effects.field_76436_u, 300, 3));
					} 
				} 
			}
		}
		
		// This check has no field_72995_K test, and the loop has no break, so each matching slot
		// reapplies the same effect.
		if(event.getSource().func_76346_g() instanceof PlayerEntity && !VelviRoConfig.disablePufferfish){
			PlayerEntity entityplayer = (PlayerEntity)event.getSource().func_76346_g();
			for(int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++) {
				ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
	            if (itemchk != ItemStack.field_190927_a) {
	                if (itemchk.func_77973_b() == VelviRo.PET_PUFFERFISH.get() && itemchk.func_77952_i() == 0) {
	                    LivingEntity entityLivingBase = (LivingEntity)event.getEntity();
	                    entityLivingBase.func_195064_c(new EffectInstance(Effects.field_76436_u, 300, 2));
	                }
	            } 
			}
		}
		
		if(event.getEntity() instanceof PlayerEntity && !VelviRoConfig.disableQuantumCrystalMonster){
			PlayerEntity entityplayer = (PlayerEntity)event.getEntity();
			if(!entityplayer.field_70170_p.field_72995_K) {
				if(event.getSource().func_76346_g() instanceof MiniQuantumBlazeEntity) {
					for(int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++) {
						ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
						if (itemchk != ItemStack.field_190927_a) {
		                    if (itemchk.func_77973_b() == VelviRo.PET_QCM.get() && itemchk.func_77952_i() < 2) {
		                    	// Cancelling stops the hit. func_70066_B() is then called on the
		                    	// player once per matching slot, because the loop keeps going.
		                    	event.setCanceled(true);
								entityplayer.func_70066_B();
		                    }
						}
					}
				}
			}
		}
	}
}
