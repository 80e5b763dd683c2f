// Stand-in for the game's LootTable.
package net.minecraft.loot;

public class LootTable {
}
