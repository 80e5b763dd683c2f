// Stand-in for the game's Items: the vanilla items the mods and the host name.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = block(Blocks.field_150350_a); // AIR
	public static final Item field_151042_j = item("iron_ingot"); // IRON_INGOT
	public static final Item field_151045_i = item("diamond"); // DIAMOND

	private static Item item(String name) {
		Item item = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName(new ResourceLocation(name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}

	private static Item block(Block block) {
		Item item = new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName());
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
