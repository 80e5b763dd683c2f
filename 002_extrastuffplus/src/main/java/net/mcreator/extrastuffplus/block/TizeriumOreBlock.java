/*
 * Registers the tizerium ore block and its block item in the Other tab. initElements adds two
 * suppliers that the mod calls during registration. The item supplier reads the block holder, so
 * it only works once the block has been registered.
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
 * The ore of tizerium: mined with an iron pickaxe or better.
 */
@ExtrastuffplusModElements.ModElement.Tag
public class TizeriumOreBlock extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:tizerium_ore")
	public static final Block block = null;

	public TizeriumOreBlock(ExtrastuffplusModElements instance) {
		// Sort id 36 places it after the ingots, which use 31 to 34.
		super(instance, 36);
	}

	@Override
	public void initElements() {
		// Hardness and blast resistance are both 3; it needs a pickaxe at harvest level 2.
		elements.blocks.add(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3f, 3f).func_235861_h_()
				.harvestTool(ToolType.PICKAXE).harvestLevel(2)).setRegistryName("tizerium_ore"));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtraStaffOtherItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
