// Stand-in for the game's NoFeatureConfig.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

public class NoFeatureConfig implements IFeatureConfig {
	public static final NoFeatureConfig field_236559_b_ = new NoFeatureConfig(); // INSTANCE
	public static final Codec<NoFeatureConfig> field_236558_a_ = Codec.of(c -> java.util.Map.of(), d -> field_236559_b_); // CODEC
}
