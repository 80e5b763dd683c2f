// Stand-in for the game's ShovelItem: a tool for shovel blocks.
package net.minecraft.item;

import net.minecraftforge.common.ToolType;

/**
 * Right-clicking a block does nothing special, unlike the game's shovel, which makes paths.
 */
public class ShovelItem extends ToolItem {
	public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, ToolType.SHOVEL, properties);
	}
}
