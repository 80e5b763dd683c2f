/*
 * Runs the per-call upkeep of a pet saddle item: a naming key that opens PetNamerScreen, and a
 * feeding cycle run on the server. Each call to func_77663_a for a player's qualifying slot first
 * handles the naming key. Unless disableSaddle is set, it then counts server calls in chkEat and,
 * past 40, tries a feed bag pass followed by a plain inventory pass in the same call. The state
 * shared between calls and passes (eatFlag, complainFlag, chkEat, handler) lives in fields of the
 * item object, so every stack and player using this instance shares it. The right-click handling
 * and tooltip read the same config switches.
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class petSaddle extends Item {

    /**
     * Cleared at the start of each feeding pass and set once something is eaten, so at most one
     * item is consumed per pass.
     */
    private boolean eatFlag;
    /**
     * Keeps the complaint sound to one play until a meal from the inventory pass clears it again.
     */
    private boolean complainFlag = false;

    /**
     * Counts server-side calls to func_77663_a; both eating passes wait until it exceeds 40, and
     * only the inventory pass resets it to 0.
     */
    private int chkEat = 0;

    /**
     * The feed bag handler from the bag pass; it is public and keeps its value between calls.
     */
    public ContainerItemHandler handler;


    public petSaddle(Item.Properties group )
    {
        super(group);
    }

    /**
     * Client-only; reached from func_77663_a only when world.field_72995_K is true, and builds the
     * screen from the player's field_71071_by.
     */
    @OnlyIn(Dist.CLIENT)
    public void petNamer(PlayerEntity entityplayer) {
        Minecraft.func_71410_x().func_147108_a(new PetNamerScreen(entityplayer.field_71071_by));
    }

    /**
     * Non-player entities and slots failing func_184435_e exit at once, so feeding and naming
     * react only to those slots.
     */
    public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean isSelected) {
        if (!(entity instanceof PlayerEntity)) {
            return;
        }
        PlayerEntity entityplayer = (PlayerEntity) entity;
        if (!PlayerInventory.func_184435_e(slot)) {
            return;
        }
        ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
        // The key flag is consumed here only on the client when the held stack is the saddle; if
        // the held stack is field_190927_a it is cleared on any side; otherwise it stays set for a
        // later call.
        if (IPKeyHandler.namingKeyPressed && world.field_72995_K && petchk != ItemStack.field_190927_a && petchk.func_77973_b() == VelviRo.PET_SADDLE.get()) {
            this.petNamer(entityplayer);
            IPKeyHandler.namingKeyPressed = false;
        } else if (IPKeyHandler.namingKeyPressed && petchk == ItemStack.field_190927_a) {
            IPKeyHandler.namingKeyPressed = false;
        }

        // This switch stops feeding only; the naming key handling above has already run.
        if( VelviRoConfig.disableSaddle )
            return;

        // Off the client, the bag counts as open when field_71070_bA differs from field_71069_bz;
        // on the client, ProxyHelper.feedBagOpen() decides instead.
        boolean bagOpen = entityplayer.field_71070_bA != entityplayer.field_71069_bz;
        if( world.field_72995_K )
            bagOpen = ProxyHelper.feedBagOpen();

        // Counted only on the server: from 0, the 41st server call makes chkEat 41, the first
        // value that passes both feeding gates.
        if( !world.field_72995_K )
            chkEat++;
        // Eat from a feed bag in the inventory
        if( !entityplayer.func_184812_l_() && itemStack.func_77952_i() >= 3 && VelviRoConfig.petsMustEat && chkEat > 40 && !world.field_72995_K ) {
                // Bag pass: this does not reset chkEat, so the inventory pass below also runs in
                // the same call.
                eatFlag = false;
                for( int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++ ) {
                    ItemStack bagStack = entityplayer.field_71071_by.func_70301_a(k);
                    if (bagStack != ItemStack.field_190927_a && bagStack.func_77973_b() == VelviRo.FEED_BAG_NEW) {
                        // Get the inventory
                        IItemHandler bagHandler = bagStack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
                        if (bagHandler instanceof ContainerItemHandler) {
                            handler = (ContainerItemHandler) bagHandler;
                            handler.load();
                        }
                        // Only bag slots 0 to 17 are scanned.
                        int invsize = 18;

                        for (int l = 0; l < invsize; l++) {
                            ItemStack foodStack = handler.getStackInSlot(l);
                            // petsEatWholeItems picks the food: field_191525_da when false,
                            // field_151042_j when true; the inventory pass and the tooltip use the
                            // same rule.
                            if( (foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Items.field_191525_da && VelviRoConfig.petsEatWholeItems == false) ||
                                (foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Items.field_151042_j && VelviRoConfig.petsEatWholeItems ) ) {
                                // While the bag counts as open, matching slots are skipped, so
                                // nothing is taken from the bag.
                                if (bagOpen)
                                    continue;

                                if (!eatFlag) {
                                    handler.extractItem(l, 1, false);
                                    handler.save();

                                }
                                // A second extractItem runs if foodStack's count from
                                // func_190916_E is at most 0 after the first.
                                if (foodStack.func_190916_E() <= 0) {
                                    handler.extractItem(l, 1, false);
                                    handler.save();
                                }
                                // Setting the damage to 0 drops the value below the gate of 3
                                // checked at the top of both passes, so feeding waits until it
                                // climbs back to 3.
                                setDamage(itemStack, 0);
                                world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.5F, 1.3F);
                                eatFlag = true;
                                // Pushing l and k past their bounds ends both loops after the
                                // first meal.
                                l = invsize + 1;
                                k = entityplayer.field_71071_by.func_70302_i_() + 1;
                            }
                        }
                    }
                }
        }
            // Eat food lying directly in the inventory
            if (VelviRoConfig.petsMustEat && !world.field_72995_K && !entityplayer.func_184812_l_() && itemStack.func_77952_i() >= 3 && chkEat > 40) {
                // The only reset of chkEat, so about 41 server calls must pass before the next
                // feeding check.
                chkEat = 0;
                eatFlag = false;
                for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
                    ItemStack foodStack = entityplayer.field_71071_by.func_70301_a(k);
                    if( (foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Items.field_191525_da && !VelviRoConfig.petsEatWholeItems ) ||
                            (foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Items.field_151042_j && VelviRoConfig.petsEatWholeItems ) ) {

                        // One item is eaten per check: after the first matching stack, k is
                        // pushed past the inventory size and the scan ends.
                        if (!eatFlag)
                            foodStack.func_190918_g(1);

                        if (foodStack.func_190916_E() == 0) {
                            // removeItem clears the first slot holding the same item, which need
                            // not be the slot of foodStack.
                            this.removeItem(entityplayer, foodStack);
                        }
                        // Same reset as the bag pass: the gate of 3 must be reached again before
                        // the next meal.
                        setDamage(itemStack, 0);
                        world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.5F, 1.3F);
                        complainFlag = false;
                        eatFlag = true;
                        k = entityplayer.field_71071_by.func_70302_i_() + 1;
                    }
                }

                // Reached when no food was found; the complaint sound then plays once until a
                // later meal clears complainFlag.
                if (!eatFlag) {
                    int dmg = itemStack.func_77952_i();
                    if (dmg == 0) {
                        itemStack.func_196085_b(itemStack.func_77952_i() + 1);
                        eatFlag = true;
                        complainFlag = false;
                    }
                    if (!complainFlag) {
                        world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, SoundEvents.field_187858_fe, SoundCategory.PLAYERS, 0.5F, 1.4F);
                        complainFlag = true;
                    }
                }

        }

    }

    /**
     * Both config refusals return func_226251_d_; FakePlayer users are refused only when
     * disableRightClickMachines is set, and everyone else falls through to the disableSaddle
     * check.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        if( playerIn instanceof FakePlayer )
            if(VelviRoConfig.disableRightClickMachines)
                return ActionResult.func_226251_d_(itemstack);


        if( VelviRoConfig.disableSaddle )
            return ActionResult.func_226251_d_(itemstack);


        // The hand's stack is read again rather than reusing itemstack.
        return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
    }

    /**
     * Scans from slot 0 and clears the first slot whose item matches removeStack's item, whatever
     * its count; it stops there, and does nothing if no slot matches.
     */
    public void removeItem(PlayerEntity player, ItemStack removeStack) {
        PlayerInventory inventoryPlayer = player.field_71071_by;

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

    /**
     * Each text is localized through I18n before it is wrapped in TranslationTextComponent. The
     * disabled line appears only when disableSaddle is set, giving three or four lines.
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn) {
        list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petsaddle1") +
                TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.rightclick") + TextFormatting.DARK_GREEN + "]"));
        // The favourite food shown follows petsEatWholeItems, matching the item the feeding passes
        // accept.
        if( VelviRoConfig.petsEatWholeItems )
            list.add(new TranslationTextComponent(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood") + " " + I18n.func_135052_a(Items.field_151042_j.func_77658_a())));
        else
            list.add(new TranslationTextComponent(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood") + " " + I18n.func_135052_a(Items.field_191525_da.func_77658_a())));

        list.add(new TranslationTextComponent(TextFormatting.GOLD + I18n.func_135052_a("tooltip.ip.utility")));
        if( VelviRoConfig.disableSaddle )
            list.add(new TranslationTextComponent(TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.disabled")));
    }

}
