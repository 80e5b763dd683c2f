// Stand-in for the game's LootTable: rolls one of its items, or none when empty.
package net.minecraft.loot;

import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class LootTable {
	private final List<Item> items;

	public LootTable(List<Item> items) {
		this.items = items;
	}

	public List<ItemStack> func_216113_a(LootContext context) { // generate
		return items.isEmpty() ? List.of() : List.of(new ItemStack(items.get(context.func_216032_b().nextInt(items.size()))));
	}
}
