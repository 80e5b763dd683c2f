// Stand-in for the game's LootParameterSet.
package net.minecraft.loot;

public class LootParameterSet {
}
