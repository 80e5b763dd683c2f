/*
 * A basic item that can serve as furnace fuel.
 */
package com.velviro.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class nuggetCoal extends Item {

    public nuggetCoal(Properties properties) {
        super(properties);
    }
    
    /**
     * The same burn time is returned for every stack, whatever its size or data.
     */
    public int getBurnTime(ItemStack itemStack) {
        return 200; // enough to smelt one item
      }

}
