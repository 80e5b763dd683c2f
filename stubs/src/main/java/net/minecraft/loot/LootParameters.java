// Stand-in for the game's LootParameters.
package net.minecraft.loot;

public class LootParameters {
}
