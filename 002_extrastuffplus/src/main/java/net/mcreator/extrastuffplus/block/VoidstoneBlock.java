/*
 * Registers voidstone and its block item in the Other tab. initElements adds two suppliers that
 * the mod calls during registration. The item supplier reads the block holder, so it depends on
 * the block having been registered before items are built.
 */
package net.mcreator.extrastuffplus.block;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffOtherItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The stone of the Voidstones biome, which builds its surface of it; blocks register before biomes.
 */
@ExtrastuffplusModElements.ModElement.Tag
public class VoidstoneBlock extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:voidstone")
	public static final Block block = null;

	public VoidstoneBlock(ExtrastuffplusModElements instance) {
		// Sort id 37 follows the tizerium ore at 36.
		super(instance, 37);
	}

	@Override
	public void initElements() {
		// Hardness 1.5 and blast resistance 6; harvest level 0 is the lowest pickaxe level.
		elements.blocks.add(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f).func_235861_h_()
				.harvestTool(ToolType.PICKAXE).harvestLevel(0)).setRegistryName("voidstone"));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtraStaffOtherItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
