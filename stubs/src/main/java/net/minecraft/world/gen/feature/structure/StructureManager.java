// Stand-in for the game's StructureManager.
package net.minecraft.world.gen.feature.structure;

public class StructureManager {
}
