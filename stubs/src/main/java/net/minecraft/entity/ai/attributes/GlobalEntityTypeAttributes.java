// Stand-in for the game's GlobalEntityTypeAttributes.
package net.minecraft.entity.ai.attributes;

public class GlobalEntityTypeAttributes {
}
