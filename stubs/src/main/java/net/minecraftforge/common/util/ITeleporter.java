// Stand-in for the loader's ITeleporter.
package net.minecraftforge.common.util;

public interface ITeleporter {
}
