/*
 * Registers the antikgas block and its item. initElements adds one supplier that builds
 * CustomBlock under the name antikgas and one that wraps the registered block in a BlockItem for
 * the Other tab. The item supplier reads the block holder, which is only filled after the block is
 * registered. Sort id 171 places this element late in the order.
 */
package net.mcreator.extrastuffplus.block;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffOtherItemGroup;
import net.mcreator.extrastuffplus.procedures.AntikgasMobplayerCollidesBlockProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A gas that mobs and players walk into; touching it runs AntikgasMobplayerCollidesBlockProcedure.
 */
@ExtrastuffplusModElements.ModElement.Tag
public class AntikgasBlock extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:antikgas")
	public static final Block block = null;

	public AntikgasBlock(ExtrastuffplusModElements instance) {
		super(instance, 171);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock().setRegistryName("antikgas"));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtraStaffOtherItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness and resistance are both 0, so the block breaks at once.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200948_a(0f, 0f).func_200942_a());
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// The parent's collision handling runs before the procedure.
			super.func_196262_a(blockstate, world, pos, entity);
			{
				// Procedures take their inputs by key; a fresh map is built on every collision and
				// holds only the colliding entity, under the key entity.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				AntikgasMobplayerCollidesBlockProcedure.executeProcedure(dependencies);
			}
		}
	}
}
