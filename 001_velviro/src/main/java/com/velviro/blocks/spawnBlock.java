/*
 * A placeholder block whose only behavior is its server tick. On that tick it replaces itself in
 * place with a spawner and gives that spawner the mob passed to its constructor, one fixed mob per
 * block instance.
 */
package com.velviro.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/**
 * Spawner config: the dungeons place this block and schedule its tick after 5. On that tick it
 * becomes a monster spawner for its mob.
 */
public class spawnBlock extends Block {
    /**
     * Set once per block instance; VelviRo gives each spawn block its own.
     */
    private final EntityType<?> mob;

    public spawnBlock(AbstractBlock.Properties properties, EntityType<?> mob) {
        super(properties);
        this.mob = mob;
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        // Flag 2 sends the new block to clients. The spawner has to be placed before the lookup on
        // the next line, or there would be no spawner tile entity to find.
        worldIn.func_180501_a(pos, Blocks.field_150474_ac.func_176223_P(), 2);
        TileEntity tileentity = worldIn.func_175625_s(pos);
        // If the placement did not leave a spawner tile entity at the position, the tick ends
        // without setting a mob.
        if (tileentity instanceof MobSpawnerTileEntity) {
            ((MobSpawnerTileEntity) tileentity).func_145881_a().func_200876_a(mob);
        }
    }
}
