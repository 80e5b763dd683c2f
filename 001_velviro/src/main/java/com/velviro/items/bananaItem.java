/*
 * Defines a plain item that only hands its properties to Item.
 */
package com.velviro.items;

import net.minecraft.item.Item;

public class bananaItem extends Item {

	public bananaItem(Properties properties) {
		super(properties);
	}
}
