// Stand-in for the game's StructureProcessor.
package net.minecraft.world.gen.feature.template;

public abstract class StructureProcessor {
}
