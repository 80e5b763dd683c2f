/*
 * A basic item with no behaviour beyond the default item settings.
 */
package com.velviro.items;

import net.minecraft.item.Item;

public class nuggetEnder extends Item
{
	public nuggetEnder(Item.Properties properties) {
		super(properties);
	}
}
