// Stand-in for the game's AdvancementManager: reads data/<namespace>/advancements/<path>.json
// from the classpath on first ask.
package net.minecraft.advancements;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

public class AdvancementManager {
	private final Map<ResourceLocation, Optional<Advancement>> loaded = new HashMap<>();

	public Advancement func_192778_a(ResourceLocation id) { // getAdvancement
		// Each advancement is read from the classpath on first request, and misses are cached too.
		// The game loads all advancements from data packs when resources reload.
		return loaded.computeIfAbsent(id, AdvancementManager::read).orElse(null);
	}

	private static Optional<Advancement> read(ResourceLocation id) {
		String path = "data/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json";
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return Optional.empty();
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			List<String> criteria = new ArrayList<>(json.getAsJsonObject("criteria").keySet());
			String[][] requirements;
			if (json.has("requirements")) {
				JsonArray groups = json.getAsJsonArray("requirements");
				requirements = new String[groups.size()][];
				for (int i = 0; i < groups.size(); i++) {
					JsonArray g = groups.get(i).getAsJsonArray();
					requirements[i] = new String[g.size()];
					for (int j = 0; j < g.size(); j++)
						requirements[i][j] = g.get(j).getAsString();
				}
			} else {
				requirements = criteria.stream().map(c -> new String[]{c}).toArray(String[][]::new);
			}
			String title = id.toString();
			if (json.has("display")) {
				JsonElement t = json.getAsJsonObject("display").get("title");
				title = t.isJsonObject() ? t.getAsJsonObject().has("translate") ? TranslationTextComponent.translate(t.getAsJsonObject().get("translate").getAsString())
						: t.getAsJsonObject().get("text").getAsString() : t.getAsString();
			}
			return Optional.of(new Advancement(id, criteria, requirements, title));
		} catch (Exception e) {
			throw new RuntimeException("Couldn't read advancement " + path, e);
		}
	}
}
