/*
 * A basic item with no behaviour beyond the default item settings.
 */
package com.velviro.items;

import net.minecraft.item.Item;

public class nuggetObsidian extends Item
{
	public nuggetObsidian(Item.Properties properties) {
		super(properties);
	}
    }
