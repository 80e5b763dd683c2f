/*
 * Defines a block whose overrides return fixed answers and whose entity hook damps an entity's
 * vector: on each call the first and third components are scaled by 0.6 while the second passes
 * through. Its item-stack result is built from VelviRo.CLOUD_BLOCK, read through get() at call
 * time.
 */
package com.velviro.blocks;

import com.velviro.VelviRo;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class cloudBlock extends Block {

    public cloudBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @OnlyIn(Dist.CLIENT)
    public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return 1.0F;
    }

    @Override
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        return true;
    }

    // Slows horizontal movement of entities walking on the block
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
        Double x = entityIn.func_213322_ci().field_72450_a;
        Double y = entityIn.func_213322_ci().field_72448_b;
        Double z = entityIn.func_213322_ci().field_72449_c;
        // Example: 0.5, -0.1, 0.2 become 0.3, -0.1, 0.12, and every later call multiplies them by
        // 0.6 again.
        x = x * 0.6;
        z = z * 0.6;
        entityIn.func_213293_j(x, y, z);
    }


    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state){
        return new ItemStack(VelviRo.CLOUD_BLOCK.get());
    }
}
