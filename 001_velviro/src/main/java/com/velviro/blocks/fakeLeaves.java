/*
 * Leaves block whose constructor fixes two inherited state properties and whose random-tick
 * override is empty, so the inherited tick logic is not run. Entities get the same 0.6 damping of
 * the first and third vector components, and the remaining methods return constants.
 */
package com.velviro.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class fakeLeaves extends LeavesBlock {
    public fakeLeaves(AbstractBlock.Properties properties) {
        super(properties);
        // Replaces the default state taken from the state container, so the default carries
        // field_208494_a at 7 and field_208495_b true rather than the inherited defaults.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_208494_a, Integer.valueOf(7)).func_206870_a(field_208495_b, Boolean.valueOf(true)));
    }

    // No random ticks, so these leaves never decay
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
    }

    @OnlyIn(Dist.CLIENT)
    public boolean renderAsNormalBlock() {
        return true;
    }


    /**
     * Fixed value 1 regardless of state.
     */
    public int getMobilityFlag() {
        return 1;
    }


    // Slows horizontal movement of entities walking on the block
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
        Double x = entityIn.func_213322_ci().field_72450_a;
        Double y = entityIn.func_213322_ci().field_72448_b;
        Double z = entityIn.func_213322_ci().field_72449_c;
        // Example: 0.25 becomes 0.15, and -1.0 becomes -0.6; the y value is written back
        // untouched.
        x = x * 0.6;
        z = z * 0.6;
        entityIn.func_213293_j(x, y, z);
    }

    /**
     * Returns null on every call, so no tile entity object is supplied.
     */
    public TileEntity createNewTileEntity(World world) {
        return null;
    }
}
