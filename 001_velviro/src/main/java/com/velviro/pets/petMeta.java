package com.velviro.pets;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * The meta pet, and the base of the meta pets that roll a new pet when used.
 */
public class petMeta extends Item
{
	public petMeta(Item.Properties properties)
	{
		super(properties);
	}

	/**
	 * Clears the first inventory slot holding the same item as removeStack.
	 */
	public void removeItem(PlayerEntity player, ItemStack removeStack)
	{
		PlayerInventory inventoryPlayer = player.field_71071_by;
		for (int i = 0; i < inventoryPlayer.func_70302_i_(); i++)
		{
			ItemStack j = inventoryPlayer.func_70301_a(i);
			if (j != ItemStack.field_190927_a && j.func_77973_b() == removeStack.func_77973_b())
			{
				inventoryPlayer.func_70299_a(i, ItemStack.field_190927_a);
				return;
			}
		}
	}

	/**
	 * True when the player has completed the advancement; false for an unknown one.
	 */
	public boolean hasAdvancement(ServerPlayerEntity player, ResourceLocation id)
	{
		Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(id);
		return advancement != null && player.func_192039_O().func_192747_a(advancement).func_192105_a();
	}

	/**
	 * Grants every criterion the player still lacks.
	 */
	public void unlockAdvancement(ServerPlayerEntity player, ResourceLocation id)
	{
		Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(id);
		if (advancement == null)
			return;
		AdvancementProgress progress = player.func_192039_O().func_192747_a(advancement);
		for (String criterion : progress.func_192107_d())
			player.func_192039_O().func_192750_a(advancement, criterion);
	}
}
