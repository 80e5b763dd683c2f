/*
 * Defines one portal block class shared by every dimension, with each instance holding the key of
 * the world it leads to. portalSpawn places the block's default state at a position. The
 * entity-contact callback moves a touching entity into the target world when it runs on the server
 * and the entity is not already there.
 */
package net.mcreator.extrastuffplus.world.dimension;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * The portal of one dimension: an igniter opens it, and an entity that enters it is moved to that
 * dimension's world.
 */
public class DimensionPortalBlock extends Block {
	/**
	 * Fixed per instance, which lets one class serve both the shadow_caves and the voidlands
	 * portals.
	 */
	private final RegistryKey<World> dimension;

	public DimensionPortalBlock(RegistryKey<World> dimension) {
		// Uses the portal material with -1 hardness and 0 resistance passed through func_200948_a,
		// and adds func_200942_a on top.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200948_a(-1f, 0f).func_200942_a());
		this.dimension = dimension;
	}

	public boolean portalSpawn(World world, BlockPos pos) {
		// Returns whatever func_175656_a reports for the placement; nothing here checks what
		// occupied pos before.
		return world.func_175656_a(pos, func_176223_P());
	}

	@Override
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
		// Only a ServerWorld can reach the server through func_73046_m and look up the target
		// world with func_71218_a. The key comparison leaves an entity that is already in the
		// target world where it is.
		if (world instanceof ServerWorld && world.func_234923_W_() != dimension)
			entity.changeDimension(((ServerWorld) world).func_73046_m().func_71218_a(dimension));
	}
}
