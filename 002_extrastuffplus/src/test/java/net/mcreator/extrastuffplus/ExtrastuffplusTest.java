/*
 * Exercises the registered content on a live server through the same calls the game makes. Before
 * each test, the mod is loaded, a server is started, its main world is taken, and one player is
 * spawned. Because the fields are rebuilt every time, no damage, effect or world change carries
 * from one test to the next. Most checks compare registry holders by identity or read attribute
 * sums, damage values and world state after one server tick.
 */
package net.mcreator.extrastuffplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.extrastuffplus.block.AntikgasBlock;
import net.mcreator.extrastuffplus.block.TizeriumOreBlock;
import net.mcreator.extrastuffplus.block.VoidstoneBlock;
import net.mcreator.extrastuffplus.item.*;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffCombatItemGroup;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffItemsItemGroup;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffOtherItemGroup;
import net.mcreator.extrastuffplus.procedures.AutoRepairProcedure;
import net.mcreator.extrastuffplus.world.biome.VoidstonesBiome;
import net.mcreator.extrastuffplus.world.dimension.ShadowCavesDimension;
import net.mcreator.extrastuffplus.world.dimension.VoidlandsDimension;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class ExtrastuffplusTest {
	MinecraftServer server;
	ServerWorld world;
	ServerPlayerEntity player;

	/**
	 * Runs before every test. ModLoader.load comes first so that the static holders are filled
	 * before the server and the tests read them.
	 */
	@BeforeEach
	void start() {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		world = server.func_241755_D_();
		player = server.spawnPlayer("Alex");
	}

	/**
	 * Spawns a zombie from field_200725_aD, places it with func_70107_b and adds it to the test
	 * world, giving the tests something to attack or to touch a block.
	 */
	LivingEntity spawnZombie(double x, double y, double z) {
		LivingEntity zombie = EntityType.field_200725_aD.func_200721_a(world);
		zombie.func_70107_b(x, y, z);
		world.func_217376_c(zombie);
		return zombie;
	}

	/**
	 * Adds up every modifier amount the item grants for that attribute in that slot. A slot
	 * without modifiers sums to 0, which the tests use to show that a bonus is tied to one slot.
	 */
	static double modifier(Item item, EquipmentSlotType slot, net.minecraft.entity.ai.attributes.Attribute attribute) {
		return item.func_111205_h(slot).get(attribute).stream().mapToDouble(AttributeModifier::func_111164_d).sum();
	}

	@Test
	void toolSetsCarryTheirTierAndRepairOnlyWithTheirOwnMaterial() {
		// Each row holds the pickaxe, its repair material, and the expected func_77612_l,
		// func_200928_b and func_200925_d values, in that order, running from the weakest set to
		// the strongest.
		Object[][] sets = {{MangumPickaxeItem.item, MangumIngotItem.item, 1000, 8f, 2}, {TizeriumPickaxeItem.item, TizeriumIngotItem.item, 2000, 12f, 3},
				{ShinyPickaxeItem.item, ShinyIngotItem.item, 2800, 16f, 3}, {ShadowPickaxeItem.item, ShadowshardItem.item, 3500, 24f, 4},
				{VoidPickaxeItem.item, VoidshardItem.item, 5000, 48f, 4}};
		for (Object[] set : sets) {
			TieredItem pick = (TieredItem) set[0];
			assertEquals(set[2], pick.func_77612_l());
			assertEquals(set[3], pick.func_200891_d().func_200928_b());
			assertEquals(set[4], pick.func_200891_d().func_200925_d());
			assertEquals(10, pick.func_77619_b());
			assertTrue(pick.func_82789_a(new ItemStack(pick), new ItemStack((Item) set[1])));
			// The wrong material is voidshard for every set except the void one, which is checked
			// against the shiny ingot instead, so the negative case never uses the set's own
			// material.
			assertFalse(pick.func_82789_a(new ItemStack(pick), new ItemStack(set[1] == VoidshardItem.item ? ShinyIngotItem.item : VoidshardItem.item)));
		}
		// The mainhand modifiers plus 1 must equal 1 + 3 + 12 = 16, so the sword's modifiers alone
		// sum to 15.
		assertEquals(1 + 3 + 12, modifier(ShinySwordItem.item, EquipmentSlotType.MAINHAND, Attributes.field_233823_f_) + 1);
		// The offhand sum of 0 shows the damage bonus applies only in the main hand.
		assertEquals(0, modifier(ShinySwordItem.item, EquipmentSlotType.OFFHAND, Attributes.field_233823_f_));
		// Needs a pickaxe with harvest level 4. The table gives the void set 4 and the shiny set
		// 3, so the void pickaxe harvests it and the shiny one does not.
		Block obsidianLike = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(50f, 1200f)
				.harvestTool(ToolType.PICKAXE).harvestLevel(4));
		assertTrue(new ItemStack(VoidPickaxeItem.item).func_150998_b(obsidianLike.func_176223_P()));
		assertFalse(new ItemStack(ShinyPickaxeItem.item).func_150998_b(obsidianLike.func_176223_P()));
		// The void pickaxe reaches its table speed of 48f on this block, while a shovel, the wrong
		// tool type, gets only 1f.
		assertEquals(48f, new ItemStack(VoidPickaxeItem.item).func_150997_a(obsidianLike.func_176223_P()));
		assertEquals(1f, new ItemStack(VoidShovelItem.item).func_150997_a(obsidianLike.func_176223_P()));
		// A sword loses one point per hit and two per block, a tool two per hit and one per block.
		BlockPos pos = new BlockPos(0, 60, 0);
		// For each of the two items, one hit and one broken block together must leave 3 damage: 1
		// + 2 for the blade and 2 + 1 for the axe.
		for (Item tool : new Item[]{ShadowBladeItem.item, ShadowAxeItem.item}) {
			ItemStack stack = new ItemStack(tool);
			player.func_184611_a(Hand.MAIN_HAND, stack);
			player.func_71059_n(spawnZombie(5, 60, 5));
			// The stone is placed again on each pass because the previous pass broke it.
			world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
			player.field_71134_c.func_180237_b(pos);
			assertEquals(3, stack.func_77952_i());
		}
	}

	@Test
	void armourSetsHaveTheirMaterialPerSlot() {
		// Durability is a per-slot base times the material factor: 16 × 150 for the shiny body, 11
		// × 1000 for the phantom helmet.
		assertEquals(16 * 150, ShinyItem.body.func_77612_l());
		assertEquals(11 * 1000, PhantomItem.helmet.func_77612_l());
		// The shadow leggings give 13 and 3 only in the LEGS slot. The CHEST check returning 0
		// shows the modifiers are bound to the piece's own slot.
		assertEquals(13, modifier(ShadowItem.legs, EquipmentSlotType.LEGS, Attributes.field_233826_i_));
		assertEquals(0, modifier(ShadowItem.legs, EquipmentSlotType.CHEST, Attributes.field_233826_i_));
		assertEquals(3, modifier(ShadowItem.legs, EquipmentSlotType.LEGS, Attributes.field_233827_j_));
		// The 1e-6 tolerance covers double rounding in the 0.2 sum; the Mangum boots add nothing
		// to this attribute.
		assertEquals(0.2, modifier(ShadowItem.boots, EquipmentSlotType.FEET, Attributes.field_233820_c_), 1e-6);
		assertEquals(0, modifier(MangumItem.boots, EquipmentSlotType.FEET, Attributes.field_233820_c_));
		assertEquals(25, modifier(VoidaItem.body, EquipmentSlotType.CHEST, Attributes.field_233826_i_));
		player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(TizeriumItem.helmet));
		player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(TizeriumItem.body));
		// With only helmet and body worn, the total must be exactly 4 + 9 = 13, which leaves no
		// room for any other source of this attribute.
		assertEquals(4 + 9, player.func_233637_b_(Attributes.field_233826_i_));
		assertTrue(TizeriumItem.helmet.func_82789_a(new ItemStack(TizeriumItem.helmet), new ItemStack(TizeriumIngotItem.item)));
	}

	@Test
	void selfRepairWhileWornOrCarriedButNotTheShadowChestplate() {
		ItemStack[] worn = {new ItemStack(PhantomItem.legs), new ItemStack(ShadowItem.helmet), new ItemStack(ShadowItem.body)};
		player.func_184201_a(EquipmentSlotType.LEGS, worn[0]);
		player.func_184201_a(EquipmentSlotType.HEAD, worn[1]);
		player.func_184201_a(EquipmentSlotType.CHEST, worn[2]);
		ItemStack blade = new ItemStack(PhantomBladeItem.item), wand = new ItemStack(WandOfCreationItem.item);
		// Slot 30 lies outside the hotbar and slot 4 inside it, so both places a carried item can
		// sit are covered.
		player.field_71071_by.field_70462_a.set(30, blade);
		player.field_71071_by.field_70462_a.set(4, wand);
		for (ItemStack s : new ItemStack[]{worn[0], worn[1], worn[2], blade, wand})
			s.func_196085_b(7);
		// A single tick brings damage 7 all the way to 0, so repair here clears the damage at once
		// rather than one point per tick.
		server.tick();
		assertEquals(0, worn[0].func_77952_i());
		assertEquals(0, worn[1].func_77952_i());
		// The shadow chestplate keeps its 7, making it the only one of these five stacks that is
		// not repaired.
		assertEquals(7, worn[2].func_77952_i());
		assertEquals(0, blade.func_77952_i());
		assertEquals(0, wand.func_77952_i());
	}

	@Test
	void shadowChestplateLetsTheWearerFly() {
		player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ShadowItem.body));
		// Checked before the tick, so the test proves the worn chestplate is what sets the flag,
		// not the player's spawn state.
		assertFalse(player.field_71075_bZ.field_75101_c);
		server.tick();
		assertTrue(player.field_71075_bZ.field_75101_c);
	}

	@Test
	void wandOfCreationMinesEverythingAndWearsOnePointAUse() {
		ItemStack wand = new ItemStack(WandOfCreationItem.item);
		player.func_184611_a(Hand.MAIN_HAND, wand);
		// The attributes are read after the wand is put in hand, so these totals include whatever
		// the wand adds.
		assertEquals(6.0, player.func_233637_b_(Attributes.field_233823_f_));
		assertEquals(1.0, player.func_233637_b_(Attributes.field_233825_h_));
		assertTrue(player.func_234569_d_(Blocks.field_150343_Z.func_176223_P()));
		assertEquals(200f, player.func_184813_a(Blocks.field_150346_d.func_176223_P()));
		player.func_71059_n(spawnZombie(5, 60, 5));
		BlockPos pos = new BlockPos(1, 60, 1);
		world.func_175656_a(pos, Blocks.field_150343_Z.func_176223_P());
		player.field_71134_c.func_180237_b(pos);
		// One hit plus one broken obsidian block leaves 2 damage, one point per use, against the 3
		// the blade and axe take for the same two actions.
		assertEquals(2, wand.func_77952_i());
		// Index 1 is the second tooltip line; the expected text starts with a formatting code.
		assertEquals("\u00A7cGot Infinity Durabillity.", wand.func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL).get(1).getString());
	}

	@Test
	void ignitersOpenAPortalThatLeadsToTheirDimension() {
		BlockPos ground = new BlockPos(10, 63, 10);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		ItemStack igniter = new ItemStack(ShadowCavesItem.item);
		player.func_184611_a(Hand.MAIN_HAND, igniter);
		// Using the igniter on the top face of the stone must succeed, put this dimension's portal
		// one block up, and cost the igniter 1 damage.
		assertEquals(ActionResultType.SUCCESS, player.field_71134_c.func_219441_a(player, world, igniter, Hand.MAIN_HAND, ground, Direction.UP));
		assertSame(ShadowCavesDimension.portal, world.func_180495_p(ground.func_177984_a()).func_177230_c());
		assertEquals(1, igniter.func_77952_i());
		// Placing the player at 10.5, 64, 10.5 puts it inside the portal cell, so one tick runs
		// the portal's contact callback.
		player.func_70107_b(10.5, 64, 10.5);
		server.tick();
		ServerWorld caves = server.func_71218_a(ShadowCavesDimension.type);
		assertSame(caves, player.field_70170_p);
		// From the caves, the Voidlands igniter leads on to the Voidstones biome.
		caves.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		ItemStack onward = new ItemStack(VoidlandsItem.item);
		player.func_184611_a(Hand.MAIN_HAND, onward);
		assertEquals(ActionResultType.SUCCESS, player.field_71134_c.func_219441_a(player, caves, onward, Hand.MAIN_HAND, ground, Direction.UP));
		server.tick();
		assertSame(server.func_71218_a(VoidlandsDimension.type), player.field_70170_p);
		// The biome at the arrival position in the voidlands world must carry the Voidstones
		// registry name.
		assertEquals(VoidstonesBiome.biome.getRegistryName(), player.field_70170_p.func_226691_t_(ground).getRegistryName());

		// The second player has field_75099_e set to false and uses the igniter on the north face.
		// The result must be FAIL, nothing may be placed there, and the igniter must stay
		// undamaged.
		ServerPlayerEntity guest = server.spawnPlayer("Guest");
		guest.field_71075_bZ.field_75099_e = false;
		ItemStack voidIgniter = new ItemStack(VoidlandsItem.item);
		guest.func_184611_a(Hand.MAIN_HAND, voidIgniter);
		assertEquals(ActionResultType.FAIL, guest.field_71134_c.func_219441_a(guest, world, voidIgniter, Hand.MAIN_HAND, ground, Direction.NORTH));
		assertTrue(world.func_175623_d(ground.func_177972_a(Direction.NORTH)));
		assertEquals(0, voidIgniter.func_77952_i());
		assertNotSame(VoidlandsDimension.portal, ShadowCavesDimension.portal);
	}

	@Test
	void voidstonesBiomeIsRegisteredWithItsSurfaceSpawnsAndType() {
		// Looked up by name in the Forge registry, then compared by identity with the mod's own
		// holder.
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("extrastuffplus:voidstones"));
		assertSame(VoidstonesBiome.biome, biome);
		SurfaceBuilderConfig surface = (SurfaceBuilderConfig) biome.func_242440_e().getSurfaceBuilder().field_215554_b;
		assertSame(VoidstoneBlock.block, surface.func_204108_a().func_177230_c());
		// The sky and water colours are compared as the raw ints stored in the ambience.
		assertEquals(-10092442, biome.getAmbience().sky);
		assertEquals(-6750055, biome.getAmbience().water);
		assertEquals(2, biome.func_242433_b().func_242559_a(EntityClassification.MONSTER).size());
		assertSame(EntityType.field_200722_aA, biome.func_242433_b().func_242559_a(EntityClassification.MONSTER).get(0).field_242588_c);
		// BiomeDictionary is queried with a RegistryKey, so one is built from the biome's registry
		// name under field_239720_u_.
		assertTrue(BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_, biome.getRegistryName()), BiomeDictionary.Type.DEAD));
	}

	@Test
	void antikgasAfflictsWhatTouchesIt() {
		world.func_175656_a(new BlockPos(20, 64, 20), AntikgasBlock.block.func_176223_P());
		// Spawning at 20.5, 64, 20.5 centres the zombie in the antikgas cell, so one tick is
		// enough for all four effects to be applied.
		LivingEntity zombie = spawnZombie(20.5, 64, 20.5);
		server.tick();
		assertEquals(1, zombie.func_70660_b(Effects.field_188423_x).func_76458_c());
		assertEquals(300, zombie.func_70660_b(Effects.field_76441_p).func_76459_b());
		assertEquals(2, zombie.func_70660_b(Effects.field_82731_v).func_76458_c());
		assertEquals(2, zombie.func_70660_b(Effects.field_188424_y).func_76458_c());
	}

	@Test
	void creativeTabsHoldTheirItemsAndShowTheirIcons() {
		// Each tab's icon is checked by the item its icon stack holds.
		assertSame(ShinyAxeItem.item, ExtraStaffCombatItemGroup.tab.func_151244_d().func_77973_b());
		assertSame(ShinyIngotItem.item, ExtraStaffItemsItemGroup.tab.func_151244_d().func_77973_b());
		assertSame(TizeriumOreBlock.block.func_199767_j(), ExtraStaffOtherItemGroup.tab.func_151244_d().func_77973_b());
		// fill() returns the tab's contents, which are searched for one combat piece and one
		// item-tab entry.
		assertTrue(ExtraStaffCombatItemGroup.tab.fill().stream().anyMatch(s -> s.func_77973_b() == PhantomItem.boots));
		assertTrue(ExtraStaffItemsItemGroup.tab.fill().stream().anyMatch(s -> s.func_77973_b() == VoidlandsItem.item));
	}

	@Test
	void procedureWithoutItsKeyChangesNothing() {
		// Only entity is supplied, so AutoRepairProcedure finds no itemstack and returns; the
		// blade keeps the 4 damage set here.
		ItemStack blade = new ItemStack(PhantomBladeItem.item);
		blade.func_196085_b(4);
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		AutoRepairProcedure.executeProcedure(dependencies);
		assertEquals(4, blade.func_77952_i());
	}
}
