// Stand-in for the game's NBTDynamicOps.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;

public class NBTDynamicOps implements DynamicOps<INBT> {
	public static final NBTDynamicOps field_210820_a = new NBTDynamicOps(); // INSTANCE
}
