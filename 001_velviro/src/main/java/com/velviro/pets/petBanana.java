/*
 * Throwing item: on the server it records where the pet came from in the player's IData
 * capability, then launches a BananaEntity along the look vector. The stack is shrunk by one
 * unless the player is in creative mode, so the pet is gone from the hand while in flight.
 */
package com.velviro.pets;

import com.velviro.capabilities.DataProvider;
import com.velviro.config.VelviRoConfig;
import com.velviro.entities.BananaEntity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * Right-click throws the pet itself as a BananaEntity. Its slot, damage and name wait in the
 * thrower's IData until the banana lands and hands the pet back.
 */
public class petBanana extends Item {

	public petBanana(Properties properties) {
		super(properties);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		if (VelviRoConfig.disableBanana)
			return ActionResult.func_226251_d_(itemstack);

		if (!worldIn.field_72995_K) {
			// -100 marks the off hand, as the banana reads it back on impact.
			int slot = handIn == Hand.OFF_HAND ? -100 : playerIn.field_71071_by.field_70461_c;
			// With no such capability the lambda never runs and the banana flies with nothing
			// stored; a second throw before the first lands overwrites the stored values.
			playerIn.getCapability(DataProvider.CAPS).ifPresent(props -> {
				props.setSlot(slot);
				// Damage and name are taken now, because the stack is shrunk further down.
				props.setDamage(itemstack.func_77952_i());
				props.setName(itemstack.func_200301_q().getString());
			});

			BananaEntity banana = new BananaEntity(worldIn, playerIn);
			Vector3d look = playerIn.func_70676_i(1.0F);
			// Speed is 1.5 times the unit look vector: looking straight along +x gives a velocity
			// of (1.5, 0, 0).
			banana.func_213293_j(look.field_72450_a * 1.5D, look.field_72448_b * 1.5D, look.field_72449_c * 1.5D);
			worldIn.func_217376_c(banana);
		}

		// A creative player keeps the pet, since the banana hands nothing back to one.
		if (!playerIn.func_184812_l_())
			itemstack.func_190918_g(1);
		// The shrink runs on both sides, so client and server hold the same count.
		return ActionResult.func_226248_a_(itemstack);
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn) {
		list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petbanana1") + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.rightclick") + TextFormatting.DARK_GREEN + "]"));
		if (VelviRoConfig.disableBanana)
			list.add(new TranslationTextComponent(TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.disabled")));
	}
}
