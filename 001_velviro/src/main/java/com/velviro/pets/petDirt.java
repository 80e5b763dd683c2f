/*
 * Implements a pet item that has to be fed and that acts on the world and on other players. The
 * update method func_77663_a handles the naming key and counts a hunger timer down. It feeds
 * hungry pet stacks from a feed bag or from loose inventory items, marks unfed pets by raising
 * their damage to 1, and gives effects that depend on the block under the player while a pet is
 * fed. func_77659_a feeds a hungry pet on use, turns nearby food blocks into field_150346_d, or,
 * when func_213453_ef() is true and useDelay has built up, runs one of eleven random actions
 * against nearby players who carry a PET_COBBLESTONE. Damage on a pet stack stands for hunger: 0
 * means fed, and most actions need 0 unless func_184812_l_() is true for the player or petsMustEat
 * is off.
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
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.GrassBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Hunger lives in the damage value of each pet stack, while the timers and flags below are fields
 * of this item object, so every stack whose item is this object reads and writes the same values.
 */
public class petDirt extends Item {

    /**
     * Countdown to the next feeding, set to 140 times petEatTimerFactor (140 for a factor of 1,
     * 280 for 2); it drops by one in each server-side update call that gets past the early checks,
     * and forces an eating check at zero or below.
     */
    private int ticktime;
    /**
     * Marks that one food item has already been taken during the current scan, so later matching
     * stacks in the same scan are not shrunk.
     */
    private boolean eatFlag = false;
    Random rand = new Random();
    /**
     * Stays true until the first update that sees a positive factor and an undamaged stack; that
     * update recomputes ticktime from the config as it stands then.
     */
    private boolean newFlag;
    /**
     * Set when some hotbar pet was checked because ticktime ran out, so the timer and chkEat are
     * reset once after all pets have been processed.
     */
    private boolean hbFlag = false;
    /**
     * Cooldown for the func_213453_ef() branch of func_77659_a; that branch resets it to 0, and
     * the update method raises it again up to 100.
     */
    private int useDelay;
    /**
     * Limits the low dirt sound on a hungry use: it plays while heyFlag is false, including right
     * after a feeding, then stays silent on later uses until food is found again.
     */
    private boolean heyFlag = false;
    /**
     * Counts server-side updates since the last hunger check; every timed eating check in the
     * update method needs more than 40, so such checks are at least 41 increments apart.
     */
    private int chkEat = 0;

    /**
     * Item handler of the feed bag from the latest bag scan; it is replaced whenever a bag with a
     * ContainerItemHandler is found.
     */
    public ContainerItemHandler handler;

    /**
     * The timer set here uses the config value at construction; the update method recomputes it
     * once through newFlag.
     */
    public petDirt(Properties properties) {
        super(properties);

        // A petEatTimerFactor of 3 gives 180 + 240 = 420 updates.
        this.ticktime = (60 * VelviRoConfig.petEatTimerFactor) + (80 * VelviRoConfig.petEatTimerFactor);
        this.newFlag = true;
    }

    /**
     * Client-only: opens the naming screen over the player's inventory; the update method calls it
     * when the naming key flag is set on the client.
     */
    @OnlyIn(Dist.CLIENT)
    public void petNamer(PlayerEntity entityplayer) {
        Minecraft.func_71410_x().func_147108_a(new PetNamerScreen(entityplayer.field_71071_by));
    }

    /**
     * The stages run in a fixed order, and any of them can end the call early: naming key, disable
     * check, cooldown, open-bag check, counters, bag feeding, hotbar feeding and last the effects
     * from the block under the player.
     */
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
        // Only player holders are handled; for any other entity the call changes nothing.
        if (!(entity instanceof PlayerEntity))
            return;
        PlayerEntity entityplayer = (PlayerEntity) entity;
        // PlayerInventory.func_184435_e(slot) must accept the slot index, otherwise the stack is
        // ignored for this call.
        if (!PlayerInventory.func_184435_e(slot))
            return;
        // A factor of 0 or less switches off the whole update, the naming key included.
        if (VelviRoConfig.petEatTimerFactor <= 0)
            return;
        // Runs at most once per item object: after the first undamaged stack is seen, newFlag
        // stays false, and later config changes reach ticktime only through the resets after
        // eating.
        if (this.newFlag && VelviRoConfig.petEatTimerFactor > 0 && !isDamaged(stack)) {
            this.ticktime = (60 * VelviRoConfig.petEatTimerFactor)
                    + (80 * VelviRoConfig.petEatTimerFactor);
            this.newFlag = false;
        }

        // The screen opens only on the client, and only when the stack from func_70448_g() is not
        // the EMPTY constant and is this item; the flag is then cleared so one key press opens one
        // screen.
        ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
        if (IPKeyHandler.namingKeyPressed && world.field_72995_K && petchk != ItemStack.field_190927_a && petchk.func_77973_b() == this) {
            petNamer(entityplayer);
            IPKeyHandler.namingKeyPressed = false;
        } else if (IPKeyHandler.namingKeyPressed && petchk == ItemStack.field_190927_a) {
            IPKeyHandler.namingKeyPressed = false;
        }

        // disableDirt stops hunger, feeding and effects below, but naming still works because it
        // is handled above.
        if (VelviRoConfig.disableDirt) return;

        // useDelay is capped at 100; the sneak action needs it above 50, giving a cooldown after
        // each use. It counts on the server only, once per server tick.
        if (this.useDelay < 100 && !world.field_72995_K)
            this.useDelay++;

