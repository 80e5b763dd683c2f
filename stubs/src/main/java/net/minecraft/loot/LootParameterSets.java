// Stand-in for the game's LootParameterSets.
package net.minecraft.loot;

public class LootParameterSets {
	public static final LootParameterSet field_216264_e = new LootParameterSet(); // GIFT
}
