// Stand-in for the game's IDataSerializer.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
}
