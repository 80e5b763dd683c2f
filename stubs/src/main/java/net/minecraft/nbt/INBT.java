// Stand-in for the game's INBT: a tag value.
package net.minecraft.nbt;

public interface INBT {
	INBT func_74737_b(); // copy
}
