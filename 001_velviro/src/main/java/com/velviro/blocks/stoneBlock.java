/*
 * A block type built from caller-supplied properties: its entity hook rescales the vector it reads
 * from the entity, and each of its other methods returns a fixed value or its own argument.
 */
package com.velviro.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class stoneBlock extends Block {

    public stoneBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @OnlyIn(Dist.CLIENT)
    public boolean renderAsNormalBlock()
    {
        return true;
    }

    /**
     * Hands back the metadata it receives unchanged, so an input of 3 gives 3.
     */
    public int damageDropped(int metadata)
    {
        return metadata;
    }

    /**
     * Zero is returned for any random source, and the argument is never read.
     */
    public int quantityDropped(Random random)
    {
        return 0;
    }

    public int getMobilityFlag()
    {
        return 1;
    }

    public TileEntity createNewTileEntity(World world) {
        return null;
    }

    // Slows horizontal movement of entities walking on the block
    @Override
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
        Double x = entityIn.func_213322_ci().field_72450_a;
        Double y = entityIn.func_213322_ci().field_72448_b;
        Double z = entityIn.func_213322_ci().field_72449_c;
        // Only the first and third components are scaled by 0.6, so 0.5 becomes 0.3, while the
        // second goes back exactly as read.
        x=x*0.6;
        z=z*0.6;
        entityIn.func_213293_j(x,y,z);
        }
}
