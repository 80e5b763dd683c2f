// Stand-in for the game's ITag: a named set of blocks, items or fluids.
package net.minecraft.tags;

public interface ITag<T> {
	boolean func_230235_a_(T element); // contains
}
