// Stand-in for the game's Biome: a biome and its category.
package net.minecraft.world.biome;

public final class Biome {
	public enum Category {
		NONE, TAIGA, JUNGLE, PLAINS, SAVANNA, DESERT, NETHER, THEEND, FOREST, OCEAN
	}

	private final Category category;

	public Biome(Category category) {
		this.category = category;
	}

	public Biome.Category func_201856_r() { // getCategory
		return category;
	}
}
