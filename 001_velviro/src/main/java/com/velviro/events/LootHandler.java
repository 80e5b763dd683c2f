/*
 * Hooks two death events so that pets in a killer player's inventory change what a non-player
 * victim leaves behind. notifyDrop scans the killer's slots and, at the first PET_LOOT stack whose
 * func_77952_i() is 0, spawns an extra ItemEntity for every drop. expDrop does the same scan for
 * PET_PIXIE and doubles the experience. Both skip player victims, act only where field_72995_K is
 * false, and each honours its own VelviRoConfig switch.
 */
package com.velviro.events;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.velviro.init.ModSoundEvents;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "velviro", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LootHandler {
    @SubscribeEvent
    public void notifyDrop(LivingDropsEvent event){
        // Player victims are excluded before the killer is looked up, so a player killing a player
        // gets no extra loot.
        if(event.getEntity() instanceof PlayerEntity){
        	return;
        }
        // instanceof also fails on a null func_76346_g(), so deaths with no such entity stop here.
        if (event.getSource().func_76346_g() instanceof PlayerEntity) {
            PlayerEntity entityplayer = (PlayerEntity) event.getSource().func_76346_g();
            Entity entity = event.getEntity();

                if(!entityplayer.field_70170_p.field_72995_K && !VelviRoConfig.disableLoot) {
                    // Scans slots 0 through func_70451_h() - 1 only, so a PET_LOOT stack in any
                    // later slot has no effect.
                    for(int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++) {
                    	ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
                        if (itemchk!= ItemStack.field_190927_a) {
                            if (itemchk.func_77973_b() == VelviRo.PET_LOOT.get() && itemchk.func_77952_i() == 0) {
                                int esize = event.getDrops().size();
                                // Iterating a snapshot taken before any spawn fixes the loop at
                                // esize passes over the drops present when the event fired.
                                ArrayList<ItemEntity> drops = new ArrayList<>(event.getDrops());
                                for(int k = 0; k <= esize - 1; k++){
                                    drops.get(k);
                                    ItemStack itemstack = drops.get(k).func_92059_d();
                                    // Each copy spawns 0.5 from the victim's field_70142_S/T/U
                                    // position on every axis and holds its own copy of the
                                    // original's ItemStack. The original is left in the event, so
                                    // every stack lands twice.
                                    ItemEntity entityitem = new ItemEntity(entityplayer.field_70170_p, entity.field_70142_S + 0.5D, entity.field_70137_T + 0.5D, entity.field_70136_U + 0.5D, itemstack.func_77946_l());
                                    entityplayer.field_70170_p.func_217376_c(entityitem);
                                }
                                // Returning after the first matching slot means two PET_LOOT
                                // stacks still yield one extra copy per drop, not two.
                                return;
                            }
                        }
                    }
                }
        }
    }
    @SubscribeEvent
    public void expDrop(LivingExperienceDropEvent event){
    	if(event.getEntity() instanceof PlayerEntity){
        	return;
        }
        // This also acts as the null check: a kill with no attacking player fails instanceof and
        // leaves the experience untouched.
        if (event.getAttackingPlayer() instanceof PlayerEntity) {
            PlayerEntity entityplayer = event.getAttackingPlayer();

                if(!entityplayer.field_70170_p.field_72995_K && !VelviRoConfig.disablePixie) {
                    for(int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++) {
                    	ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
                        if (itemchk!= ItemStack.field_190927_a) {
                            if (itemchk.func_77973_b() == VelviRo.PET_PIXIE.get() && itemchk.func_77952_i() == 0) {
                                int xp = event.getDroppedExperience();
                                // Doubles the amount that later listeners will see, e.g. 7 becomes
                                // 14. A zero drop stays zero, but the sound below still plays.
                                event.setDroppedExperience(xp * 2);	
                                event.getAttackingPlayer().field_70170_p.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.lifesteal, SoundCategory.PLAYERS, 0.5f, 1.5f);
                                i = 8;
                                return;
                            }
                        }
                    }
                }
        }
    }
}
