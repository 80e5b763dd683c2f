/*
 * Plain block with a client-only renderAsNormalBlock that answers true and an entity hook that
 * scales the entity's first and third vector components by 0.6, writing them back with the second
 * unchanged.
 */
package com.velviro.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class sandBlock extends Block {

    public sandBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @OnlyIn(Dist.CLIENT)
    public boolean renderAsNormalBlock() {
        return true;
    }

    // Slows horizontal movement of entities walking on the block
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
        Double x = entityIn.func_213322_ci().field_72450_a;
        Double y = entityIn.func_213322_ci().field_72448_b;
        Double z = entityIn.func_213322_ci().field_72449_c;
        // Example: 1.0 and -0.4 become 0.6 and -0.24.
        x = x * 0.6;
        z = z * 0.6;
        entityIn.func_213293_j(x, y, z);
    }

}
