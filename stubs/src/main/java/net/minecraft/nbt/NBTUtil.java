// Stand-in for the game's NBTUtil.
package net.minecraft.nbt;

public class NBTUtil {
}
