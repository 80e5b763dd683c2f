/*
 * Drives the mod's event handlers and world generation through a test server. Each test puts a pet
 * or tool in hotbar slot 3, then spawns entities or generates chunks, and checks drops,
 * experience, damage, spawn vetoes or built structures. start gives every test a fresh server,
 * world and player, and resetConfig clears the three disable switches afterwards. chestAt scans
 * newly generated chunks for a chest column. Its prepare step first places lava, water or grass at
 * each chunk's site, and the nether and tree tests depend on those blocks being in place before
 * the chunk generates.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.IntConsumer;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.velviro.config.VelviRoConfig;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.fml.ModLoader;

class WorldEventsTest {
	MinecraftServer server;
	ServerWorld world;
	ServerPlayerEntity player;

	@BeforeEach
	void start() {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		world = server.func_241755_D_();
		player = server.spawnPlayer("Steve");
	}

	@AfterEach
	void resetConfig() {
		// Only these three switches are reset here; the frequency settings are put back on the
		// last line of the tests that change them.
		VelviRoConfig.disableLoot = VelviRoConfig.disableAllDungeons = VelviRoConfig.disableMobsSpawnInDungeons = false;
	}

	<T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		// Creates the entity, places it at height 0 at (x, z) and adds it to the world. A spawn
		// handler may refuse the add, so the returned entity need not be in the world; the sun-pet
		// test relies on this.
		T entity = type.func_200721_a(world);
		entity.func_70107_b(x, 0, z);
		world.func_217376_c(entity);
		return entity;
	}

	void hotbar(Item item) {
		// Each call replaces whatever stack slot 3 held, so once the petrifier goes in, the lead
		// pet is no longer in the hotbar.
		player.field_71071_by.func_70299_a(3, new ItemStack(item));
	}

	List<ItemEntity> items() {
		// Counts every item entity in the world so far, so the counts in one test grow
		// cumulatively as more mobs die.
		return world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
	}

	@Test
	void lootPetDoublesDropsUnlessDisabled() {
		hotbar(VelviRo.PET_LOOT.get());
		MobEntity zombie = spawn(EntityType.field_200725_aD, 1, 1);
		// The zombie holds one stack with drop chance 2.0, so it is sure to drop it; killed by a
		// player holding the loot pet, that single drop must become two.
		zombie.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151045_i));
		zombie.func_184642_a(EquipmentSlotType.MAINHAND, 2.0F);
		zombie.func_70097_a(DamageSource.func_76365_a(player), 100);
		List<ItemEntity> drops = items();
		assertEquals(2, drops.size());
		// assertNotSame shows the second drop is a separate stack, not one stack shared by two
		// entities.
		assertNotSame(drops.get(0).func_92059_d(), drops.get(1).func_92059_d());
		assertTrue(drops.stream().allMatch(d -> d.func_92059_d().func_77973_b() == Items.field_151045_i));
		// A player's death is not doubled: each stack drops once.
		ServerPlayerEntity alex = server.spawnPlayer("Alex");
		alex.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151042_j, 3));
		alex.field_71071_by.func_70299_a(20, new ItemStack(Items.field_151044_h));
		alex.func_70097_a(DamageSource.func_76365_a(player), 100);
		// 2 zombie drops plus Alex's 2 stacks gives 4.
		assertEquals(4, items().size());
		// Switched off, the drops pass unchanged.
		VelviRoConfig.disableLoot = true;
		MobEntity other = spawn(EntityType.field_200725_aD, 1, 1);
		other.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151045_i));
		other.func_184642_a(EquipmentSlotType.MAINHAND, 2.0F);
		other.func_70097_a(DamageSource.func_76365_a(player), 100);
		// The disabled switch lets the second zombie add just its one stack: 4 + 1 = 5.
		assertEquals(5, items().size());
	}

	@Test
	void pixiePetDoublesExperience() {
		hotbar(VelviRo.PET_PIXIE.get());
		MobEntity zombie = spawn(EntityType.field_200725_aD, 1, 1);
		// The base amount is set to 5, so the 10 expected below is that amount doubled.
		zombie.field_70728_aV = 5;
		List<Integer> xp = new ArrayList<>();
		// A listener joined after the mod's sees the amount the game drops.
		MinecraftForge.EVENT_BUS.addListener(LivingExperienceDropEvent.class, e -> xp.add(e.getDroppedExperience()));
		zombie.func_70097_a(DamageSource.func_76365_a(player), 100);
		// Exactly one drop event must fire, carrying the doubled value.
		assertEquals(List.of(10), xp);
	}

	@Test
	void pufferfishPetPoisonsBothWays() {
		hotbar(VelviRo.PET_PUFFERFISH.get());
		LivingEntity zombie = spawn(EntityType.field_200725_aD, 1, 1);
		// The zombie hits the player for 6 while the pufferfish pet is held; the zombie ending at
		// 17, which is 3 below its full 20, with poison amplifier 3 shows it was hurt and poisoned
		// in return.
		player.func_70097_a(DamageSource.func_76358_a(zombie), 6);
		assertEquals(17F, zombie.func_110143_aJ());
		assertEquals(3, zombie.func_70660_b(Effects.field_76436_u).func_76458_c());
		LivingEntity target = spawn(EntityType.field_200725_aD, 1, 1);
		// When the player attacks, the target's poison amplifier is 2, one lower than the
		// amplifier applied in return.
		player.func_71059_n(target);
		assertEquals(2, target.func_70660_b(Effects.field_76436_u).func_76458_c());
	}

	@Test
	void quantumCrystalMonsterPetStopsBlazeHits() {
		hotbar(VelviRo.PET_QCM.get());
		LivingEntity blaze = spawn(VelviRo.MINI_QB_ENTITY.get(), 1, 1);
		player.func_70015_d(5);
		float health = player.func_110143_aJ();
		// The blaze hit must be refused outright (false) and must leave health unchanged.
		assertFalse(player.func_70097_a(DamageSource.func_76358_a(blaze), 4));
		assertEquals(health, player.func_110143_aJ());
		assertFalse(player.func_70027_ad());
	}

	@Test
	void sunPetKeepsMonstersAwayBetween3And47Blocks() {
		hotbar(VelviRo.PET_SUN.get());
		// An entity whose join is cancelled never appears in the world's list, so membership shows
		// whether the pet stopped the spawn.
		Predicate<Entity> joined = e -> world.getEntities().contains(e);
		// (3, -47) lies inside the band named in the test and is refused; (2, 10) is short of it
		// and (10, 48) beyond it, so both of those join.
		assertFalse(joined.test(spawn(VelviRo.MINI_QB_ENTITY.get(), 3, -47)));
		assertTrue(joined.test(spawn(VelviRo.MINI_QB_ENTITY.get(), 2, 10)));
		assertTrue(joined.test(spawn(VelviRo.MINI_QB_ENTITY.get(), 10, 48)));
	}

	@Test
	void leadPetAndPetrifierKeepItemsOut() {
		hotbar(VelviRo.PET_LEAD.get());
		ItemEntity lead = new ItemEntity(world, 3, 0, 3, new ItemStack(Items.field_151058_ca));
		// A false result from adding the entity means its join was cancelled.
		assertFalse(world.func_217376_c(lead));
		hotbar(VelviRo.ITEM_PETRIFIER.get());
		// A dropped bed is kept out.
		Item bed = Blocks.field_196587_am.func_199767_j();
		assertFalse(world.func_217376_c(new ItemEntity(world, 2, 0, 2, new ItemStack(bed))));
		// A creative player's petrifier lets beds in.
		player.field_71075_bZ.field_75098_d = true;
		assertTrue(world.func_217376_c(new ItemEntity(world, 2, 0, 2, new ItemStack(bed))));
	}

	@Test
	void silverfishPetAndRidingCancelDamage() {
		hotbar(VelviRo.PET_SILVERFISH.get());
		// With the silverfish pet held, this damage source is refused.
		assertFalse(player.func_70097_a(DamageSource.field_76368_d, 4));
		MobEntity slime = spawn(EntityType.field_200743_ai, 0, 0);
		// The player rides the slime, and a hit from that mount is refused.
		player.func_184220_m(slime);
		assertFalse(player.func_70097_a(DamageSource.func_76358_a(slime), 4));
		LivingEntity skeleton = spawn(EntityType.field_200741_ag, 0, 0);
		// A zombie rides the skeleton, and damage to the ridden skeleton is refused as well.
		spawn(EntityType.field_200725_aD, 0, 0).func_184220_m(skeleton);
		assertFalse(skeleton.func_70097_a(DamageSource.field_76370_b, 1));
		// Full 20 health shows that none of the hits on the player got through.
		assertEquals(20F, player.func_110143_aJ());
	}

	/** Generates new chunks along x from chunk x `from` until one holds a chest in the column at (dx, dz); null if none of 300 does. */
	BlockPos chestAt(int from, int dx, int dz, IntConsumer prepare) {
		for (int cx = from; cx < from + 300; cx++) {
			// prepare runs before the chunk is generated, so any blocks it places are already in
			// the world during generation.
			prepare.accept(cx);
			world.generateChunk(cx, 0);
			// Scans the single column from y 0 to 255; the lowest chest wins.
			for (int y = 0; y < 256; y++)
				if (world.func_175625_s(new BlockPos(cx * 16 + dx, y, dz)) instanceof ChestTileEntity)
					return new BlockPos(cx * 16 + dx, y, dz);
		}
		return null;
	}

	ItemStack slot(BlockPos chest, int slot) {
		// Casts without checking, so the position must be a chest found by chestAt.
		return ((ChestTileEntity) world.func_175625_s(chest)).func_70301_a(slot);
	}

	boolean isPet(ItemStack stack) {
		// A stack counts as a pet when its item's name is in the velviro namespace and ends in
		// _pet, for example velviro:dirt_pet.
		return stack.func_77973_b().getRegistryName().toString().matches("velviro:.*_pet");
	}

	@Test
	void netherDungeonIsBuiltWithSpawnersThatBecomeSpawners() {
		// Chunks generated after this get the nether biome.
		world.setBiome(new Biome(Biome.Category.NETHER));
		// Lava over each chunk's room site lets the room be built.
		IntConsumer lava = cx -> world.func_175656_a(new BlockPos(cx * 16 + 4, 30, 4), Blocks.field_150353_l.func_176223_P());
		BlockPos chest = chestAt(0, 9, 6, lava);
		// The chest sits at y 27, three below the lava placed at y 30 by prepare.
		assertEquals(27, chest.func_177956_o());
		// The pet fills the middle slot 4, and its neighbours 3 and 5 stay empty.
		assertTrue(isPet(slot(chest, 4)));
		assertTrue(slot(chest, 3).func_190926_b() && slot(chest, 5).func_190926_b());
		assertSame(Blocks.field_196653_dH, world.func_180495_p(chest.func_177982_a(-5, -1, -2)).func_177230_c());
		// The block under the chest starts as the mod's nether spawn block; five ticks later it
		// must be a spawner with a set entity type.
		BlockPos spawner = chest.func_177977_b();
		assertSame(VelviRo.NETHER_SPAWN.get(), world.func_180495_p(spawner).func_177230_c());
		for (int i = 0; i < 5; i++)
			server.tick();
		assertSame(EntityType.field_200792_f, ((MobSpawnerTileEntity) world.func_175625_s(spawner)).func_145881_a().getEntityType());
		// With all dungeons disabled, 300 ocean chunks starting at chunk 1000, with water placed
		// at y 61, must yield no chest.
		VelviRoConfig.disableAllDungeons = true;
		world.setBiome(new Biome(Biome.Category.OCEAN));
		assertNull(chestAt(1000, 9, 6, cx -> world.func_175656_a(new BlockPos(cx * 16 + 4, 61, 4), Blocks.field_150355_j.func_176223_P())));
	}

	@Test
	void everyNetherDungeonStartOfAPassingRegionBuildsItsRoom() {
		// 10 is used as the top frequency and is set back to 5 at the end of the test.
		VelviRoConfig.frequencyNetherDungeons = 10;
		world.setBiome(new Biome(Biome.Category.NETHER));
		IntConsumer lava = cx -> world.func_175656_a(new BlockPos(cx * 16 + 4, 30, 4), Blocks.field_150353_l.func_176223_P());
		// At the top frequency every chunk of a region that passes starts a dungeon, wherever its spot lies in the chunk.
		int first = chestAt(0, 9, 6, lava).func_177958_n() >> 4;
		for (int cx = first + 1; cx <= (first | 15); cx++) {
			lava.accept(cx);
			world.generateChunk(cx, 0);
			assertTrue(world.func_175625_s(new BlockPos(cx * 16 + 9, 27, 6)) instanceof ChestTileEntity, "chunk " + cx);
		}
		VelviRoConfig.frequencyNetherDungeons = 5;
	}

	@Test
	void spaceDungeonWithoutMobSpawns() {
		// Only the mob spawn switch is turned on, so the dungeon is still built.
		VelviRoConfig.disableMobsSpawnInDungeons = true;
		BlockPos chest = chestAt(0, 8, 8, cx -> {
		});
		// No prepare step is needed; the chest turns up at y 251 in column (8, 8).
		assertEquals(251, chest.func_177956_o());
		assertTrue(isPet(slot(chest, 4)));
		// The block under the chest is a vanilla block, not the mod's spawn block.
		assertSame(Blocks.field_150343_Z, world.func_180495_p(chest.func_177977_b()).func_177230_c());
		assertSame(Blocks.field_196807_gj, world.func_180495_p(chest.func_177982_a(-1, -1, -3)).func_177230_c());
	}

	@Test
	void everySpaceDungeonStartOfAPassingRegionBuildsItsLayout() {
		// Set back to 3 at the end; the group check works as in the nether test.
		VelviRoConfig.frequencySpaceDungeons = 10;
		// At the top frequency every chunk of a region that passes starts a dungeon, wherever its spot lies in the chunk.
		int first = chestAt(0, 8, 8, cx -> {
		}).func_177958_n() >> 4;
		for (int cx = first + 1; cx <= (first | 15); cx++) {
			world.generateChunk(cx, 0);
			assertTrue(world.func_175625_s(new BlockPos(cx * 16 + 8, 251, 8)) instanceof ChestTileEntity, "chunk " + cx);
		}
		VelviRoConfig.frequencySpaceDungeons = 3;
	}

	@Test
	void treeTopsGrowOnGrassInTheirBiomes() {
		world.setBiome(new Biome(Biome.Category.TAIGA));
		// Grass is placed at (cx * 16, 63, 0), the same column the chest scan reads.
		IntConsumer grass = cx -> world.func_175656_a(new BlockPos(cx * 16, 63, 0), Blocks.field_150349_c.func_176223_P());
		BlockPos chest = chestAt(0, 0, 0, grass);
		// The chest carries the custom name Tree Top Chest.
		assertEquals("Tree Top Chest", ((ChestTileEntity) world.func_175625_s(chest)).func_145748_c_().getString());
		assertSame(Blocks.field_196618_L, world.func_180495_p(chest.func_177977_b()).func_177230_c());
		// The block above the chest must be leaves with this leaves property set to true.
		assertTrue(world.func_180495_p(chest.func_177984_a()).func_177229_b(LeavesBlock.field_208495_b));
		world.setBiome(new Biome(Biome.Category.DESERT));
		// In a desert no tree top appears within 300 chunks, even with grass in place.
		assertNull(chestAt(1000, 0, 0, grass));
	}

	@Test
	void velviroBlocksSlowWalkersFakeLeavesStayAndBlockItemsAreInTheTab() {
		world.func_175656_a(new BlockPos(5, 63, 5), VelviRo.CLOUD_BLOCK.get().func_176223_P());
		LivingEntity zombie = spawn(EntityType.field_200725_aD, 5.5, 5.5);
		zombie.func_70107_b(5.5, 64, 5.5);
		// The zombie stands on the cloud block at y 64 and is marked as on the ground.
		zombie.field_70122_E = true;
		zombie.func_213293_j(0.5, -0.1, -0.25);
		server.tick();
		// After one tick the horizontal motion (0.5, -0.25) becomes (0.3, -0.15): each part is
		// scaled by 0.6, e.g. 0.5 * 0.6 = 0.3.
		assertEquals(0.3, zombie.func_213322_ci().field_72450_a, 1e-9);
		assertEquals(-0.15, zombie.func_213322_ci().field_72449_c, 1e-9);
		// Random ticks decay far leaves, but never fake leaves.
		BlockPos oak = new BlockPos(0, 70, 0), fake = new BlockPos(1, 70, 0);
		world.func_175656_a(oak, Blocks.field_196642_W.func_176223_P());
		// The fake leaves get the same property value false that the oak leaves are meant to decay
		// under.
		world.func_175656_a(fake, VelviRo.fakeLeaves.get().func_176223_P().func_206870_a(LeavesBlock.field_208495_b, false));
		// Ticks until the oak leaves are gone, so random ticks have also had time to reach the
		// fake leaves.
		while (!world.func_175623_d(oak))
			server.tick();
		assertSame(VelviRo.fakeLeaves.get(), world.func_180495_p(fake).func_177230_c());
		// Collects the path names of the tab's block items, sorted; any block item added to the
		// tab changes the expected list of eight.
		List<String> tab = VelviRo.MOD_ITEM_GROUP.fill().stream().filter(st -> st.func_77973_b() instanceof BlockItem)
				.map(st -> st.func_77973_b().getRegistryName().func_110623_a()).sorted().toList();
		assertEquals(List.of("cloud_block", "cloud_spawn", "nether_spawn", "sand_block", "sand_spawn", "space_spawn", "stone_block", "stone_spawn"), tab);
	}

	@Test
	void creativeTabIconIsARandomPet() {
		Set<Item> icons = new HashSet<>();
		// 40 draws make it very unlikely that a random choice among several items yields only one;
		// every item drawn must be a pet or one of the two chest items.
		for (int i = 0; i < 40; i++)
			icons.add(VelviRo.MOD_ITEM_GROUP.func_78016_d().func_77973_b());
		assertTrue(icons.size() > 1);
		assertTrue(icons.stream().allMatch(item -> isPet(new ItemStack(item)) || item == VelviRo.PET_CHEST_NEW || item == VelviRo.PET_DOUBLE_CHEST_NEW));
	}
}
