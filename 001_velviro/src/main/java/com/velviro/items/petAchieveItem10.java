/*
 * A basic item with no behaviour beyond the default item settings.
 */
package com.velviro.items;

import net.minecraft.item.Item;

public class petAchieveItem10 extends Item
{
	public petAchieveItem10(Item.Properties properties) {
		super(properties);
	}
}
