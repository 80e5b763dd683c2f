/*
 * A plain item with no behaviour beyond the properties given.
 */
package com.velviro.items;

import net.minecraft.item.Item;

public class blueScreenofDeath extends Item {
    public blueScreenofDeath(Properties properties) {
        super(properties);
    }
}
