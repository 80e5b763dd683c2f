// Stand-in for the game's BasicParticleType: a particle kind without data.
package net.minecraft.particles;

import com.mojang.serialization.Codec;
import net.minecraft.network.PacketBuffer;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	public BasicParticleType(boolean alwaysShow) {
		super(alwaysShow, null);
	}

	@Override
	public BasicParticleType func_197554_b() {
		return this;
	}

	@Override
	public void func_197553_a(PacketBuffer buffer) {
	}

	@Override
	public String func_197555_a() {
		return String.valueOf(getRegistryName());
	}

	/**
	 * Gives null, while the game's codec decodes to this same type.
	 */
	@Override
	public Codec<BasicParticleType> func_230522_e_() {
		return null;
	}
}
