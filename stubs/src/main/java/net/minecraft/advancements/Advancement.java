// Stand-in for the game's Advancement: its id, criteria, requirements and title.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;
	private final String[][] requirements;
	private final String title;

	public Advancement(ResourceLocation id, List<String> criteria, String[][] requirements, String title) {
		this.id = id;
		this.criteria = criteria;
		this.requirements = requirements;
		this.title = title;
	}

	public List<String> getCriteria() {
		return criteria;
	}

	public String[][] func_192074_h() { // getRequirements
		return requirements;
	}

	/**
	 * The game's Advancement has no such method; its title sits in its DisplayInfo.
	 */
	public String getTitle() {
		return title;
	}
}
