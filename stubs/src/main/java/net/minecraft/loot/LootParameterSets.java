// Stand-in for the game's LootParameterSets.
package net.minecraft.loot;

public class LootParameterSets {
}
