/*
 * Tests what pets in the inventory do while the server ticks: hunger and feeding, effects on the
 * player, block changes, drops, naming, teams, holiday gifts and meta pets. Before each test,
 * start builds a fresh server, world and player at 0.5, 64, 0.5. A pet's hunger is the value
 * func_77952_i reads: 0 means fed and 1 or more hungry, and func_196085_b sets it. give places
 * stacks in fixed slots and returns the same instance, so a test can watch counts and values
 * change as ticks run. tickUntilFed, drops and done read the results back.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.velviro.capabilities.DataProvider;
import com.velviro.config.VelviRoConfig;
import com.velviro.screens.PetNamerScreen;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

class PetPowersTest {
	MinecraftServer server;
	ServerWorld world;
	ServerPlayerEntity player;

	@BeforeEach
	void start() {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		world = server.func_241755_D_();
		player = server.spawnPlayer("Steve");
		player.func_70107_b(0.5, 64, 0.5);
	}

	/**
	 * Overwrites whatever the slot held.
	 */
	ItemStack give(int slot, Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		player.field_71071_by.func_70299_a(slot, stack);
		return stack;
	}

	void ticks(int n) {
		for (int i = 0; i < n; i++)
			server.tick();
	}

	void rightClick(ServerPlayerEntity who) {
		who.field_71134_c.func_187250_a(who, world, who.func_184614_ca(), Hand.MAIN_HAND);
	}

	void ground(Block block) {
		// 0, 63, 0 is the block directly under the player's starting spot.
		world.func_175656_a(new BlockPos(0, 63, 0), block.func_176223_P());
	}

	List<ItemStack> drops(Item item) {
		// Returns the stacks of loose item entities of the given item, or an empty list when there
		// are none.
		return world.getEntities().stream().filter(e -> e instanceof ItemEntity i && i.func_92059_d().func_77973_b() == item)
				.map(e -> ((ItemEntity) e).func_92059_d()).toList();
	}

	@Test
	void hungryPetsEatFromTheFeedBagOrTheInventory() {
		ItemStack dirt = give(0, VelviRo.PET_DIRT.get(), 1);
		dirt.func_196085_b(1);
		// Three cobblestone go into the feed bag through its screen.
		ItemStack bag = give(3, VelviRo.FEED_BAG_NEW, 1);
		player.field_71071_by.field_70461_c = 3;
		rightClick(player);
		player.field_71070_bA.func_75139_a(4).func_75215_d(new ItemStack(Blocks.field_150347_e, 3));
		// After the 256 key event the bag counts as closed, and the main hand moves back to the
		// dirt pet in slot 0.
		Minecraft.func_71410_x().field_71462_r.func_231046_a_(256, 0, 0);
		player.field_71071_by.field_70461_c = 0;
		IItemHandler contents = bag.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
		tickUntilFed(dirt);
		// Feeding took exactly one cobblestone from bag slot 4, leaving 2 of 3.
		assertEquals(2, contents.getStackInSlot(4).func_190916_E());
		// Without a bag meal, from the inventory.
		ItemStack pig = give(1, VelviRo.PET_PIG.get(), 1);
		pig.func_196085_b(1);
		ItemStack carrots = give(10, Items.field_151172_bF, 2);
		tickUntilFed(pig);
		// With no food in the bag, the pig eats one of the 2 carrots in slot 10.
		assertEquals(1, carrots.func_190916_E());
		// No cookie: the PacMan pet turns hungry when its timer runs out.
		ItemStack pacman = give(2, VelviRo.PET_PACMAN.get(), 1);
		// With no cookies anywhere, 150 ticks are enough for the PacMan pet's value to become 1.
		ticks(150);
		assertEquals(1, pacman.func_77952_i());
	}

	@Test
	void chestPetsWaitTheirIntervalAndLeaveAnOpenBagAlone() {
		// Fed from its last plank, the chest pet turns hungry 380 ticks later, not sooner.
		ItemStack chest = give(0, VelviRo.PET_CHEST_NEW, 1);
		chest.func_196085_b(1);
		give(10, Blocks.field_196662_n.func_199767_j(), 1);
		tickUntilFed(chest);
		// Fed at tick 0, the chest pet is still fed at 370 and hungry by 390, which brackets its
		// 380-tick interval.
		ticks(370);
		assertEquals(0, chest.func_77952_i());
		ticks(20);
		assertEquals(1, chest.func_77952_i());
		leavesAnOpenBagAlone(chest);
		// The legacy chest pet, with planks at hand, eats once per 380 ticks.
		player.field_71071_by.func_70299_a(0, ItemStack.field_190927_a);
		player.field_71071_by.func_70299_a(3, ItemStack.field_190927_a);
		ItemStack legacy = give(1, VelviRo.PET_CHEST.get(), 1);
		ItemStack planks = give(10, Blocks.field_196662_n.func_199767_j(), 10);
		// Waits at most 400 ticks for the first plank; the gaps that follow are measured from that
		// meal.
		for (int i = 0; i < 400 && planks.func_190916_E() == 10; i++)
			server.tick();
		assertEquals(9, planks.func_190916_E());
		ticks(370);
		assertEquals(9, planks.func_190916_E());
		ticks(20);
		assertEquals(8, planks.func_190916_E());
		// The planks are removed so the legacy pet's only food is the bag opened next.
		player.field_71071_by.func_70299_a(10, ItemStack.field_190927_a);
		legacy.func_196085_b(1);
		leavesAnOpenBagAlone(legacy);
	}

	/** While a feed bag with two planks is open, the hungry pet takes nothing; once it is closed, one plank. */
	void leavesAnOpenBagAlone(ItemStack pet) {
		ItemStack bag = give(3, VelviRo.FEED_BAG_NEW, 1);
		player.field_71071_by.field_70461_c = 3;
		rightClick(player);
		player.field_71070_bA.func_75139_a(0).func_75215_d(new ItemStack(Blocks.field_196662_n, 2));
		// During 60 ticks with the bag open the pet stays hungry at 1.
		ticks(60);
		assertEquals(1, pet.func_77952_i());
		Minecraft.func_71410_x().field_71462_r.func_231046_a_(256, 0, 0);
		tickUntilFed(pet);
		// After closing, the pet takes one of the two planks from bag slot 0.
		assertEquals(1, bag.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null).getStackInSlot(0).func_190916_E());
	}

	@Test
	void hungerTimersRunOncePerGameTick() {
		// 140 ticks at the default factor, counted once per game tick though both sides tick the pets.
		List<ItemStack> pets = List.of(give(0, VelviRo.PET_DIRT.get(), 1), give(1, VelviRo.PET_PIXIE.get(), 1), give(2, VelviRo.PET_PACMAN.get(), 1),
				give(3, VelviRo.PET_PIG.get(), 1));
		// Counted twice per tick, a 140-tick timer would run out by 70, so the check at 100
		// catches double counting; 145 ticks is past 140.
		ticks(100);
		assertTrue(pets.stream().allMatch(p -> p.func_77952_i() == 0));
		ticks(45);
		assertTrue(pets.stream().allMatch(p -> p.func_77952_i() == 1));
	}

	@Test
	void aHungrySaddleTakesNoFoodFromAnOpenFeedBag() {
		ItemStack saddle = give(0, VelviRo.PET_SADDLE.get(), 1);
		saddle.func_196085_b(3);
		ItemStack bag = give(3, VelviRo.FEED_BAG_NEW, 1);
		player.field_71071_by.field_70461_c = 3;
		rightClick(player);
		// Three of field_191525_da go into slot 4 of the open bag.
		player.field_71070_bA.func_75139_a(4).func_75215_d(new ItemStack(Items.field_191525_da, 3));
		ticks(50);
		IItemHandler contents = bag.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
		assertEquals(3, contents.getStackInSlot(4).func_190916_E());
		// After 50 ticks both the bag's count and the saddle's value of 3 are unchanged.
		assertEquals(3, saddle.func_77952_i());
	}

	void tickUntilFed(ItemStack pet) {
		// Stops as soon as the pet is fed; a pet still hungry after 50 ticks fails the assertion.
		for (int i = 0; i < 50 && pet.func_77952_i() > 0; i++)
			server.tick();
		assertEquals(0, pet.func_77952_i());
	}

	@Test
	void theNamingKeyOpensTheNamerAndTheHeldPetTakesTheName() {
		ItemStack pet = give(0, VelviRo.PET_DIRT.get(), 1);
		// Pressing and releasing key 78, then two ticks, must open PetNamerScreen.
		KeyBinding.press(78);
		KeyBinding.release(78);
		ticks(2);
		Screen screen = Minecraft.func_71410_x().field_71462_r;
		assertInstanceOf(PetNamerScreen.class, screen);
		// Twenty 259 key events are sent before the name is typed, and one 257 event after it.
		for (int i = 0; i < 20; i++)
			screen.func_231046_a_(259, 0, 0);
		for (char c : "Rex".toCharArray())
			screen.func_231042_a_(c, 0);
		screen.func_231046_a_(257, 0, 0);
		assertNull(Minecraft.func_71410_x().field_71462_r);
		// The name lands on the pet in the main hand, and no screen is left open.
		assertEquals("Rex", pet.func_200301_q().getString());
	}

	@Test
	void dirtPetBuffsOnDirtDebuffsOnStoneConvertsStoneAndPranks() {
		ItemStack pet = give(0, VelviRo.PET_DIRT.get(), 1);
		// 64 cobblestone in slot 1 give the dirt pet food for the steps below.
		give(1, Blocks.field_150347_e.func_199767_j(), 64);
		ground(Blocks.field_150346_d);
		ticks(1);
		// After one tick on dirt, all four of these effects must be on the player.
		for (var effect : List.of(Effects.field_76424_c, Effects.field_76422_e, Effects.field_76420_g, Effects.field_76428_l))
			assertTrue(player.func_70644_a(effect));
		ground(Blocks.field_150348_b);
		// After six ticks on stone, the other four effects must be on the player.
		ticks(6);
		for (var effect : List.of(Effects.field_76421_d, Effects.field_76419_f, Effects.field_76437_t, Effects.field_76436_u))
			assertTrue(player.func_70644_a(effect));
		// Looking down at the stone: it and the cobblestone nearby turn to dirt, for one meal.
		world.func_175656_a(new BlockPos(5, 62, 5), Blocks.field_150347_e.func_176223_P());
		player.field_70125_A = 90;
		rightClick(player);
		assertSame(Blocks.field_150346_d, world.func_180495_p(new BlockPos(0, 63, 0)).func_177230_c());
		assertSame(Blocks.field_150346_d, world.func_180495_p(new BlockPos(5, 62, 5)).func_177230_c());
		// The conversion leaves the pet hungry again at 1.
		assertEquals(1, pet.func_77952_i());
		// Sneaking with no Cobblestone Pet holder near (the hungry pet eats first): the prank turns on the user.
		ticks(60);
		player.func_226284_e_(true);
		rightClick(player);
		assertTrue(player.func_70644_a(Effects.field_188424_y));
		// With one near, the user is spared.
		player.func_195063_d(Effects.field_188424_y);
		// Alex stands at 3, 64, 3 holding a Cobblestone Pet, within range of the user.
		ServerPlayerEntity alex = server.spawnPlayer("Alex");
		alex.func_70107_b(3, 64, 3);
		alex.field_71071_by.func_70299_a(0, new ItemStack(VelviRo.PET_COBBLESTONE.get()));
		ticks(60);
		rightClick(player);
		assertFalse(player.func_70644_a(Effects.field_188424_y));
		// The spared prank still made the pet hungry again.
		assertEquals(1, pet.func_77952_i());
	}

	@Test
	void pigPetFeedsWhileEatingCuresAndDropsPorkchops() {
		give(0, VelviRo.PET_PIG.get(), 1);
		give(2, Items.field_151172_bF, 64);
		ItemStack bread = give(3, Items.field_151025_P, 1);
		player.field_71071_by.field_70461_c = 3;
		// Hunger starts at 4, with two effects running for 200 ticks, and the bread held in slot 3
		// is being eaten.
		player.func_71024_bL().func_75114_a(4);
		player.func_195064_c(new EffectInstance(Effects.field_76436_u, 200));
		player.func_195064_c(new EffectInstance(Effects.field_76438_s, 200));
		rightClick(player);
		assertTrue(player.func_184587_cr());
		ticks(10);
		// Ten ticks into eating, hunger has risen from 4 to 10 and both effects are gone.
		assertEquals(10, player.func_71024_bL().func_75116_a());
		assertFalse(player.func_70644_a(Effects.field_76436_u));
		assertFalse(player.func_70644_a(Effects.field_76438_s));
		ticks(200);
		// By 210 ticks the pig has dropped porkchops and the single bread is used up.
		assertFalse(drops(Items.field_151147_al).isEmpty());
		assertTrue(bread.func_190926_b());
		// Sneak-right-click turns the porkchops off.
		player.field_71071_by.field_70461_c = 0;
		player.func_226284_e_(true);
		rightClick(player);
		// The player stays sneaking, so this use of the pig now in slot 0 sets GiveItems to false.
		assertFalse(player.func_184614_ca().func_77978_p().func_74767_n("GiveItems"));
		// A pig that has not ticked yet has no tag: the sneak-right-click turns them on.
		ItemStack fresh = give(0, VelviRo.PET_PIG.get(), 1);
		rightClick(player);
		// On a pig with no tag yet, the same sneaking use sets GiveItems to true.
		assertTrue(fresh.func_77978_p().func_74767_n("GiveItems"));
	}

	@Test
	void pacManPetEatsForThePlayerAndPowersUp() {
		ItemStack pet = give(0, VelviRo.PET_PACMAN.get(), 1);
		// Rotten flesh, raw chicken, spider eyes and poisonous potatoes it leaves alone; carrots it eats until the player is fed.
		List<ItemStack> refused = List.of(give(1, Items.field_151078_bh, 5), give(2, Items.field_151076_bf, 5), give(3, Items.field_151070_bp, 5),
				give(4, Items.field_151170_bI, 5));
		ItemStack carrots = give(5, Items.field_151172_bF, 5);
		ItemStack cookies = give(6, Items.field_151106_aX, 5);
		player.func_71024_bL().func_75114_a(10);
		ticks(40);
		// All four refused stacks keep their 5 items.
		assertTrue(refused.stream().allMatch(s -> s.func_190916_E() == 5));
		assertEquals(3, carrots.func_190916_E());
		// Two carrots were eaten, 5 to 3, and hunger rose from 10 to 16, 3 per carrot.
		assertEquals(16, player.func_71024_bL().func_75116_a());
		// The power-up costs a meal, eaten at once.
		int left = cookies.func_190916_E();
		rightClick(player);
		assertEquals(0, pet.func_77952_i());
		// The use makes the pet fed at once by taking one cookie.
		assertEquals(left - 1, cookies.func_190916_E());
		ticks(1);
		// The power-up shows in the capability only after the next tick.
		assertEquals(1, player.getCapability(DataProvider.CAPS).orElse(null).getPowerup());
		// Another player carrying the pet does not power up with him.
		ServerPlayerEntity alex = server.spawnPlayer("Alex");
		alex.field_71071_by.func_70299_a(0, new ItemStack(VelviRo.PET_PACMAN.get()));
		ticks(1);
		// Alex's own PacMan pet leaves his power-up at 0.
		assertEquals(0, alex.getCapability(DataProvider.CAPS).orElse(null).getPowerup());
	}

	@Test
	void shieldPetShieldsTheUsersTeamOnce() {
		ItemStack pet = give(0, VelviRo.PET_SHIELD.get(), 1);
		ServerPlayerEntity ally = server.spawnPlayer("Alex");
		ServerPlayerEntity foe = server.spawnPlayer("Herobrine");
		ally.func_70107_b(10, 64, 10);
		foe.func_70107_b(-10, 64, 10);
		Scoreboard scoreboard = world.func_96441_U();
		ScorePlayerTeam blue = scoreboard.func_96527_f("blue");
		// Steve and Alex share team blue; Herobrine is on no team.
		scoreboard.func_197901_a("Steve", blue);
		scoreboard.func_197901_a("Alex", blue);
		ticks(2);
		rightClick(player);
		// Both teammates get field_76429_m at amplifier 1; the foe gets nothing, and the pet
		// becomes hungry at 1.
		assertEquals(1, player.func_70660_b(Effects.field_76429_m).func_76458_c());
		assertEquals(1, ally.func_70660_b(Effects.field_76429_m).func_76458_c());
		assertFalse(foe.func_70644_a(Effects.field_76429_m));
		assertEquals(1, pet.func_77952_i());
		// During the cooldown it only clangs.
		rightClick(player);
		// A second use during the cooldown leaves the value at 1 and adds nothing.
		assertEquals(1, pet.func_77952_i());
	}

	@Test
	void holidayPetsGiveOneGiftADayInTheirMonth() {
		Calendar now = Calendar.getInstance();
		int day = now.get(Calendar.DATE);
		// Calendar.MONTH starts at 0, so adding 1 gives the config's month numbering.
		VelviRoConfig.holidayPetMonth = now.get(Calendar.MONTH) + 1;
		give(0, VelviRo.PET_CHRISTMAS_TREE.get(), 1);
		rightClick(player);
		player.field_71071_by.func_70299_a(0, new ItemStack(VelviRo.PET_POLITICALLY_CORRECT.get()));
		rightClick(player);
		// Two holiday pets are used, yet at most one gift is expected, and only on days 14 to 25.
		int gifts = day >= 14 && day <= 25 ? 1 : 0;
		assertEquals(gifts, drops(VelviRo.HOLIDAY_GIFT.get()).size());
		// Another month: the raspberry, no gift.
		VelviRoConfig.holidayPetMonth = now.get(Calendar.MONTH) % 12 + 2;
		ServerPlayerEntity alex = server.spawnPlayer("Alex");
		alex.func_184611_a(Hand.MAIN_HAND, new ItemStack(VelviRo.PET_CHRISTMAS_TREE.get()));
		rightClick(alex);
		// The month is restored to 12 before the final check, so the change does not reach later
		// tests.
		VelviRoConfig.holidayPetMonth = 12;
		assertEquals(gifts, drops(VelviRo.HOLIDAY_GIFT.get()).size());
	}

	@Test
	void metaPetsTurnIntoARandomPet() {
		give(0, ForgeRegistries.ITEMS.getValue(new ResourceLocation("velviro:meta_aoe_pet")), 1);
		rightClick(player);
		// The meta pet is used up and is replaced by a dropped item among the three area pets.
		assertTrue(player.func_184614_ca().func_190926_b());
		List<Item> aoe = List.of(VelviRo.PET_DUBSTEP.get(), VelviRo.PET_HEART.get(), VelviRo.PET_SHIELD.get());
		assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof ItemEntity i && aoe.contains(i.func_92059_d().func_77973_b())));
		assertTrue(done("use_meta"));
		// Each meta pet reports its use as done, so the host tries no other hand's item in the same click.
		for (String id : List.of("meta_pet", "meta_25_pet", "meta_50_pet", "meta_aoe_pet", "meta_fan_pet")) {
			give(0, ForgeRegistries.ITEMS.getValue(new ResourceLocation("velviro", id)), 1);
			// The use must return a result for which func_226246_a_ is true, for each id.
			assertTrue(player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), Hand.MAIN_HAND).func_226246_a_(), id);
		}
		// The plain meta pet rolls from every pet, itself included.
		for (int i = 0; i < 5000 && !done("meta_meta"); i++) {
			give(0, VelviRo.PET_META.get(), 1);
			rightClick(player);
		}
		assertTrue(done("meta_meta"));
	}

	boolean done(String id) {
		// Reads func_192105_a of the player's progress on the velviro:<id> entry found through
		// func_191949_aK.
		return player.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation("velviro", id))).func_192105_a();
	}
}
