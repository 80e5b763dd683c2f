// Stand-in for the game's Effect: its per-tick hook runs while isReady answers true.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	protected Effect(EffectType type, int liquidColor) {
	}

	public void func_76394_a(LivingEntity entity, int amplifier) { // performEffect
	}

	public boolean func_76397_a(int duration, int amplifier) { // isReady
		// Always false; the game readies regeneration, poison and others on timers.
		return false;
	}

	public String func_76393_a() { // getName
		return getRegistryName() == null ? "effect.unknown" : "effect." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
