/*
 * A basic item with no behaviour beyond the default item settings.
 */
package com.velviro.items;

import net.minecraft.item.Item;

public class petAchieveItem30 extends Item
{
	public petAchieveItem30(Item.Properties properties) {
		super(properties);
	}
}
