/*
 * Defines an item that adds nothing to the base item except two green tooltip lines: an eat hint
 * with a bracketed right-click label, then one descriptive line, both built from translation keys.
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

public class holidayCookie extends Item {
    public holidayCookie(Properties properties) {
        super(properties);
    }

    @Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn) {
        // The keys are resolved through I18n and the colour codes joined in before wrapping, so
        // each TranslationTextComponent receives finished coloured text as its key. The
        // right-click label is dark gray inside dark-green brackets.
        list.add(new TranslationTextComponent(
            TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.eat", new Object[0])
                + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY
                + I18n.func_135052_a("tooltip.ip.rightclick", new Object[0])
                + TextFormatting.DARK_GREEN + "]"
        ));
        list.add(new TranslationTextComponent(
            TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.holidaycookie1", new Object[0])
        ));
    }
}
