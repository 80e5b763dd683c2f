// Stand-in for the game's LootTableManager.
package net.minecraft.loot;

public class LootTableManager {
}
