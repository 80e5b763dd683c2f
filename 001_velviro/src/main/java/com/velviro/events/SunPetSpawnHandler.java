/*
 * Cancels entities joining a server world when a player's pet calls for it, which keeps them out
 * of the world. A living MonsterEntity is blocked when any listed player carries PET_SUN and the
 * monster lies 3 to 47 blocks off on both X and Z. A dropped Items.field_151058_ca is blocked when
 * the player found with argument 15 carries PET_LEAD. A dropped BedItem is blocked when the player
 * found with argument 5 carries ITEM_PETRIFIER.
 */
package com.velviro.events;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BedItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "velviro", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SunPetSpawnHandler {
    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event){
        World worldIn = event.getWorld();
        // Both branches require a server-side world and func_72394_k() above zero. A monster that
        // fails func_70089_S() falls to the else branch, which ignores it because it is not an
        // ItemEntity.
        if (!worldIn.field_72995_K && worldIn.func_73046_m().func_184103_al().func_72394_k() > 0 && event.getEntity() instanceof MonsterEntity && event.getEntity().func_70089_S()){
            List<ServerPlayerEntity> entities = worldIn.func_73046_m().func_184103_al().func_181057_v();
            int esize = entities.size();
            if (esize > 0) {
                for (int k = 0; k <= esize - 1; k++) {
                    PlayerEntity player = entities.get(k);
                    Entity entity = event.getEntity();
                    if (player != null && player.func_70089_S()){
                        double xt = entity.func_226277_ct_(); // posX
                        double zt = entity.func_226281_cx_(); // posZ
                        // Only the player's coordinates are floored. The monster's stay fractional
                        // until the cast below, and Y is never compared.
                        int x1 = MathHelper.func_76128_c(player.func_226277_ct_());
                        int z1 = MathHelper.func_76128_c(player.func_226281_cx_());
                        double x2 = xt - x1;
                        double z2 = zt - z1;
                        for (int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++) {
                        	ItemStack itemchk = player.field_71071_by.func_70301_a(i);
                            if (itemchk != ItemStack.field_190927_a) {
                                // (int) truncates toward zero before the absolute value is taken.
                                // With the player at X 10.7 (x1 = 10), a monster at 14.2 gives
                                // 4.2, so 4, which is inside 3..47; a monster at 12.9 gives 2,
                                // which is too close. Both axes must pass, so a monster lined up
                                // with the player on either axis is never blocked by that player.
                                if (!VelviRoConfig.disableSun && itemchk.func_77973_b() == VelviRo.PET_SUN.get() && (itemchk.func_77952_i() == 0 || player.func_184812_l_()) && player.func_70089_S() && (((!(MathHelper.func_76130_a((int)x2) < 3))) && (!(MathHelper.func_76130_a((int)x2) > 47))) && (((!(MathHelper.func_76130_a((int)z2) < 3))) && (!(MathHelper.func_76130_a((int)z2) > 47)))) {
                                    event.setCanceled(true);
                                    // break leaves only the slot scan. The outer loop still checks
                                    // the remaining players, though the event is already
                                    // cancelled.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }else if (!worldIn.field_72995_K && worldIn.func_73046_m().func_184103_al().func_72394_k() > 0 && event.getEntity() instanceof ItemEntity){
            ItemEntity item = (ItemEntity)event.getEntity();
            if (item.func_92059_d().func_77973_b() == Items.field_151058_ca) {
                // Only the single player returned here is checked. When none is found, the item
                // joins normally.
                PlayerEntity entityplayer = worldIn.func_217366_a(event.getEntity().func_226277_ct_(), event.getEntity().func_226278_cu_(), event.getEntity().func_226281_cx_(), 15, false);
                if (entityplayer != null) {
                    for (int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++) {
                    	ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
                        if (itemchk != ItemStack.field_190927_a) {
                            // func_184812_l_() bypasses the damage limit, so any PET_LEAD counts
                            // for such a player; otherwise func_77952_i() must be 0, 1 or 2.
                            if (itemchk.func_77973_b() == VelviRo.PET_LEAD.get() && !VelviRoConfig.disableLead && ((itemchk.func_77952_i() < 3) || entityplayer.func_184812_l_()) && entityplayer.func_70089_S()) {
                            	event.setCanceled(true);
                            	break;
                            }
                        }
                    }
                }
            } else if (item.func_92059_d().func_77973_b() instanceof BedItem) {
                PlayerEntity entityplayer = worldIn.func_217366_a(event.getEntity().func_226277_ct_(), event.getEntity().func_226278_cu_(), event.getEntity().func_226281_cx_(), 5, false);
                if (entityplayer != null) {
                    for (int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++) {
                    	ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
                        if (itemchk != ItemStack.field_190927_a) {
                            // Unlike the other checks, func_184812_l_() here prevents the cancel,
                            // and the petrifier's damage value is not tested.
                            if (itemchk.func_77973_b() == VelviRo.ITEM_PETRIFIER.get() && !entityplayer.func_184812_l_() && entityplayer.func_70089_S()) {
                            	event.setCanceled(true);
                            	break;
                            }
                        }
                    }
                }
            }
        }
    }
}
