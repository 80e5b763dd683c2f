// Stand-in for the game's ParticleTypes: the vanilla particle kinds the mods name.
package net.minecraft.particles;

import com.mojang.serialization.Codec;
import net.minecraft.util.ResourceLocation;

public class ParticleTypes {
	public static final ParticleType<ItemParticleData> field_197591_B = register("item", new ParticleType<>(false, null) { // ITEM
		@Override
		public Codec<ItemParticleData> func_230522_e_() {
			return null;
		}
	});
	public static final BasicParticleType field_197592_C = register("item_slime", new BasicParticleType(false)); // ITEM_SLIME
	public static final BasicParticleType field_197593_D = register("item_snowball", new BasicParticleType(false)); // ITEM_SNOWBALL

	/**
	 * Only names the type; unlike the game, no registry gets it.
	 */
	private static <T extends ParticleType<?>> T register(String name, T type) {
		type.setRegistryName(new ResourceLocation(name));
		return type;
	}
}
