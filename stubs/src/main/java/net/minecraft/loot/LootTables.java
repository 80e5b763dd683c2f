// Stand-in for the game's LootTables.
package net.minecraft.loot;

public class LootTables {
}
