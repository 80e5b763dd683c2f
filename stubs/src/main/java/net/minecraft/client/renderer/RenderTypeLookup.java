// Stand-in for the game's RenderTypeLookup: render layers are accepted and do nothing.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;

public class RenderTypeLookup {
	/**
	 * Records nothing; the game maps the block to this layer.
	 */
	public static void setRenderLayer(Block block, RenderType type) {
	}
}
