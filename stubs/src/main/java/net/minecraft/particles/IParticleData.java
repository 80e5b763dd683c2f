// Stand-in for the game's IParticleData.
package net.minecraft.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.PacketBuffer;

public interface IParticleData {
	interface IDeserializer<T extends IParticleData> {
		T func_197544_b(ParticleType<T> type, StringReader reader) throws CommandSyntaxException; // deserialize

		T func_197543_b(ParticleType<T> type, PacketBuffer buffer); // read
	}

	ParticleType<?> func_197554_b(); // getType

	void func_197553_a(PacketBuffer buffer); // write

	String func_197555_a(); // getParameters
}
