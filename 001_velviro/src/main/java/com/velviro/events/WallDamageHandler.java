/*
 * Cancels certain attacks before they land, tested as an else-if chain so that at most one branch
 * acts per event. A player carrying an undamaged PET_SILVERFISH ignores sources whose
 * field_76373_n contains "Wall". A player is spared by a SlimeEntity source whose
 * func_184188_bt().get(0) is that player. A zombie or skeleton with func_184207_aI() true ignores
 * sources for which func_76347_k() is true.
 */
package com.velviro.events;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;

import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "velviro", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WallDamageHandler {
    @SubscribeEvent
    public void notifyAttack(LivingAttackEvent event){
        // contains is a case-sensitive substring match. A player hit by such a source never
        // reaches the slime branch, even when disableSiamese turns this branch off.
        if(event.getEntityLiving() instanceof PlayerEntity && event.getSource().field_76373_n.contains("Wall")){
            PlayerEntity entityplayer = (PlayerEntity)event.getEntityLiving();

            if(!entityplayer.field_70170_p.field_72995_K && !VelviRoConfig.disableSiamese) {
                for(int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++) {
                	ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
                    if (itemchk != ItemStack.field_190927_a) {
                        if (itemchk.func_77973_b() == VelviRo.PET_SILVERFISH.get() && itemchk.func_77952_i() == 0) {
                            event.setCanceled(true);
                            return;
                        }
                    }
                }
            }
        }else if(event.getEntityLiving() instanceof PlayerEntity && event.getSource().func_76364_f() instanceof SlimeEntity){
            PlayerEntity entityplayer = (PlayerEntity)event.getEntityLiving();
            SlimeEntity slime = (SlimeEntity) event.getSource().func_76364_f();
            // get(0) is evaluated only after func_184207_aI() returns true. This branch and the
            // next have no config switch and no field_72995_K test.
            if (slime.func_184207_aI() && slime.func_184188_bt().get(0) == entityplayer){
                event.setCanceled(true);
            }
        }else if ((event.getEntityLiving() instanceof ZombieEntity || event.getEntityLiving() instanceof SkeletonEntity) && event.getEntityLiving().func_184207_aI() && event.getSource().func_76347_k()){
            event.setCanceled(true);
        }
    }
}
