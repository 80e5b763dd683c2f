// Stand-in for the game's LootTableManager: loot tables read from data/<namespace>/loot_tables/ on the classpath; a missing one is empty.
package net.minecraft.loot;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.util.ResourceLocation;

public class LootTableManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable func_186521_a(ResourceLocation id) { // getLootTableFromLocation
		// Tables load lazily on first request and are cached here, not at data reload as in the
		// game.
		return tables.computeIfAbsent(id, key -> {
			var in = LootTableManager.class.getResourceAsStream("/data/" + key.func_110624_b() + "/loot_tables/" + key.func_110623_a() + ".json");
			if (in == null)
				return new LootTable(new JsonObject());
			try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				return new LootTable(JsonParser.parseReader(reader).getAsJsonObject());
			} catch (java.io.IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		});
	}
}
