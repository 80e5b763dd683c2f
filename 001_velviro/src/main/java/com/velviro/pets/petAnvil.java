/*
 * Item whose use spawns an AnvilPetEntity from the registered entity type beside the player and
 * ties it to the player's id through setOwnerId. A config switch turns the use off, and the
 * tooltip says so.
 */
package com.velviro.pets;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.velviro.entities.AnvilPetEntity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * Right-click summons a living anvil beside the player, owned by that player. The anvil repairs
 * items for a nugget and leaves by itself after its time is up.
 */
public class petAnvil extends Item {

	public petAnvil(Properties properties) {
		super(properties);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		// With the switch on, the use is passed over and the stack is untouched.
		if (VelviRoConfig.disableAnvil)
			return ActionResult.func_226251_d_(itemstack);

		// Spawning happens on the logical server only; both sides still return the same success
		// result.
		if (!worldIn.field_72995_K) {
			AnvilPetEntity anvil = VelviRo.ANVIL_PET_ENTITY.get().func_200721_a(worldIn);
			// One block along +x from the player, same height and z: a player at (10, 64, -3) gets
			// the anvil at (11, 64, -3).
			anvil.func_70107_b(playerIn.func_226277_ct_() + 1.0D, playerIn.func_226278_cu_(), playerIn.func_226281_cx_());
			// The owner is set before the entity joins the world, so it is present from the start.
			anvil.setOwnerId(playerIn.func_110124_au());
			worldIn.func_217376_c(anvil);
		}
		// The stack is never shrunk, so one pet item can summon again and again.
		return ActionResult.func_226248_a_(itemstack);
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn) {
		// Keys are resolved with I18n before being wrapped, so the text is already in the client's
		// language.
		list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petanvil1") + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.rightclick") + TextFormatting.DARK_GREEN + "]"));
		if (VelviRoConfig.disableAnvil)
			list.add(new TranslationTextComponent(TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.disabled")));
	}
}
