// Stand-in for the game's LootContext.
package net.minecraft.loot;

public class LootContext {
}
