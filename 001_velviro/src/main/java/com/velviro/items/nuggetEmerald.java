/*
 * A basic item with no behaviour beyond the default item settings.
 */
package com.velviro.items;

import net.minecraft.item.Item;

public class nuggetEmerald extends Item
{
	public nuggetEmerald(Item.Properties properties) {
		super(properties);
	}
}
