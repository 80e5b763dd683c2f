// Stand-in for the game's LootTableManager: the vanilla loot tables the mods name.
package net.minecraft.loot;

import java.util.List;
import java.util.Map;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;

public class LootTableManager {
	private final Map<ResourceLocation, LootTable> tables = Map.of(LootTables.field_215797_af, new LootTable(List.of(Items.field_151076_bf, Items.field_151078_bh)));

	public LootTable func_186521_a(ResourceLocation id) { // getLootTableFromLocation
		return tables.getOrDefault(id, new LootTable(List.of()));
	}
}
