// Stand-in for the loader's BiomeDictionary: types tagged on biome keys.
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	private static final Map<RegistryKey<Biome>, Set<Type>> types = new HashMap<>();

	public enum Type {
		HOT, COLD, DRY, WET, DEAD, MAGICAL, PLAINS, FOREST, NETHER, END, VOID
	}

	public static void addTypes(RegistryKey<Biome> biome, Type... add) {
		types.computeIfAbsent(biome, k -> new HashSet<>()).addAll(Arrays.asList(add));
	}

	public static boolean hasType(RegistryKey<Biome> biome, Type type) {
		return types.getOrDefault(biome, Set.of()).contains(type);
	}
}
