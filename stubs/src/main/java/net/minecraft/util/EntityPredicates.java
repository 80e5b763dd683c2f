// Stand-in for the game's EntityPredicates.
package net.minecraft.util;

public class EntityPredicates {
}
