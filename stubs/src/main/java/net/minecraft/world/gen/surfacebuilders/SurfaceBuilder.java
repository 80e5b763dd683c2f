// Stand-in for the game's SurfaceBuilder; terrain shaping is not modelled.
package net.minecraft.world.gen.surfacebuilders;

public class SurfaceBuilder<C> {
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<>(); // DEFAULT

	public ConfiguredSurfaceBuilder<C> func_242929_a(C config) { // func_242929_a: configured
		return new ConfiguredSurfaceBuilder<>(this, config);
	}
}
