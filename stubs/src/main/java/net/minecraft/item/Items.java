// Stand-in for the game's Items: the vanilla items the mods and the host name.
package net.minecraft.item;

import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = block(Blocks.field_150350_a); // AIR
	public static final Item field_151042_j = item("iron_ingot"); // IRON_INGOT
	public static final Item field_151045_i = item("diamond"); // DIAMOND
	public static final Item field_151015_O = item("wheat"); // WHEAT
	public static final Item field_151025_P = food("bread", 5, 0.6F); // BREAD
	public static final Item field_151034_e = food("apple", 4, 0.3F); // APPLE
	public static final Item field_151043_k = item("gold_ingot"); // GOLD_INGOT
	public static final Item field_151044_h = item("coal"); // COAL
	public static final Item field_151055_y = item("stick"); // STICK
	public static final Item field_151058_ca = item("lead"); // LEAD
	public static final Item field_151065_br = item("blaze_powder"); // BLAZE_POWDER
	public static final Item field_151070_bp = food("spider_eye", 2, 0.8F); // SPIDER_EYE
	public static final Item field_151071_bq = item("fermented_spider_eye"); // FERMENTED_SPIDER_EYE
	public static final Item field_151074_bl = item("gold_nugget"); // GOLD_NUGGET
	public static final Item field_151076_bf = food("chicken", 2, 0.3F); // CHICKEN
	public static final Item field_151078_bh = food("rotten_flesh", 4, 0.1F); // ROTTEN_FLESH
	public static final Item field_151106_aX = food("cookie", 2, 0.1F); // COOKIE
	public static final Item field_151126_ay = item("snowball"); // SNOWBALL
	public static final Item field_151128_bU = item("quartz"); // QUARTZ
	public static final Item field_151147_al = food("porkchop", 3, 0.3F); // PORKCHOP
	public static final Item field_151153_ao = food("golden_apple", 4, 1.2F); // GOLDEN_APPLE
	public static final Item field_151166_bC = item("emerald"); // EMERALD
	public static final Item field_151170_bI = food("poisonous_potato", 2, 0.3F); // POISONOUS_POTATO
	public static final Item field_151172_bF = food("carrot", 3, 0.6F); // CARROT
	public static final Item field_191525_da = item("iron_nugget"); // IRON_NUGGET
	public static final Item field_196086_aW = food("cod", 2, 0.1F); // COD
	public static final Item field_196087_aX = food("salmon", 2, 0.1F); // SALMON
	public static final Item field_196160_dU = item("music_disc_blocks"); // MUSIC_DISC_BLOCKS
	public static final Item field_196162_dV = item("music_disc_chirp"); // MUSIC_DISC_CHIRP
	public static final Item field_196164_dW = item("music_disc_far"); // MUSIC_DISC_FAR
	public static final Item field_196166_dX = item("music_disc_mall"); // MUSIC_DISC_MALL
	public static final Item field_196168_dY = item("music_disc_mellohi"); // MUSIC_DISC_MELLOHI
	public static final Item field_196170_dZ = item("music_disc_stal"); // MUSIC_DISC_STAL
	public static final Item field_196187_ea = item("music_disc_strad"); // MUSIC_DISC_STRAD
	public static final Item field_196188_eb = item("music_disc_ward"); // MUSIC_DISC_WARD
	public static final Item field_196189_ec = item("music_disc_11"); // MUSIC_DISC_11
	public static final Item field_196190_ed = item("music_disc_wait"); // MUSIC_DISC_WAIT
	public static final Item field_221794_dg = item("oak_sapling"); // OAK_SAPLING

	static {
		for (Block b : ForgeRegistries.BLOCKS)
			if (b.func_199767_j() == field_190931_a && b != Blocks.field_150350_a && b != Blocks.field_150355_j && b != Blocks.field_150353_l)
				block(b);
	}

	private static Item item(String name) {
		// Every item made here goes to the materials tab and is a plain Item, the oak sapling
		// included; in the game, some of these sit in other tabs, and the sapling is a block item.
		Item item = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName(new ResourceLocation(name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}

	private static Item food(String name, int hunger, float saturation) {
		// Food items get no tab here, where the game lists them under food.
		Item item = new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(hunger).func_221454_a(saturation).func_221453_d()))
				.setRegistryName(new ResourceLocation(name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}

	private static Item block(Block block) {
		// Block items get no tab here, unlike most block items in the game.
		Item item = (block instanceof BedBlock ? new BedItem(block, new Item.Properties()) : new BlockItem(block, new Item.Properties())).setRegistryName(block.getRegistryName());
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
