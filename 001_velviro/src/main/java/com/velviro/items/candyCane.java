/*
 * Defines an item that adds nothing to the base item except three tooltip lines: an eat hint
 * followed by a bracketed right-click label, then two more green lines, each built from a
 * translation key.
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

public class candyCane extends Item {
    public candyCane(Properties properties) {
        super(properties);
    }

    @Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn) {
        // Each key is resolved through I18n and the colour codes are concatenated in before the
        // result reaches TranslationTextComponent, so the component's key is already the finished
        // coloured string. The right-click label is dark gray between dark-green brackets.
        list.add(new TranslationTextComponent(
            TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.eat", new Object[0])
                + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY
                + I18n.func_135052_a("tooltip.ip.rightclick", new Object[0])
                + TextFormatting.DARK_GREEN + "]"
        ));
        list.add(new TranslationTextComponent(
            TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.candycane1", new Object[0])
        ));
        list.add(new TranslationTextComponent(
            TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.candycane2", new Object[0])
        ));
    }
}
