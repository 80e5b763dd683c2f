/*
 * A plain item whose only added behaviour is a two-line green tooltip built from localized text.
 */
package com.velviro.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class mugEggNog extends Item
{
	
	
	public mugEggNog(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn)
	{
		
			// Colour codes are spliced between the translated pieces so each keeps its own colour;
			// list order sets display order, with the drink and right-click line first and the
			// eggnog line second.
			list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.drink", new Object[0]) +TextFormatting.DARK_GREEN+" ["+TextFormatting.DARK_GRAY+ I18n.func_135052_a("tooltip.ip.rightclick", new Object[0])+TextFormatting.DARK_GREEN+"]"));
			list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.eggnog1", new Object[0])));
		
	}
	
}
