/*
 * A basic item with no behaviour beyond the default item settings.
 */
package com.velviro.items;

import net.minecraft.item.Item;

public class nuggetLapis extends Item
{
	public nuggetLapis(Item.Properties properties) {
		super(properties);
	}
}
