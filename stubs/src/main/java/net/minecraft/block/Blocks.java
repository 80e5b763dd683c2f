// Stand-in for the game's Blocks: the vanilla blocks the mods and the host name.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air", AbstractBlock.Properties.func_200945_a(Material.field_151579_a)); // AIR
	public static final Block field_150348_b = register("stone", AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.5f, 6f).harvestTool(ToolType.PICKAXE).harvestLevel(0)); // STONE
	public static final Block field_150343_Z = register("obsidian", AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(50f, 1200f).harvestTool(ToolType.PICKAXE).harvestLevel(3)); // OBSIDIAN
	public static final Block field_150346_d = register("dirt", AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200948_a(0.5f, 0.5f).harvestTool(ToolType.SHOVEL).harvestLevel(0)); // DIRT
	/**
	 * No hardness or tool is set here, unlike the game's cobblestone, which needs a pickaxe.
	 */
	public static final Block field_150347_e = register("cobblestone", AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // COBBLESTONE
	/**
	 * Earth material here, where the game's grass block uses the organic material.
	 */
	public static final Block field_150349_c = register("grass_block", new GrassBlock(AbstractBlock.Properties.func_200945_a(Material.field_151578_c))); // GRASS_BLOCK
	/**
	 * A plain block here, where the game's water is a fluid block; lava below is the same.
	 */
	public static final Block field_150355_j = register("water", AbstractBlock.Properties.func_200945_a(Material.field_151586_h)); // WATER
	public static final Block field_150353_l = register("lava", AbstractBlock.Properties.func_200945_a(Material.field_151587_i)); // LAVA
	public static final Block field_150386_bk = register("nether_brick_fence", AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // NETHER_BRICK_FENCE
	/**
	 * Wool material here, where the game's cake has its own cake material.
	 */
	public static final Block field_150414_aQ = register("cake", AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // CAKE
	public static final Block field_150425_aM = register("soul_sand", AbstractBlock.Properties.func_200945_a(Material.field_151595_p)); // SOUL_SAND
	public static final Block field_150432_aD = register("ice", AbstractBlock.Properties.func_200945_a(Material.field_151588_w)); // ICE
	public static final Block field_196617_K = register("oak_log", AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // OAK_LOG
	public static final Block field_196618_L = register("spruce_log", AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // SPRUCE_LOG
	public static final Block field_196619_M = register("birch_log", AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // BIRCH_LOG
	public static final Block field_196620_N = register("jungle_log", AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // JUNGLE_LOG
	public static final Block field_196621_O = register("acacia_log", AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // ACACIA_LOG
	public static final Block field_196642_W = register("oak_leaves", new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j))); // OAK_LEAVES
	public static final Block field_196645_X = register("spruce_leaves", new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j))); // SPRUCE_LEAVES
	public static final Block field_196647_Y = register("birch_leaves", new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j))); // BIRCH_LEAVES
	public static final Block field_196648_Z = register("jungle_leaves", new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j))); // JUNGLE_LEAVES
	public static final Block field_196572_aa = register("acacia_leaves", new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j))); // ACACIA_LEAVES
	/**
	 * Wood material here, where the game's carved pumpkin uses the gourd material.
	 */
	public static final Block field_196625_cS = register("carved_pumpkin", AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // CARVED_PUMPKIN
	public static final Block field_196653_dH = register("nether_bricks", AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // NETHER_BRICKS
	public static final Block field_196662_n = register("oak_planks", AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // OAK_PLANKS
	/**
	 * Leaves material here, so it blocks movement, unlike the game's dead bush, a plant that
	 * entities walk through.
	 */
	public static final Block field_196689_eF = register("dead_bush", AbstractBlock.Properties.func_200945_a(Material.field_151584_j)); // DEAD_BUSH
	public static final Block field_196698_dj = register("mossy_stone_bricks", AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // MOSSY_STONE_BRICKS
	public static final Block field_196723_eg = register("stone_brick_wall", AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // STONE_BRICK_WALL
	public static final Block field_196807_gj = register("white_concrete", AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // WHITE_CONCRETE
	public static final Block field_196808_gk = register("orange_concrete", AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // ORANGE_CONCRETE
	public static final Block field_196810_gm = register("light_blue_concrete", AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // LIGHT_BLUE_CONCRETE
	public static final Block field_196811_gn = register("yellow_concrete", AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // YELLOW_CONCRETE
	public static final Block field_196820_gu = register("black_concrete", AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // BLACK_CONCRETE
	/**
	 * A plain block with no tile entity here, unlike the game's shulker box.
	 */
	public static final Block field_204409_il = register("shulker_box", AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // SHULKER_BOX
	public static final Block field_196587_am = register("white_bed", new BedBlock(AbstractBlock.Properties.func_200945_a(Material.field_151580_n))); // WHITE_BED
	public static final Block field_150474_ac = register("spawner", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)) { // SPAWNER
		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new MobSpawnerTileEntity();
		}
	});
	public static final Block field_150486_ae = register("chest", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)) { // CHEST
		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new ChestTileEntity();
		}
	});

	private static Block register(String name, AbstractBlock.Properties properties) {
		return register(name, new Block(properties));
	}

	private static Block register(String name, Block block) {
		block.setRegistryName(new ResourceLocation(name));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
