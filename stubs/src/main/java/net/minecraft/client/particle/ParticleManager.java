// Stand-in for the game's ParticleManager: the particle factories by type.
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;

public class ParticleManager {
	public interface IParticleMetaFactory<T extends IParticleData> {
		IParticleFactory<T> create(IAnimatedSprite sprite);
	}

	private final Map<ParticleType<?>, IParticleMetaFactory<?>> factories = new HashMap<>();

	public <T extends IParticleData> void func_215234_a(ParticleType<T> type, IParticleMetaFactory<T> factory) { // registerFactory
		// Stored as given; the game calls create with a sprite set first.
		factories.put(type, factory);
	}

	public IParticleMetaFactory<?> getFactory(ParticleType<?> type) {
		return factories.get(type);
	}
}
