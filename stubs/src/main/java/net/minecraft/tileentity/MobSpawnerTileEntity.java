// Stand-in for the game's MobSpawnerTileEntity: a spawner and its logic.
package net.minecraft.tileentity;

import net.minecraft.world.spawner.AbstractSpawner;

public class MobSpawnerTileEntity extends TileEntity {
	private final AbstractSpawner logic = new AbstractSpawner();

	public AbstractSpawner func_145881_a() { // getSpawnerBaseLogic
		return logic;
	}
}
