// Stand-in for the game's Container: an open inventory screen's server side.
package net.minecraft.inventory.container;

public abstract class Container {
}
