/*
 * Implements a pet item that, when right-clicked, gives a status effect to nearby players on the
 * user's team, using the stack's damage value as a hunger counter. While pets must eat, each
 * server-side cast adds one damage, and at damage 4 or more a non-creative player cannot cast
 * until the pet is fed; feeding resets damage to 0. In the hotbar tick, a hungry pet is fed about
 * every 40 server ticks, first from a feed bag and then from loose iron nuggets or ingots; a
 * right-click also feeds it from loose items. The cooldown counter and the eat and complain flags
 * are fields on the item object, so the tick path and the right-click path share them.
 */
package com.velviro.pets;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.velviro.events.IPKeyHandler;
import com.velviro.handler.ContainerItemHandler;
import com.velviro.helper.ProxyHelper;
import com.velviro.init.ModSoundEvents;
import com.velviro.screens.PetNamerScreen;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.scoreboard.Team;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class petShield extends Item {


    /**
     * Set once one unit of food has been consumed in the current scan; every later slot checks it,
     * so at most one item is eaten per scan.
     */
    private boolean eatFlag;

    /**
     * Counts server ticks since the last cast, only while a stack is in the hotbar. Casting needs
     * strictly more than 1240, so starting at 1240 lets the first cast happen after one tick.
     */
    private int shieldDelay = 1240;

    /**
     * Holds the tag test for the current slot: whether its item is in the forge iron nugget tag,
     * or in the iron ingot tag when whole items are eaten.
     */
    private boolean odFlag;

    /**
     * Set after the hungry clang plays in the tick path, so it sounds once per hungry spell; a
     * successful feed from loose items clears it.
     */
    private boolean complainFlag = false;

    /**
     * Counts server ticks since the last hungry check from loose items; feeding is only tried once
     * this passes 40.
     */
    private int chkEat = 0;

    /**
     * Holds the most recently found feed bag's handler, reassigned for each bag whose capability
     * is a ContainerItemHandler.
     */
    public ContainerItemHandler handler;

    public petShield(Item.Properties properties) {
        super(properties);
    }

    /**
     * Client-only because it opens a screen through the Minecraft client; the screen receives the
     * player's inventory.
     */
    @OnlyIn(Dist.CLIENT)
    public void petNamer(PlayerEntity entityplayer) {
        Minecraft.func_71410_x().func_147108_a(new PetNamerScreen(entityplayer.field_71071_by));
    }


    /**
     * Runs each tick for every inventory slot holding this item, on both sides; the work below is
     * limited to players' hotbar stacks.
     */
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        if (!(entity instanceof PlayerEntity))
            return;

        PlayerEntity entityplayer = (PlayerEntity) entity;

        // Stacks outside the hotbar return here, so neither the cooldown nor the feeding timer
        // advances for them.
        if (!PlayerInventory.func_184435_e(itemSlot))
            return;

        ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
        // The naming-key flag is cleared only when the held item is a pet shield on the client
        // (which opens the namer) or the hand is empty; with any other item held it stays set for
        // a later tick.
        if (IPKeyHandler.namingKeyPressed && world.field_72995_K && petchk != ItemStack.field_190927_a && petchk.func_77973_b() == VelviRo.PET_SHIELD.get()) {
            petNamer(entityplayer);
            IPKeyHandler.namingKeyPressed = false;
        } else if (IPKeyHandler.namingKeyPressed && petchk == ItemStack.field_190927_a) {
            IPKeyHandler.namingKeyPressed = false;
        }

        if (VelviRoConfig.disableShield) return;

        // On the server the bag counts as open whenever any container other than the player's own
        // inventory is open; the client asks ProxyHelper instead.
        boolean bagOpen = entityplayer.field_71070_bA != entityplayer.field_71069_bz;
        if (world.field_72995_K) bagOpen = ProxyHelper.feedBagOpen();

        // Both counters advance once per tick per hotbar stack of this item, so two hotbar stacks
        // make the shared counters advance twice as fast.
        if (!world.field_72995_K) shieldDelay++;

        if (!world.field_72995_K) chkEat++;
        // Feed from a feed bag in the inventory first
        if (!entityplayer.func_184812_l_() && stack.func_77952_i() >= 4 && VelviRoConfig.petsMustEat) {
            // The bag path does not reset chkEat. After a successful feed the damage is 0, so the
            // loose-item block below is skipped and the timer stays past 40 for the next hungry
            // spell.
            if (chkEat > 40 && !world.field_72995_K) {
                eatFlag = false;
                for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
                    ItemStack bagStack = entityplayer.field_71071_by.func_70301_a(k);
                    if (bagStack != ItemStack.field_190927_a) {
                        if (bagStack.func_77973_b() == VelviRo.FEED_BAG_NEW) {
                            IItemHandler bagHandler = bagStack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
                            if (bagHandler instanceof ContainerItemHandler) {
                                handler = (ContainerItemHandler) bagHandler;
                                handler.load();
                            }
                            // Only the first 18 bag slots are scanned.
                            int invsize = 18;
                            for (int l = 0; l < invsize; l++) {
                                ItemStack foodStack = handler.getStackInSlot(l);

                                if (!VelviRoConfig.petsEatWholeItems) {
                                    odFlag = false;
                                    if (foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("forge", "nuggets/iron"))))
                                        odFlag = true;
                                } else {
                                    odFlag = false;
                                    if (foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("forge", "ingots/iron"))))
                                        odFlag = true;
                                }


                                // Nothing is taken from a bag while bagOpen is true; the
                                // loose-inventory scan below still runs in that case.
                                if (foodStack != ItemStack.field_190927_a && odFlag && !eatFlag && !bagOpen) {
                                    if (!eatFlag) {
                                        // Each extraction is followed by save() on the same
                                        // handler.
                                        handler.extractItem(l, 1, false);
                                        handler.save();
                                    }
                                    if (foodStack.func_190916_E() <= 0) {
                                        handler.extractItem(l, 1, false);
                                        handler.save();
                                    }
                                    setDamage(stack, 0);
                                    world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.5F, 0.6F);
                                    eatFlag = true;
                                    // Pushing both indices past their bounds ends the slot loop
                                    // and the bag loop after the first meal.
                                    l = invsize + 1;
                                    k = entityplayer.field_71071_by.func_70302_i_() + 1;
                                }
                            }
                        }
                    }
                }
            }
        }


        if (VelviRoConfig.petsMustEat) {

            // Damage of 4 or more means hungry; creative players never eat or complain here.
            if (!world.field_72995_K && !entityplayer.func_184812_l_() && stack.func_77952_i() >= 4) {
                if (chkEat > 40) {
                    chkEat = 0;
                    eatFlag = false;


                    for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
                        ItemStack foodStack = entityplayer.field_71071_by.func_70301_a(k);
                        if (!VelviRoConfig.petsEatWholeItems) {
                            odFlag = false;
                            if (foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("forge", "nuggets/iron"))))
                                odFlag = true;
                        } else {
                            odFlag = false;
                            if (foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("forge", "ingots/iron"))))
                                odFlag = true;
                        }


                        if (foodStack != ItemStack.field_190927_a && odFlag && !eatFlag) {
                            if (!eatFlag) {
                                // Takes one unit from the live inventory stack; if that empties
                                // it, removeItem clears the first slot holding the same item.
                                foodStack.func_190918_g(1);
                            }
                            if (foodStack.func_190916_E() == 0) {
                                removeItem(entityplayer, foodStack);
                            }
                            setDamage(stack, 0);
                            world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.5F, 0.6F);
                            complainFlag = false;
                            eatFlag = true;
                        }
                    }

                    if (!eatFlag) {
                        int dmg = stack.func_77952_i();
                        if (dmg == 0) {
                            stack.func_196085_b(stack.func_77952_i() + 1);
                            eatFlag = true;
                            complainFlag = false;
                        }

                        // complainFlag keeps this quiet clang to one play until a feed from loose
                        // items clears it.
                        if (!complainFlag) {
                            world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.clang, SoundCategory.PLAYERS, 0.1F, 1.1F);
                            complainFlag = true;
                        }
                    }
                }
            }
        }
    }


    /**
     * Right-click first tries to feed the pet straight away from loose inventory items when it is
     * hungry, with no 40-tick gate and regardless of petsMustEat, then casts the shield if
     * allowed.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldObj, PlayerEntity entityplayer, Hand handIn) {

        ItemStack itemstack = entityplayer.func_184586_b(handIn);

        // With disableRightClickMachines set, automated fake players return before any feeding or
        // casting.
        if (entityplayer instanceof FakePlayer && VelviRoConfig.disableRightClickMachines) {
            return ActionResult.func_226251_d_(itemstack);
        }


        if (VelviRoConfig.disableShield) return ActionResult.func_226251_d_(itemstack);

        if (!worldObj.field_72995_K && !entityplayer.func_184812_l_() && itemstack.func_77952_i() >= 4) {
            {
                eatFlag = false;

                for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
                    ItemStack foodStack = entityplayer.field_71071_by.func_70301_a(k);
                    if (!VelviRoConfig.petsEatWholeItems) {
                        odFlag = false;
                        if (foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("forge", "nuggets/iron"))))
                            odFlag = true;
                    } else {
                        odFlag = false;
                        if (foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("forge", "ingots/iron"))))
                            odFlag = true;
                    }


                    if (foodStack != ItemStack.field_190927_a && odFlag && !eatFlag) {
                        if (!eatFlag) {
                            foodStack.func_190918_g(1);
                        }
                        if (foodStack.func_190916_E() == 0) {
                            removeItem(entityplayer, foodStack);
                        }
                        setDamage(itemstack, 0);
                        worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.5F, 0.6F);
                        eatFlag = true;
                        complainFlag = false;
                    }
                }

                // Unlike the tick path, this clang plays on every failed right-click rather than
                // once per hungry spell.
                if (!eatFlag && VelviRoConfig.petsMustEat) {
                    int dmg = itemstack.func_77952_i();
                    if (dmg == 0) {
                        itemstack.func_196085_b(itemstack.func_77952_i() + 1);
                        eatFlag = true;
                        complainFlag = false;
                    }
                    worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.clang, SoundCategory.PLAYERS, 0.1F, 1.1F);
                }

            }

        }


        // Casts when the cooldown is strictly above 1240 and either the pet is fed (damage below
        // 4) or the player is in creative mode; at exactly 1240 neither this branch nor the clang
        // branch runs.
        if (!worldObj.field_72995_K && (itemstack.func_77952_i() < 4 && shieldDelay > 1240 || entityplayer.func_184812_l_() && shieldDelay > 1240)) {
            worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.shield, SoundCategory.PLAYERS, 100F, 1F);
            // The query box reaches 50 blocks each way; the tighter per-axis limits below decide
            // who is actually affected.
            AxisAlignedBB range = new AxisAlignedBB(entityplayer.func_226277_ct_() - 50, entityplayer.func_226278_cu_() - 50, entityplayer.func_226281_cx_() - 50, entityplayer.func_226277_ct_() + 50, entityplayer.func_226278_cu_() + 50, entityplayer.func_226281_cx_() + 50);

            List<? extends Entity> entities = worldObj.func_217357_a(PlayerEntity.class, range);

            int esize = entities.size();

            for (int k = 0; k <= esize - 1; k++) {
                Entity entity = entities.get(k);

                if (entity != null && entity instanceof PlayerEntity) {
                    double xt = entity.field_70142_S;
                    double yt = entity.field_70137_T;
                    double zt = entity.field_70136_U;
                    // Offsets are measured from the user's floored position. For example, a user
                    // at x 10.7 floors to 10; an ally at 41.5 gives 31.5, which truncates to 31
                    // and is inside the limit, while an ally at 42.2 gives 32 and is left out.
                    int x1 = MathHelper.func_76128_c(entityplayer.field_70142_S);
                    int y1 = MathHelper.func_76128_c(entityplayer.field_70137_T);
                    int z1 = MathHelper.func_76128_c(entityplayer.field_70136_U);

                    double x2 = xt - x1;
                    double y2 = yt - y1;
                    double z2 = zt - z1;

                    PlayerEntity entityally = (PlayerEntity) entity;
                    // Teams are compared by reference, so two players with no team (both null)
                    // also match. The user is always in the box and on its own team, so the user
                    // receives the effect too.
                    Team allyTeam = entityally.func_96124_cp();
                    Team userTeam = entityplayer.func_96124_cp();

                    // The limits are under 32 blocks on x and z and under 24 on y; the effect
                    // lasts 1240 ticks at amplifier 1, is not ambient and shows no particles.
                    if (MathHelper.func_76130_a((int) x2) < 32 && MathHelper.func_76130_a((int) z2) < 32 && MathHelper.func_76130_a((int) y2) < 24 && allyTeam == userTeam) {
                        ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 1240, 1, false, false));
                    }
                }
            }

            // Resets the cooldown and, while pets must eat, adds one damage per cast. A fed pet
            // therefore allows four casts (damage 0 to 3) before it needs food again.
            shieldDelay = 0;
            if (VelviRoConfig.petsMustEat) {
                itemstack.func_196085_b(itemstack.func_77952_i() + 1);
            }
        } else if (!worldObj.field_72995_K && (itemstack.func_77952_i() < 4 && shieldDelay < 1240 || entityplayer.func_184812_l_() && shieldDelay < 1240)) {
            // Using the item during the cooldown only plays a short, high-pitched clang.
            worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.clang, SoundCategory.PLAYERS, 0.2F, 2.5F);
        }
        // Built from the stack in the hand after any feeding or damage changes above.
        return ActionResult.func_226250_c_(entityplayer.func_184586_b(handIn));

    }

    /**
     * Empties the whole first slot whose item matches removeStack's item, whatever that slot's
     * count, then stops scanning.
     */
    public void removeItem(PlayerEntity player, ItemStack removeStack) {
        PlayerInventory inventoryPlayer = player.field_71071_by;
        {
            for (int i = 0; i < inventoryPlayer.func_70302_i_(); i++) {
                if (inventoryPlayer.func_70301_a(i) != ItemStack.field_190927_a) {
                    ItemStack slotStack = inventoryPlayer.func_70301_a(i);
                    if (slotStack != ItemStack.field_190927_a && slotStack.func_77973_b() == removeStack.func_77973_b()) {
                        inventoryPlayer.func_70299_a(i, ItemStack.field_190927_a);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Each line is pre-translated with I18n and wrapped with its colour codes. The favourite-food
     * line names Items.field_151042_j when whole items are eaten and Items.field_191525_da
     * otherwise, matching the ingot or nugget tag used for feeding.
     */
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn) {
        list.add(new TranslationTextComponent(TextFormatting.GREEN + (I18n.func_135052_a("tooltip.ip.petshield1")) + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY + (I18n.func_135052_a("tooltip.ip.rightclick")) + TextFormatting.DARK_GREEN + "]"));
        if (VelviRoConfig.petsEatWholeItems) {
            list.add(new TranslationTextComponent(TextFormatting.GRAY + (I18n.func_135052_a("tooltip.ip.favoritefood")) + " " + (I18n.func_135052_a(Items.field_151042_j.func_77658_a()))));
        } else {
            list.add(new TranslationTextComponent(TextFormatting.GRAY + (I18n.func_135052_a("tooltip.ip.favoritefood")) + " " + (I18n.func_135052_a(Items.field_191525_da.func_77658_a()))));
        }
        list.add(new TranslationTextComponent(TextFormatting.DARK_GRAY + (I18n.func_135052_a("tooltip.ip.aoe"))));
        if (VelviRoConfig.disableShield) {
            list.add(new TranslationTextComponent(TextFormatting.DARK_RED + (I18n.func_135052_a("tooltip.ip.disabled"))));
        }
    }
}
