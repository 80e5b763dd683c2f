// Stand-in for the game's GrassBlock.
package net.minecraft.block;

/**
 * Never ticks here, unlike the game's grass, which spreads and turns to dirt.
 */
public class GrassBlock extends Block {
	public GrassBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
