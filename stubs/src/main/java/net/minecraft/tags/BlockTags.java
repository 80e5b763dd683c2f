// Stand-in for the game's BlockTags.
package net.minecraft.tags;

public class BlockTags {
}
