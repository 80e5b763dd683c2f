// Stand-in for the game's RenderType.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	private static final RenderType CUTOUT = new RenderType();

	public static RenderType func_228645_f_() { // getTranslucent
		return CUTOUT;
	}

	/**
	 * The texture goes unused here, unlike in the game's render type.
	 */
	public static RenderType func_228652_i_(ResourceLocation texture) { // getEyes
		return new RenderType();
	}
}