        boolean bagOpen = false;
        // While the feed bag (any container) is open this tick does nothing further: the client
        // asks its screen, the server the player's open container.
        if (world.field_72995_K)
            bagOpen = ProxyHelper.feedBagOpen();
        else
            bagOpen = entityplayer.field_71070_bA != entityplayer.field_71069_bz;
        if (bagOpen)
            return;

        // Both counters advance on the server only, once per stack per tick, so several pet
        // stacks make them move faster.
        if (!world.field_72995_K) {
            // chkEat has no upper cap; it keeps growing until an eating check resets it.
            chkEat++;
            this.ticktime--;
        }

        // slotNo ends as the highest hotbar index holding a PET_DIRT stack, or stays 10 when there
        // is none; with pets in slots 2 and 5 it becomes 5. The bag feeding and the chkEat reset
        // below both use it.
        int slotNo = 10;
        for (int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++) {
            ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
            if ((itemchk != ItemStack.field_190927_a) && itemchk.func_77973_b() == VelviRo.PET_DIRT.get())
                slotNo = i;
        }

        // Bag feeding runs only on the server, for a player with func_184812_l_() false, with
        // petsMustEat on, when this stack is hungry or the timer has run out, after more than 40
        // counted updates, and while some hotbar slot holds a pet.
        if ((this.ticktime <= 0 || stack.func_77952_i() > 0) && !entityplayer.func_184812_l_()
                && VelviRoConfig.petsMustEat && chkEat > 40 && !world.field_72995_K && slotNo < 10) {
            // eatFlag is cleared so the first food found in a bag is taken.
            this.eatFlag = false;
            for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
                ItemStack bagStack = entityplayer.field_71071_by.func_70301_a(k);
                if ((bagStack != ItemStack.field_190927_a)
                        && bagStack.func_77973_b() == VelviRo.FEED_BAG_NEW) {
                    IItemHandler bagHandler = bagStack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
                            .orElse(null);
                    // Only a ContainerItemHandler is kept; load() fills it from the bag before its
                    // slots are read, and save() writes each extraction back.
                    if (bagHandler instanceof ContainerItemHandler) {
                        this.handler = (ContainerItemHandler) bagHandler;
                        this.handler.load();
                    }

                    // The bag is read as 18 slots, a fixed count rather than one taken from the
                    // handler.
                    int invsize = 18;
                    for (int l = 0; l < invsize; l++) {
                        ItemStack foodStack = handler.getStackInSlot(l);
                        // The accepted food depends on petsEatWholeItems: field_150347_e when it
                        // is off, field_150348_b when it is on. The hotbar feeding, func_77659_a
                        // and the tooltip make the same choice.
                        if ((((foodStack != ItemStack.field_190927_a) && foodStack.func_77973_b() == Blocks.field_150347_e.func_199767_j()
                                && !VelviRoConfig.petsEatWholeItems)
                                || ((foodStack != ItemStack.field_190927_a) && foodStack.func_77973_b() == Blocks.field_150348_b.func_199767_j()
                                        && VelviRoConfig.petsEatWholeItems))) {
                            if (!this.eatFlag) {
                                handler.extractItem(l, 1, false);
                                handler.save();
                            }
                            if (foodStack.func_190916_E() <= 0) {
                                handler.extractItem(l, 1, false);
                                handler.save();
                            }
                            // Feeding clears this stack's damage and restarts ticktime at the full
                            // 140 times the factor, so the hotbar pass below finds this stack fed
                            // and its timer running.
                            setDamage(stack, 0);
                            world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T,
                                    entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.4F,
                                    1.2F);

                            this.eatFlag = true;
                            this.ticktime = (60 * VelviRoConfig.petEatTimerFactor)
                                    + (80 * VelviRoConfig.petEatTimerFactor);

                            // Setting l and k to their limits and breaking ends both loops, so at
                            // most one bag item is eaten per update.
                            l = invsize;
                            k = entityplayer.field_71071_by.func_70302_i_();
                            break;
                        }
                    }
                }
            }
        }

        // Always true here because of the type check at the top; the client returns at this point,
        // so hotbar feeding and effects run on the server only.
        if (entity instanceof PlayerEntity) {
            if (world.field_72995_K)
                return;

            // Hotbar feeding is skipped when func_184812_l_() is true for the player or
            // petsMustEat is off.
            if (!entityplayer.func_184812_l_() && VelviRoConfig.petsMustEat) {
                // The array has one slot more than the hotbar, but only indices below the hotbar
                // size are filled or read.
                ItemStack[] hotbar = new ItemStack[PlayerInventory.func_70451_h() + 1];
                for (int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++)
                    hotbar[i] = entityplayer.field_71071_by.func_70301_a(i);
                this.hbFlag = false;
                for (int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++) {
                    // A hotbar pet is checked when it is hungry or ticktime has run out, and only
                    // while chkEat is above 40; every pet that qualifies is handled in this pass,
                    // not just the stack this update belongs to.
                    if ((hotbar[i] != ItemStack.field_190927_a) && hotbar[i].func_77973_b() == VelviRo.PET_DIRT.get() && chkEat > 40
                            && (this.ticktime <= 0 || hotbar[i].func_77952_i() > 0)) {

                        if (this.ticktime <= 0)
                            this.hbFlag = true;
                        // slotNo is the highest pet slot, so chkEat is cleared only when that last
                        // pet is reached. With pets in slots 1 and 4, both are handled in the same
                        // pass and the count is cleared at slot 4.
                        if (i >= slotNo)
                            chkEat = 0;

                        this.eatFlag = false;
                        // One item is eaten per pet: after the first matching food stack, k is
                        // pushed past the inventory size and the scan ends.
                        for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
                            ItemStack foodStack = entityplayer.field_71071_by.func_70301_a(k);
                            if ((((foodStack != ItemStack.field_190927_a) && foodStack.func_77973_b() == Blocks.field_150347_e.func_199767_j()
                                    && !VelviRoConfig.petsEatWholeItems)
                                    || ((foodStack != ItemStack.field_190927_a) && foodStack.func_77973_b() == Blocks.field_150348_b.func_199767_j()
                                            && VelviRoConfig.petsEatWholeItems))) {
                                // Only the first matching stack loses an item; a stack that
                                // reaches 0 is then cleared through removeItem.
                                if (!this.eatFlag)
                                    foodStack.func_190918_g(1);
                                if (foodStack.func_190916_E() == 0)
                                    removeItem(entityplayer, foodStack);
                                // Sets this hotbar pet's damage to 0 and plays the eating sound at
                                // the player.
                                setDamage(hotbar[i], 0);
                                world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T,
                                        entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.4F,
                                        1.2F);

                                this.eatFlag = true;
                                k = entityplayer.field_71071_by.func_70302_i_() + 1;
                            }
                        }

                        // When no food was found, a fed pet (damage 0) turns hungry by moving to
                        // damage 1 and plays the dry sound; a pet that is already hungry keeps its
                        // damage, so this path never raises damage past 1.
                        if (!this.eatFlag && hotbar[i] != ItemStack.field_190927_a) {
                            int dmg = hotbar[i].func_77952_i();
                            if (dmg == 0) {
                                hotbar[i].func_196085_b(hotbar[i].func_77952_i() + 1);
                                int newDamage = hotbar[i].func_77952_i();
                                if (newDamage == 1)
                                    world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T,
                                            entityplayer.field_70136_U, ModSoundEvents.sponge_dry, SoundCategory.PLAYERS,
                                            1.0F, 1.0F);
                                this.eatFlag = true;
                            }
                        }
                    }
                }
                // After every hotbar pet has been checked, an expired timer is restarted once and
                // chkEat cleared, whether or not food was found.
                if (this.hbFlag) {
                    chkEat = 0;
                    this.ticktime = (60 * VelviRoConfig.petEatTimerFactor)
                            + (80 * VelviRoConfig.petEatTimerFactor);
                    this.hbFlag = false;
                }
            }

            // The effects need a fed pet (damage 0) in the hotbar, or func_184812_l_() true for
            // the player; the block check runs once for each such pet.
            for (int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++) {
                ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
                if ((itemchk != ItemStack.field_190927_a) && itemchk.func_77973_b() == VelviRo.PET_DIRT.get()
                        && (itemchk.func_77952_i() == 0 || entityplayer.func_184812_l_())) {

                    // block the player is standing on
                    Block blockBelow = entityplayer.field_70170_p.func_180495_p(new BlockPos(MathHelper.func_76128_c(entityplayer.field_70142_S),
                            MathHelper.func_76128_c(entityplayer.field_70137_T) - 1, MathHelper.func_76128_c(entityplayer.field_70136_U)))
                            .func_177230_c();

                    // A fed PET_COBBLESTONE in the hotbar blocks both effect sets below, unless
                    // disableCobblestone is on.
                    boolean hasStone = false;
                    for (int k = 0; k <= PlayerInventory.func_70451_h() - 1; k++) {
                        ItemStack otherchk = entityplayer.field_71071_by.func_70301_a(k);
                        if ((otherchk != ItemStack.field_190927_a)
                                && !VelviRoConfig.disableCobblestone
                                && otherchk.func_77973_b() == VelviRo.PET_COBBLESTONE.get()
                                && otherchk.func_77952_i() == 0) {
                            hasStone = true;
                            break;
                        }
                    }

                    // On field_150346_d or any GrassBlock, four effects are given: three last 4
                    // ticks with amplifiers 3, 2 and 0, and one lasts 60 ticks and is added only
                    // when missing. The guard on the first two means the set is renewed only after
                    // those two have run out.
                    if ((blockBelow != null) && !hasStone && (blockBelow == Blocks.field_150346_d || blockBelow instanceof GrassBlock)
                            && !entityplayer.func_70644_a(Effects.field_76424_c)
                            && !entityplayer.func_70644_a(Effects.field_76422_e)) {
                        entityplayer.func_195064_c(
                                new EffectInstance(Effects.field_76424_c, 4, 3, false, false));
                        entityplayer.func_195064_c(
                                new EffectInstance(Effects.field_76422_e, 4, 2, false, false));
                        entityplayer.func_195064_c(
                                new EffectInstance(Effects.field_76420_g, 4, 0, false, false));
                        if (!entityplayer.func_70644_a(Effects.field_76428_l))
                            entityplayer.func_195064_c(
                                    new EffectInstance(Effects.field_76428_l, 60, 0, false, false));
                    } else if ((blockBelow != null) && !hasStone
                            && (blockBelow == Blocks.field_150348_b || blockBelow == Blocks.field_150347_e)
                            && !entityplayer.func_70644_a(Effects.field_76421_d)
                            && !entityplayer.func_70644_a(Effects.field_76419_f)) {
                        // On either food block the second set follows the same pattern: three
                        // 4-tick effects with amplifiers 2, 2 and 0, and a 60-tick one added only
                        // when missing.
                        entityplayer.func_195064_c(
                                new EffectInstance(Effects.field_76421_d, 4, 2, false, false));
                        entityplayer.func_195064_c(
                                new EffectInstance(Effects.field_76419_f, 4, 2, false, false));
                        entityplayer.func_195064_c(
                                new EffectInstance(Effects.field_76437_t, 4, 0, false, false));
                        if (!entityplayer.func_70644_a(Effects.field_76436_u))
                            entityplayer.func_195064_c(
                                    new EffectInstance(Effects.field_76436_u, 60, 0, false, false));
                    }
                }
            }
        }
    }

    /**
     * The branches are tried in order: feeding a hungry pet, then the block conversion when
     * func_213453_ef() is false, the random action against other players when it is true and
     * useDelay is above 50, or only a sound when it is true and useDelay is 50 or less. The last
     * three run only on the server.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldObj, PlayerEntity entityplayer, Hand handIn) {
        ItemStack itemstack = entityplayer.func_184586_b(handIn);

        // With disableDirt the use returns func_226251_d_ with the stack unchanged, before any
        // feeding.
        if (VelviRoConfig.disableDirt) return ActionResult.func_226251_d_(itemstack);

        // A hungry pet is fed on use when petsMustEat is on and func_184812_l_() is false; this
        // check runs on both client and server.
        if (!entityplayer.func_184812_l_() && itemstack.func_77952_i() > 0 && VelviRoConfig.petsMustEat) {
            this.eatFlag = false;
            // The scan covers every slot and does not stop at a match; eatFlag limits the shrink
            // to the first matching stack.
            for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
                ItemStack foodStack = entityplayer.field_71071_by.func_70301_a(k);
                if ((((foodStack != ItemStack.field_190927_a) && foodStack.func_77973_b() == Blocks.field_150347_e.func_199767_j()
                        && !VelviRoConfig.petsEatWholeItems)
                        || ((foodStack != ItemStack.field_190927_a) && foodStack.func_77973_b() == Blocks.field_150348_b.func_199767_j()
                                && VelviRoConfig.petsEatWholeItems))) {
                    if (!this.eatFlag)
                        foodStack.func_190918_g(1);
                    if (foodStack.func_190916_E() == 0)
                        removeItem(entityplayer, foodStack);
                    setDamage(itemstack, 0);
                    worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T,
                            entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.4F, 1.2F);

                    // heyFlag is cleared so the sound below also plays after a feeding.
                    this.eatFlag = true;
                    this.heyFlag = false;
                    this.ticktime = (60 * VelviRoConfig.petEatTimerFactor)
                            + (80 * VelviRoConfig.petEatTimerFactor);
                }
            }
            // With no food and heyFlag already true, no sound plays; two hungry uses with no food
            // give one sound.
            if (!this.heyFlag) {
                this.heyFlag = true;
                worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T,
                        entityplayer.field_70136_U, ModSoundEvents.dirt, SoundCategory.PLAYERS, 1.0F, 0.4F);
            }
        }

        // Conversion needs the server, func_213453_ef() false, and a fed stack in the hand unless
        // the player flag is set or petsMustEat is off; a stack just fed above already has damage
        // 0 here.
        if (!worldObj.field_72995_K && !entityplayer.func_213453_ef() && (itemstack.func_77952_i() == 0 || entityplayer.func_184812_l_()
                    || VelviRoConfig.petsMustEat == false)) {

            // Conversion also needs some hotbar slot to hold a fed PET_DIRT; the check on the held
            // stack above does not require that stack to be in the hotbar.
            for (int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++) {
                ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
                if ((itemchk != ItemStack.field_190927_a) && itemchk.func_77973_b() == VelviRo.PET_DIRT.get()
                        && itemchk.func_77952_i() == 0) {
                    // The same trace is repeated up to 200 times; a hit on a food block returns
                    // from the method, so at most one conversion happens per use.
                    for (int m = 0; m < 200; m++) {
                        RayTraceResult raytraceresult = func_219968_a(worldObj, entityplayer, RayTraceContext.FluidMode.NONE);
                        if (raytraceresult != null && raytraceresult.func_216346_c() == RayTraceResult.Type.BLOCK) {

                            BlockRayTraceResult blockraytraceresult = (BlockRayTraceResult) raytraceresult;
                            BlockPos blockpos = blockraytraceresult.func_216350_a();
                            Direction direction = blockraytraceresult.func_216354_b();
                            BlockPos blockpos1 = blockpos.func_177972_a(direction);
                            // The hit block must pass both permission checks, one on the block and
                            // one on the position next to the hit face, and must not be
                            // field_150350_a.
                            if (worldObj.func_175660_a(entityplayer, blockpos)
                                    && entityplayer.func_175151_a(blockpos1, direction, itemstack)
                                    && worldObj.func_180495_p(blockpos).func_177230_c() != Blocks.field_150350_a) {
                                int ii = blockpos.func_177958_n();
                                int j = blockpos.func_177956_o();
                                int k = blockpos.func_177952_p();
                                // Only a hit on one of the two food blocks starts the conversion;
                                // any other block ends the hotbar scan through i below.
                                if (worldObj.func_180495_p(blockpos).func_177230_c() == Blocks.field_150348_b
                                        || worldObj.func_180495_p(blockpos).func_177230_c() == Blocks.field_150347_e) {

                                    // A conversion costs food: damage rises by one, which makes
                                    // the pet hungry, unless petsMustEat is off or the player flag
                                    // is set.
                                    if (VelviRoConfig.petsMustEat && !entityplayer.func_184812_l_()) {
                                        itemstack.func_196085_b(itemstack.func_77952_i() + 1);
                                    }
                                    // turn the surrounding stone and cobblestone into dirt
                                    for (int i1 = -10; i1 < 10; i1++) {
                                        // The box spans -10 to +9 on x and z and -3 to +2 on y
                                        // around the hit block, 20 by 6 by 20 = 2400 positions,
                                        // one block deeper on the negative side.
                                        for (int j1 = -3; j1 < 3; j1++) {
                                            for (int k1 = -10; k1 < 10; k1++) {
                                                if (worldObj.func_180495_p(new BlockPos(ii + i1, j + j1, k + k1))
                                                        .func_177230_c() == Blocks.field_150348_b
                                                        || worldObj.func_180495_p(new BlockPos(ii + i1, j + j1, k + k1))
                                                                .func_177230_c() == Blocks.field_150347_e) {
                                                    worldObj.func_175656_a(new BlockPos(ii + i1, j + j1, k + k1),
                                                            Blocks.field_150346_d.func_176223_P());
                                                }
                                            }
                                        }
                                    }
                                    // nextInt(4) gives 0 to 3, so the added pitch runs from 0 to
                                    // just under 3 and is exactly 0 whenever that draw is 0; the
                                    // sound pitch ends up between 0.8 and just under 3.8.
                                    Float pitchAdj = this.rand.nextFloat() * this.rand.nextInt(4);
                                    worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T,
                                            entityplayer.field_70136_U, ModSoundEvents.dirt, SoundCategory.PLAYERS, 1.0F,
                                            0.8F + pitchAdj);
                                    // Both returns give the same result; the damage cost above was
                                    // already skipped for such players.
                                    if (entityplayer.func_184812_l_()) {
                                        return ActionResult.func_226250_c_(entityplayer.func_184586_b(handIn));
                                    }
                                    m = 200;
                                    return ActionResult.func_226250_c_(entityplayer.func_184586_b(handIn));
                                }
                                // Reached when the hit block is not a food block: i is set to the
                                // hotbar size, so no further slot is tried once this slot's
                                // remaining traces are done.
                                i = PlayerInventory.func_70451_h();
                            }
                        }
                    }
                } else if (!worldObj.field_72995_K && itemstack.func_77952_i() != 0) {
                    // For each hotbar slot without a fed pet, a damaged held stack plays a low
                    // dirt sound; this branch needs damage 0 otherwise, so the sound can only play
                    // when the player flag is set or petsMustEat is off.
                    worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U,
                            ModSoundEvents.dirt, SoundCategory.PLAYERS, 1.0F, 0.4F);
                }
            }
        } else if (!worldObj.field_72995_K && entityplayer.func_213453_ef() && this.useDelay > 50
                && (itemstack.func_77952_i() == 0 || entityplayer.func_184812_l_() || VelviRoConfig.petsMustEat == false)) {
            // The cooldown restarts; the update method needs 51 more server-side increments before
            // this branch can run again.
            this.useDelay = 0;

            // As with the conversion, this costs one point of damage unless the player is exempt.
            if (VelviRoConfig.petsMustEat && !entityplayer.func_184812_l_()) {
                itemstack.func_196085_b(itemstack.func_77952_i() + 1);
            }

            // One action from 0 to 10 is drawn per use and applied to every qualifying player
            // found below.
            int action = this.rand.nextInt(11);
            // The search box reaches 96 blocks from the user on each axis, a 192-block cube, but
            // actions only land within 50 blocks per axis.
            AxisAlignedBB range = new AxisAlignedBB(entityplayer.func_226277_ct_() - 96D, entityplayer.func_226278_cu_() - 96D,
                    entityplayer.func_226281_cx_() - 96D, entityplayer.func_226277_ct_() + 96D, entityplayer.func_226278_cu_() + 96D,
                    entityplayer.func_226281_cx_() + 96D);

            // Only other players count; if the user is in the result, the identity check below
            // skips them.
            List<Entity> entities = worldObj.func_217357_a(PlayerEntity.class, range);
            int esize = entities.size();

            boolean foundPlayer = false;
            double xt, yt, zt, x1, y1, z1, x2, y2, z2;
            for (int k = 0; k <= esize - 1; k++) {
                Entity entity = entities.get(k);
                if (entity != null && entity instanceof PlayerEntity && entity != entityplayer) {
                    PlayerEntity chkPlayer = (PlayerEntity) entity;
                    xt = entity.field_70142_S;
                    yt = entity.field_70137_T;
                    zt = entity.field_70136_U;
                    x1 = MathHelper.func_76128_c(entityplayer.field_70142_S);
                    y1 = MathHelper.func_76128_c(entityplayer.field_70137_T);
                    z1 = MathHelper.func_76128_c(entityplayer.field_70136_U);
                    // The user's position is floored while the target's stays exact, and the (int)
                    // cast below cuts toward zero. A user at x 10.7 and a target at 59.9 give
                    // 49.9, cut to 49, which passes; a target at 60.2 gives 50 and is out of
                    // reach.
                    x2 = xt - x1;
                    y2 = yt - y1;
                    z2 = zt - z1;
                    boolean hasCobble = false;
                    boolean hasDirt = false;
                    // A target qualifies when its hotbar holds any PET_COBBLESTONE, whatever its
                    // damage, and no fed PET_DIRT.
                    for (int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++) {
                        ItemStack itemchk = chkPlayer.field_71071_by.func_70301_a(i);
                        if ((itemchk != ItemStack.field_190927_a) && itemchk.func_77973_b() == VelviRo.PET_COBBLESTONE.get())
                            hasCobble = true;
                        if ((itemchk != ItemStack.field_190927_a) && itemchk.func_77973_b() == VelviRo.PET_DIRT.get()
                                && itemchk.func_77952_i() == 0)
                            hasDirt = true;
                    }

                    // Each qualifying target counts as found and plays two sounds at the user,
                    // even when it is too far away for the action to reach it.
                    if (hasCobble && !hasDirt) {
                        foundPlayer = true;
                        Float pitchAdj = this.rand.nextFloat() * this.rand.nextInt(4);
                        worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U,
                                SoundEvents.field_193808_ex, SoundCategory.PLAYERS, 1.4F, 1.0F + pitchAdj);
                        pitchAdj = this.rand.nextFloat() * this.rand.nextInt(4);
                        worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U,
                                SoundEvents.field_193808_ex, SoundCategory.PLAYERS, 1.4F, 1.0F + pitchAdj);
                        // Actions reach only targets closer than 50 blocks on every axis. Action 0
                        // plays one of three sounds at the target, 1 calls func_70015_d(10) on the
                        // target, and 2 places field_150355_j two blocks above the target's
                        // position.
                        if (MathHelper.func_76130_a((int) x2) < 50 && MathHelper.func_76130_a((int) z2) < 50
                                && MathHelper.func_76130_a((int) y2) < 50)
                            if (action == 0) {
                                pitchAdj = this.rand.nextFloat();
                                // chooser picks one of three sounds with equal odds, at a pitch
                                // from 1.0 to just under 2.0.
                                int chooser = this.rand.nextInt(3);
                                if (chooser == 0)
                                    worldObj.func_184148_a(null, chkPlayer.field_70142_S, chkPlayer.field_70137_T, chkPlayer.field_70136_U,
                                            ModSoundEvents.trololo, SoundCategory.PLAYERS, 1.2F, 1.0F + pitchAdj);
                                else if (chooser == 1)
                                    worldObj.func_184148_a(null, chkPlayer.field_70142_S, chkPlayer.field_70137_T,
                                            chkPlayer.field_70136_U, ModSoundEvents.trololo1, SoundCategory.PLAYERS, 1.2F,
                                            1.0F + pitchAdj);
                                else
                                    worldObj.func_184148_a(null, chkPlayer.field_70142_S, chkPlayer.field_70137_T,
                                            chkPlayer.field_70136_U, ModSoundEvents.trololo2, SoundCategory.PLAYERS, 1.2F,
                                            1.0F + pitchAdj);
                            } else if (action == 1)
                                chkPlayer.func_70015_d(10);
                            else if (action == 2)
                                worldObj.func_175656_a(chkPlayer.func_233580_cy_().func_177981_b(2),
                                        Blocks.field_150355_j.func_176223_P());
                            else if (action == 3) {
                                // Action 3 needs field_150350_a at three or at four blocks above
                                // the target. Every hotbar tool or sword is then dropped 4.5
                                // blocks above the target with no motion and removed, and the
                                // first one also places field_150346_d three blocks up. If the
                                // check fails or no such item is held, the target takes 2.0 damage
                                // instead.
                                boolean hasWeapons = false;
                                boolean blockMade = false;
                                if ((worldObj.func_180495_p(chkPlayer.func_233580_cy_().func_177981_b(3))
                                        .func_177230_c() == Blocks.field_150350_a)
                                        || (worldObj.func_180495_p(chkPlayer.func_233580_cy_().func_177981_b(4))
                                                .func_177230_c() == Blocks.field_150350_a))
                                    for (int h = 0; h <= PlayerInventory.func_70451_h() - 1; h++) {
                                        ItemStack hChk = chkPlayer.field_71071_by.func_70301_a(h);
                                        if ((hChk != ItemStack.field_190927_a) && ((hChk.func_77973_b() instanceof ToolItem)
                                                || (hChk.func_77973_b() instanceof SwordItem))) {
                                            if (!blockMade) {
                                                worldObj.func_175656_a(chkPlayer.func_233580_cy_().func_177981_b(3),
                                                        Blocks.field_150346_d.func_176223_P());
                                                blockMade = true;
                                            }
                                            ItemEntity itemEntity = new ItemEntity(worldObj, chkPlayer.field_70142_S,
                                                    chkPlayer.field_70137_T + 4.5D, chkPlayer.field_70136_U,
                                                    hChk);
                                            itemEntity.func_70016_h(0.0D, 0.0D, 0.0D);
                                            worldObj.func_217376_c(itemEntity);
                                            // Lower slots holding the same item were already
                                            // cleared earlier in this loop, so the slot removeItem
                                            // clears is h.
                                            removeItem(chkPlayer, hChk);
                                            hasWeapons = true;
                                        }
                                    }
                                if (!hasWeapons)
                                    entity.func_70097_a(DamageSource.field_76367_g, 2.0F);
                            } else if (action == 4) {
                                // Action 4 looks at the block under the user, not the target: on
                                // field_150346_d or field_150349_c the target takes 8.0 damage,
                                // otherwise 2.0.
                                Block blockBelow = entityplayer.field_70170_p.func_180495_p(new BlockPos(
                                        MathHelper.func_76128_c(entityplayer.field_70142_S),
                                        MathHelper.func_76128_c(entityplayer.field_70137_T) - 1,
                                        MathHelper.func_76128_c(entityplayer.field_70136_U))).func_177230_c();
                                if ((blockBelow != null)
                                        && (blockBelow == Blocks.field_150346_d || blockBelow == Blocks.field_150349_c))
                                    entity.func_70097_a(DamageSource.field_76367_g, 8.0F);
                                else
                                    entity.func_70097_a(DamageSource.field_76367_g, 2.0F);
                            } else if (action == 5) {
                                // Sized to the armor list. Every armor slot is emptied and
                                // its item dropped, unless it is the dirt block item, which gives
                                // an effect instead.
                                ItemStack[] armors = new ItemStack[chkPlayer.field_71071_by.field_70460_b.size()];
                                for (int j1 = 0; j1 < chkPlayer.field_71071_by.field_70460_b.size(); j1++) {
                                    armors[j1] = chkPlayer.field_71071_by.func_70440_f(j1);
                                    chkPlayer.field_71071_by.field_70460_b.set(j1, ItemStack.field_190927_a);
                                    if (armors[j1] != null && armors[j1].func_77973_b() != Blocks.field_150346_d.func_199767_j()) {
                                        ItemEntity armorEntity = new ItemEntity(chkPlayer.field_70170_p, chkPlayer.field_70142_S + 0.5D, chkPlayer.field_70137_T + 0.5D, chkPlayer.field_70136_U + 0.5D, armors[j1]);
                                        worldObj.func_217376_c(armorEntity);
                                    } else if (armors[j1] != null && armors[j1].func_77973_b() == Blocks.field_150346_d.func_199767_j()) {
                                        chkPlayer.func_195064_c(
                                            new EffectInstance(Effects.field_82731_v, 120, 1, false, false));
                                    }
                                }
                                // After the loop, index 3 of the armor list gets one
                                // field_150346_d, replacing whatever was cleared there.
                                ItemStack head = new ItemStack(Blocks.field_150346_d, 1);
                                chkPlayer.field_71071_by.field_70460_b.set(3, head);
                            } else if (action == 6) {
                                // Action 6 scans the whole inventory, not just the hotbar. Each
                                // stack of the three listed items becomes a Blocks.field_196689_eF
                                // stack of the same count in the same slot, and a target with none
                                // of them gets a 120-tick effect instead.
                                ItemStack hChk = ItemStack.field_190927_a;
                                boolean hasWood = false;
                                for (int h = 0; h <= chkPlayer.field_71071_by.func_70302_i_() - 1; h++) {
                                    hChk = chkPlayer.field_71071_by.func_70301_a(h);
                                    if (hChk != ItemStack.field_190927_a && (hChk.func_77973_b() == Blocks.field_196617_K.func_199767_j()
                                            || hChk.func_77973_b() == Blocks.field_196662_n.func_199767_j()
                                            || hChk.func_77973_b() == Items.field_151055_y)) {
                                        // The count is read before removeItem clears the slot, so
                                        // it carries over into the new stack.
                                        int hSize = hChk.func_190916_E();
                                        removeItem(chkPlayer, hChk);
                                        chkPlayer.field_71071_by.func_70299_a(h,
                                                new ItemStack(Blocks.field_196689_eF, hSize));
                                        hasWood = true;
                                    }
                                }
                                if (!hasWood)
                                    chkPlayer.func_195064_c(new EffectInstance(Effects.field_76440_q, 120,
                                            1, false, false));
                            } else if (action == 7) {
                                // Action 7 halves every stack of field_150346_d or field_150349_c
                                // in the whole inventory and keeps the item; a target with none of
                                // them gets a 70-tick effect.
                                ItemStack hChk = ItemStack.field_190927_a;
                                boolean hasStone = false;
                                for (int h = 0; h <= chkPlayer.field_71071_by.func_70302_i_() - 1; h++) {
                                    hChk = chkPlayer.field_71071_by.func_70301_a(h);
                                    if (hChk != ItemStack.field_190927_a && (hChk.func_77973_b() == Blocks.field_150346_d.func_199767_j()
                                            || hChk.func_77973_b() == Blocks.field_150349_c.func_199767_j())) {
                                        // Integer division halves and rounds down, e.g. 5 becomes
                                        // 2. A single item gives 0, and that slot is cleared.
                                        int hSize = (int) Math.floor(hChk.func_190916_E() / 2);
                                        if (hSize == 0) {
                                            chkPlayer.field_71071_by.func_70299_a(h, ItemStack.field_190927_a);
                                        } else {
                                            chkPlayer.field_71071_by.func_70299_a(h,
                                                new ItemStack(hChk.func_77973_b(), hSize));
                                        }
                                        hasStone = true;
                                    }
                                }
                                if (!hasStone)
                                    chkPlayer.func_195064_c(
                                        new EffectInstance(Effects.field_188424_y, 70, 1, false, false));
                            } else if (action == 8) {
                                Explosion.Mode explosionMode = Explosion.Mode.DESTROY;
                                // The same game rule decides both whether blocks are destroyed and
                                // the fire flag passed with it: without mob griefing nothing
                                // breaks. The blast is 0.5 strong, one block above the target.
                                if (!worldObj.func_82736_K().func_223586_b(GameRules.field_223599_b)) {
                                    explosionMode = Explosion.Mode.NONE;
                                }
                                // The explosion is credited to the user as its source entity and
                                // placed one block above the target's position.
                                worldObj.func_217398_a(entityplayer, chkPlayer.field_70142_S, chkPlayer.field_70137_T + 1D, chkPlayer.field_70136_U, 0.5F, worldObj.func_82736_K().func_223586_b(GameRules.field_223599_b), explosionMode);
                            } else if (action == 9) {
                                // Actions 9 and 10 only give effects for 120 ticks at amplifier 1:
                                // two for action 9, one for action 10.
                                chkPlayer.func_195064_c(
                                        new EffectInstance(Effects.field_188423_x, 120, 1, false, false));
                                chkPlayer.func_195064_c(
                                        new EffectInstance(Effects.field_76431_k, 120, 1, false, false));
                            } else if (action == 10) {
                                chkPlayer.func_195064_c(new EffectInstance(Effects.field_76440_q, 120, 1, false, false));
                            }
                    }
                }
            }
            // With no qualifying target in the box, the user gets a status message, two 120-tick
            // effects and func_70015_d(10); the cooldown reset and damage cost above still apply.
            if (foundPlayer == false) {
                entityplayer.func_146105_b(new StringTextComponent("No Cobblestone Pet holder found in range!"), true);
                entityplayer.func_195064_c(new EffectInstance(Effects.field_188424_y, 120, 1, false, false));
                entityplayer.func_195064_c(new EffectInstance(Effects.field_76440_q, 120, 1, false, false));
                entityplayer.func_70015_d(10);
            }

        } else if (!worldObj.field_72995_K && entityplayer.func_213453_ef() && this.useDelay <= 50
                && (itemstack.func_77952_i() == 0 || entityplayer.func_184812_l_() || VelviRoConfig.petsMustEat == false)) {
            // A use before the cooldown has passed only plays this sound; useDelay is not reset,
            // so it keeps counting toward 51.
            Float pitchAdj = this.rand.nextFloat() * this.rand.nextInt(4);
            worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U,
                    SoundEvents.field_189107_dL, SoundCategory.PLAYERS, 0.5F, 0.5F + pitchAdj);
        }
        // Every path that has not returned earlier gives func_226250_c_ with the stack now in that
        // hand.
        return ActionResult.func_226250_c_(entityplayer.func_184586_b(handIn));
    }

    /**
     * Clears the whole first inventory slot whose item equals removeStack's item, searching from
     * slot 0. It compares items only, so the slot it clears need not be the one the caller holds,
     * and it does nothing when no slot matches.
     */
    public void removeItem(PlayerEntity player, ItemStack removeStack) {
        PlayerInventory inventoryPlayer = player.field_71071_by;
        for (int i = 0; i < inventoryPlayer.func_70302_i_(); i++) {
            if (inventoryPlayer.func_70301_a(i) != ItemStack.field_190927_a) {
                ItemStack slotStack = inventoryPlayer.func_70301_a(i);
                if ((slotStack != ItemStack.field_190927_a) && slotStack.func_77973_b() == removeStack.func_77973_b()) {
                    inventoryPlayer.func_70299_a(i, ItemStack.field_190927_a);
                    return;
                }
            }
        }
    }

    /**
     * Builds the tooltip from localized keys with colour codes inlined: two usage lines, a
     * description, the favourite food, two credit lines, and a warning when disableDirt is on.
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn) {
        // The text is already localized through I18n before it is passed as the key of a
        // TranslationTextComponent.
        list.add(new TranslationTextComponent(TextFormatting.GREEN
        + I18n.func_135052_a("tooltip.ip.petdirt1")
        + TextFormatting.DARK_GREEN + " ["+TextFormatting.DARK_GRAY +
        I18n.func_135052_a("tooltip.ip.rightclick")
        + TextFormatting.DARK_GREEN + "]"));
        list.add(new TranslationTextComponent(TextFormatting.GREEN
        + I18n.func_135052_a("tooltip.ip.petdirt2") + TextFormatting.DARK_GREEN + " ["
        + TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.sneakrightclick")
        + TextFormatting.DARK_GREEN + "]"));
        list.add(new TranslationTextComponent(
        TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petdirt3")));
        // The favourite food follows petsEatWholeItems just as the feeding checks do: the name of
        // field_150348_b when it is on, of field_150347_e when it is off.
        if (VelviRoConfig.petsEatWholeItems) {
            list.add(new TranslationTextComponent(
            TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood") + " " + I18n.func_135052_a(Blocks.field_150348_b.func_149739_a())));
        } else {
            list.add(new TranslationTextComponent(
            TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood") + " " + I18n.func_135052_a(Blocks.field_150347_e.func_149739_a())));
        }
        list.add(new TranslationTextComponent(
            TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.youtuber")));
        list.add(new TranslationTextComponent(
            TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.approvedby") + " Quillbrook"));
        if (VelviRoConfig.disableDirt) {
            list.add(new TranslationTextComponent(
            TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.disabled")));
        }
    }

}
