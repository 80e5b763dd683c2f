// Stand-in for the game's LootTable: pools of weighted item entries, each pool rolled its number of times.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
	private final JsonObject json;

	public LootTable(JsonObject json) {
		this.json = json;
	}

	/**
	 * Unlike the game, conditions, functions and entry types are ignored here; each pick gives one
	 * stack of the named item.
	 */
	public List<ItemStack> func_216113_a(LootContext context) { // generate
		List<ItemStack> drops = new ArrayList<>();
		if (json.has("pools"))
			for (JsonElement p : json.getAsJsonArray("pools")) {
				JsonObject pool = p.getAsJsonObject();
				int total = 0;
				for (JsonElement e : pool.getAsJsonArray("entries"))
					total += weight(e);
				for (int roll = pool.get("rolls").getAsInt(); roll > 0 && total > 0; roll--) {
					int pick = context.func_216032_b().nextInt(total);
					for (JsonElement e : pool.getAsJsonArray("entries"))
						if ((pick -= weight(e)) < 0) {
							drops.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(e.getAsJsonObject().get("name").getAsString()))));
							break;
						}
				}
			}
		return drops;
	}

	private static int weight(JsonElement entry) {
		return entry.getAsJsonObject().has("weight") ? entry.getAsJsonObject().get("weight").getAsInt() : 1;
	}
}
