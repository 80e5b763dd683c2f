// Stand-in for the game's TranslationTextComponent: resolved through the en_us.json files on the classpath.
package net.minecraft.util.text;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class TranslationTextComponent implements ITextComponent {
	private static Map<String, String> lang;
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	public static synchronized String translate(String key) {
		if (lang == null) {
			lang = new HashMap<>();
			try {
				for (String ns : com.google.common.collect.Iterables.concat(java.util.List.of("minecraft"), net.minecraftforge.fml.ModList.get().getModIds()))
					for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("assets/" + ns + "/lang/en_us.json"))) {
					try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						lang.putAll(new Gson().<Map<String, String>>fromJson(r, new TypeToken<Map<String, String>>() {
						}.getType()));
					}
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		// Unknown keys give back the key, as in the game, but only en_us files are read, whatever
		// language is chosen.
		return lang.getOrDefault(key, key);
	}

	@Override
	public String getString() {
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			shown[i] = args[i] instanceof ITextComponent t ? t.getString() : args[i];
		try {
			return String.format(translate(key), shown);
		} catch (java.util.IllegalFormatException e) {
			// As the game does with a text it cannot format (a stray %): shown as it is.
			return translate(key);
		}
	}

	@Override
	public String toString() {
		return getString();
	}
}
