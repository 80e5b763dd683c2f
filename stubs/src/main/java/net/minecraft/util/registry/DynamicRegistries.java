// Stand-in for the game's DynamicRegistries.
package net.minecraft.util.registry;

public abstract class DynamicRegistries {
}
