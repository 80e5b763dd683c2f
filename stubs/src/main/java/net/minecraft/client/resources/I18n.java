// Stand-in for the game's I18n: formats a translation key with the en_us files.
package net.minecraft.client.resources;

import net.minecraft.util.text.TranslationTextComponent;

public class I18n {
	public static String func_135052_a(String key, Object... args) { // format
		return new TranslationTextComponent(key, args).getString();
	}
}
