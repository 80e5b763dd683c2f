/*
 * A wearable armor piece whose material, slot and item settings all come from the caller; nothing
 * is fixed here. On top of the standard armor behaviour it adds one gold tooltip line, translated
 * on the client from a shared key.
 */
package com.velviro.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class patreonShirt extends ArmorItem
{

	public patreonShirt(ArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(material, slot, properties);
		
	}

	/**
	 * Appends one line after any lines already in the list and ignores the stack, world and flag.
	 */
	@Override
	public void func_77624_a(ItemStack itemstack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn)
	{
		
	list.add(new TranslationTextComponent(TextFormatting.GOLD + I18n.func_135052_a("tooltip.ip.patreonitem", new Object[0])));
			
		
	}
}
