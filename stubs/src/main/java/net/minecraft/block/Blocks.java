// Stand-in for the game's Blocks: the vanilla blocks the mods and the host name.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air", AbstractBlock.Properties.func_200945_a(Material.field_151579_a)); // AIR
	public static final Block field_150348_b = register("stone", AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.5f, 6f).harvestTool(ToolType.PICKAXE).harvestLevel(0)); // STONE
	public static final Block field_150343_Z = register("obsidian", AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(50f, 1200f).harvestTool(ToolType.PICKAXE).harvestLevel(3)); // OBSIDIAN
	public static final Block field_150346_d = register("dirt", AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200948_a(0.5f, 0.5f).harvestTool(ToolType.SHOVEL).harvestLevel(0)); // DIRT

	private static Block register(String name, AbstractBlock.Properties properties) {
		Block block = new Block(properties);
		block.setRegistryName(new ResourceLocation(name));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
