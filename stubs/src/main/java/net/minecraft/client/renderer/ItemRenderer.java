// Stand-in for the game's ItemRenderer: draws nothing.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
