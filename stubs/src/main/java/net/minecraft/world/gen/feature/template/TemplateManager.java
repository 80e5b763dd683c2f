// Stand-in for the game's TemplateManager: hands out templates by name.
package net.minecraft.world.gen.feature.template;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	public Template func_200220_a(ResourceLocation id) { // getTemplateDefaulted
		return templates.computeIfAbsent(id, k -> new Template());
	}

	/**
	 * Never loads from files, unlike the game: unknown names give null.
	 */
	public Template func_200219_b(ResourceLocation id) { // getTemplate
		return templates.get(id);
	}
}
