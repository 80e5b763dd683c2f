// Stand-in for the game's ITag.
package net.minecraft.tags;

public interface ITag<T> {
}
