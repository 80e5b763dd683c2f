// Stand-in for the game's ToolItem.
package net.minecraft.item;

public class ToolItem extends TieredItem {
	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, java.util.Set<net.minecraft.block.Block> effective, Item.Properties properties) {
		super(tier, properties);
	}
}
