// Stand-in for the game's TileEntity: the extra state of a block at a position
package net.minecraft.tileentity;

public abstract class TileEntity {
	public void func_70296_d() { // markDirty
	}
}
