// Stand-in for the game's ItemParticleData: an item particle of one stack.
package net.minecraft.particles;

import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

public class ItemParticleData implements IParticleData {
	private final ParticleType<ItemParticleData> type;
	private final ItemStack stack;

	public ItemParticleData(ParticleType<ItemParticleData> type, ItemStack stack) {
		this.type = type;
		this.stack = stack;
	}

	@Override
	public ParticleType<ItemParticleData> func_197554_b() {
		return type;
	}

	/**
	 * Writes nothing here, whereas the game writes the item stack.
	 */
	@Override
	public void func_197553_a(PacketBuffer buffer) {
	}

	@Override
	public String func_197555_a() {
		return type.getRegistryName() + " " + stack;
	}
}
