/*
 * Exercises the mod's entities in a JUnit harness. Before each test, start loads the mod for the
 * client side and builds a fresh MinecraftServer, its world and a player named Steve, so tests
 * share no entity or world state. Each test drives behavior by placing entities with summon, hit
 * or throwPet, advancing time with ticks, and reading state back. shown swaps System.out to
 * capture what the harness prints for sounds, action-bar text, screens and trades. Inside a test
 * the order of calls matters, since each step assumes the placements and ticks before it.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.velviro.entities.*;
import com.velviro.fx.QuantumParticleData;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.inventory.container.MerchantContainer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class EntitiesTest {
	/**
	 * Reassigned in start before every test, so no test sees another test's server, world or
	 * player.
	 */
	MinecraftServer server;
	ServerWorld world;
	ServerPlayerEntity player;

	@BeforeEach
	void start() {
		// The mod is loaded for the client side on every setup; the screen, renderer and particle
		// checks below run against that side.
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		// All summons and block placements in this class go into this one world taken from the new
		// server.
		world = server.func_241755_D_();
		player = server.spawnPlayer("Steve");
		// Tests that move the player later start from this spot at 0.5, 64, 0.5, the middle of the
		// block column at x 0, z 0.
		player.func_70634_a(0.5, 64, 0.5);
	}

	/** As the summon command does it: the registered type, placed, its initial spawn, then into the world. */
	<T extends Entity> T summon(EntityType<T> type, double x, double z) {
		// The entity is only created here; it is positioned and given spawn data before the world
		// sees it.
		T entity = type.func_200721_a(world);
		entity.func_70107_b(x, 64, z);
		// Only MobEntity instances get the initial-spawn call with SpawnReason.COMMAND; other
		// types, such as projectiles, skip it.
		if (entity instanceof MobEntity mob)
			mob.func_213386_a(world, world.func_175649_E(mob.func_233580_cy_()), SpawnReason.COMMAND, null, null);
		// Added to the world last, so the first server tick already finds the position and spawn
		// data set.
		world.func_217376_c(entity);
		return entity;
	}

	/** What the player sees and hears while the action runs. */
	static String shown(Runnable action) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush is on, so each printed line reaches the buffer at once and nothing is lost
		// when the stream is swapped back.
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			// Restored in finally, so an assertion failing inside the action does not leave later
			// output going into a discarded buffer.
			System.setOut(old);
		}
		// Returns everything printed during the action, or an empty string when nothing was
		// printed.
		return out.toString();
	}

	/**
	 * A count of zero or less runs no ticks.
	 */
	void ticks(int n) {
		for (int i = 0; i < n; i++)
			server.tick();
	}

	@Test
	void anvilPetHopsAfterItsOwnerRepairsSavesAndVanishes() {
		world.func_175656_a(new BlockPos(5, 63, 0), Blocks.field_150348_b.func_176223_P());
		player.func_70634_a(4.5, 64, 0.5);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(VelviRo.PET_ANVIL.get()));
		player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), Hand.MAIN_HAND);
		// Using the anvil item must have spawned an AnvilPetEntity; orElseThrow fails the test if
		// none exists, and findFirst assumes there is only one.
		AnvilPetEntity pet = (AnvilPetEntity) world.getEntities().stream().filter(e -> e instanceof AnvilPetEntity).findFirst().orElseThrow();
		// The pet records the UUID of the player who placed it as its owner.
		assertEquals(player.func_110124_au(), pet.getOwnerId());
		player.func_70634_a(0.5, 64, 0.5);
		// One tick after the player moves back to 0.5, 64, 0.5, the pet must have the player as
		// func_70638_az and a vertical motion of 0.42 within 1e-6.
		ticks(1);
		assertSame(player, pet.func_70638_az());
		assertEquals(0.42, pet.func_213322_ci().field_72448_b, 1e-6);

		Item shirt = ForgeRegistries.ITEMS.getValue(new ResourceLocation("velviro:patreon_shirt"));
		ItemStack worn = new ItemStack(shirt);
		// The shirt starts with a value of 40, which func_77952_i reads back after the
		// interaction.
		worn.func_196085_b(40);
		player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_191525_da, 2));
		player.field_71071_by.func_70299_a(5, worn);
		// With two of field_191525_da in slot 0, one interaction takes the shirt from 40 to 10 and
		// uses one item, leaving a count of 1 in the hand.
		player.func_190775_a(pet, Hand.MAIN_HAND);
		assertEquals(10, worn.func_77952_i());
		assertEquals(1, player.func_184614_ca().func_190916_E());
		player.field_71071_by.func_70299_a(0, ItemStack.field_190927_a);
		// With slot 0 emptied, the same interaction only prints an action-bar message.
		assertTrue(shown(() -> player.func_190775_a(pet, Hand.MAIN_HAND)).contains("[action bar]"));

		AnvilPetEntity loaded = VelviRo.ANVIL_PET_ENTITY.get().func_200721_a(world);
		// Written into a fresh compound and read into a new entity: the slime size and the owner
		// must both survive the round trip.
		loaded.func_70020_e(pet.func_189511_e(new CompoundNBT()));
		assertEquals(pet.getSlimeSize(), loaded.getSlimeSize());
		assertEquals(player.func_110124_au(), loaded.getOwnerId());
		AnvilPetEntity ownerless = VelviRo.ANVIL_PET_ENTITY.get().func_200721_a(world);
		// Reading an empty compound must leave the owner null rather than fail, so a save without
		// an owner key loads.
		ownerless.func_70020_e(new CompoundNBT());
		assertNull(ownerless.getOwnerId());

		// Together with the earlier tick this makes 2400 ticks since placement.
		String heard = shown(() -> ticks(2399));
		// Splitting with limit -1 keeps trailing empty parts, so the part count minus one equals
		// the number of occurrences even when the output ends with the sound id; exactly 3 are
		// expected, and then the pet is gone.
		assertEquals(3, heard.split("velviro:overbell", -1).length - 1);
		assertFalse(pet.func_70089_S());
	}

	@Test
	void bedPetLivesWithItsAttributes() {
		BedPetEntity pet = summon(VelviRo.BED_PET_ENTITY.get(), 3, 0);
		// After 100 ticks the summoned bed pet must still be in the world, with 200 health and 0.6
		// in the field_233821_d_ attribute.
		ticks(100);
		assertTrue(world.getEntities().contains(pet));
		assertEquals(200F, pet.func_110143_aJ());
		assertEquals(0.6, pet.func_233637_b_(Attributes.field_233821_d_), 1e-6);
	}

	boolean avoiding(SiamesePetEntity cat) {
		// True when any entry in the cat's goal selector holds an AvoidEntityGoal.
		return cat.field_70714_bg.func_220888_c().anyMatch(g -> g.func_220772_j() instanceof AvoidEntityGoal);
	}

	@Test
	void siameseAvoidsPlayersUntilTamedThenBringsAMorningGift() {
		SiamesePetEntity cat = summon(VelviRo.SIAMESE_ENTITY.get(), 3, 0);
		ticks(1);
		// Untamed after one tick the cat has an avoid goal; after func_193101_c with the player
		// and another tick it has none.
		assertTrue(avoiding(cat));
		cat.func_193101_c(player);
		ticks(1);
		assertFalse(avoiding(cat));

		BlockPos bed = new BlockPos(0, 64, 0);
		// The bed at 0, 64, 0 faces north, and the player sleeps in it by using it from above.
		world.func_175656_a(bed, Blocks.field_196587_am.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH));
		// Each night the gift comes with a 70% chance.
		for (int night = 0; night < 20 && world.getEntities().stream().noneMatch(e -> e instanceof ItemEntity); night++) {
			// The time is set to 13000 at the start of every pass, so each night's bed use is
			// accepted again after the previous wake-up.
			world.func_241114_a_(13000);
			player.field_71134_c.func_219441_a(player, world, ItemStack.field_190927_a, Hand.MAIN_HAND, bed, Direction.UP);
			assertTrue(player.func_70608_bn());
			ticks(101);
			// 101 ticks must be enough for the player to sleep through and wake.
			assertFalse(player.func_70608_bn());
		}
		ItemEntity gift = (ItemEntity) world.getEntities().stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
		Item item = gift.func_92059_d().func_77973_b();
		assertTrue(item == Items.field_151076_bf || item == Items.field_151078_bh);
	}

	@Test
	void miniQuantumEndermanFightsForThePlayerUnhurtAndVanishes() {
		// The zombie stands 4 blocks from the player; the enderman starts away at 10, -10.
		LivingEntity zombie = summon(EntityType.field_200725_aD, 0.5, 4);
		MiniQuantumEndermanEntity mqe = summon(VelviRo.MINI_QE_ENTITY.get(), 10, -10);
		player.func_71059_n(zombie);
		ticks(1);
		// One tick after the player attacks the zombie, the enderman must target that zombie.
		assertSame(zombie, mqe.func_70638_az());
		player.func_71059_n(mqe);
		// The player's own hit leaves the enderman at 40 health.
		assertEquals(40F, mqe.func_110143_aJ());

		player.func_70634_a(70.5, 64, 0.5);
		ticks(1);
		// The enderman at x 10 must move in one tick by 60.5, exactly the gap to the player now at
		// x 70.5.
		assertEquals(60.5, mqe.func_213322_ci().field_72450_a, 1e-6);

		// This one is summoned 300 blocks out, away from the player.
		MiniQuantumEndermanEntity alone = summon(VelviRo.MINI_QE_ENTITY.get(), 300, 0);
		String heard = shown(() -> ticks(1800));
		// After 1800 ticks both endermen, near and far, are gone, and the death sound was printed.
		assertFalse(alone.func_70089_S());
		assertFalse(mqe.func_70089_S());
		assertTrue(heard.contains("velviro:mqedeath"));

		// Should one die, it drops an ender nugget.
		MiniQuantumEndermanEntity dying = summon(VelviRo.MINI_QE_ENTITY.get(), 70, 0);
		// A kill through field_76377_j must drop an ENDER nugget item into the world.
		dying.func_70645_a(DamageSource.field_76377_j);
		assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof ItemEntity item && item.func_92059_d().func_77973_b() == VelviRo.NUGGET_ENDER.get()));
	}

	@Test
	void ceoTradersAreNamedOfferTheirTradesAndBallmerSpeaks() {
		SteveBallmerEntity ballmer = summon(VelviRo.STEVE_BALLMER_ENTITY.get(), 2, 0);
		assertEquals("Steve Ballmer", ballmer.func_200200_C_().getString());
		// Each of the three trader types, freshly created, must have exactly 4 offers.
		for (var type : List.of(VelviRo.STEVE_BALLMER_ENTITY.get(), VelviRo.BILL_GATES_ENTITY.get(), VelviRo.SATYA_NADELLA_ENTITY.get()))
			assertEquals(4, type.func_200721_a(world).func_213706_dY().size());
		assertEquals("Bill Gates", VelviRo.BILL_GATES_ENTITY.get().func_200721_a(world).func_200200_C_().getString());
		assertEquals("Satya Nadella", VelviRo.SATYA_NADELLA_ENTITY.get().func_200721_a(world).func_200200_C_().getString());

		// Right-clicked, he shows his trades, and while the screen is open he makes the trading sound.
		player.field_71071_by.func_70299_a(5, new ItemStack(Items.field_151106_aX, 16));
		String screen = shown(() -> player.func_190775_a(ballmer, Hand.MAIN_HAND));
		assertTrue(screen.contains("[screen] Steve Ballmer"));
		// The harness prints each offer on its own line with the "[trade] " prefix, and the screen
		// line carries the trader's name.
		List<String> trades = screen.lines().filter(l -> l.startsWith("[trade] ")).toList();
		assertEquals(4, trades.size());
		// For 1001 ticks with the screen open, only the trade sound is heard and never the
		// trader's own saying.
		String heard = shown(() -> ticks(1001));
		assertTrue(heard.contains("minecraft:entity.wandering_trader.trade"));
		assertFalse(heard.contains("velviro:sbsay"));
		// 16 cookies buy an emerald.
		((MerchantContainer) player.field_71070_bA).trade(trades.indexOf("[trade] 16 Cookie -> 1 Emerald"));
		assertTrue(player.field_71071_by.func_70301_a(5).func_190926_b());
		assertSame(Items.field_151166_bC, player.field_71071_by.func_70301_a(0).func_77973_b());
		Minecraft.func_71410_x().func_147108_a(null);
		// Once the screen is closed, the next 1001 ticks must include the trader's saying.
		assertTrue(shown(() -> ticks(1001)).contains("velviro:sbsay"));
	}

	/** Thrown along +z from the player at a zombie 4 blocks away; the zombie's health after the hit. */
	LivingEntity hit(ThrowableEntity thrown, double x) {
		// Each call takes its own x, so zombies from several calls in one test stand apart.
		LivingEntity zombie = summon(EntityType.field_200725_aD, x + 0.5, 4.5);
		thrown.func_70107_b(x + 0.5, 65.5, 0.5);
		// Moving one block a tick along +z from z 0.5, the thrown entity covers the 4 blocks to
		// the zombie well within the 5 ticks below.
		thrown.func_213293_j(0, 0, 1);
		world.func_217376_c(thrown);
		ticks(5);
		return zombie;
	}

	@Test
	void thrownFruitHurtsAndTheBananaPetComesBack() {
		// From a zombie's 20 health, 17 left means the apple deals 3.
		assertEquals(17F, hit(new AppleEntity(world, player), 0).func_110143_aJ());
		LivingEntity pushed = hit(new GoldenAppleEntity(world, player), 10);
		// The golden apple leaves 12, so it deals 8. The zombie, summoned at height 64, must end
		// below 62.
		assertEquals(12F, pushed.func_110143_aJ());
		assertTrue(pushed.func_226278_cu_() < 62);

		ItemStack pet = new ItemStack(VelviRo.PET_BANANA.get());
		pet.func_196085_b(5);
		pet.func_200302_a(new StringTextComponent("Nana"));
		// Selecting slot 4 puts the named banana pet there, which is where it must come back to.
		player.field_71071_by.field_70461_c = 4;
		player.func_184611_a(Hand.MAIN_HAND, pet);
		// 8 health left means the thrown pet deals 12, and the splat sound is printed.
		String heard = shown(() -> assertEquals(8F, throwPet(Hand.MAIN_HAND, EntityType.field_200725_aD, 20).func_110143_aJ()));
		assertTrue(heard.contains("velviro:splat"));
		ItemStack back = player.field_71071_by.func_70301_a(4);
		assertSame(VelviRo.PET_BANANA.get(), back.func_77973_b());
		// The pet returns with its value of 5 and its custom name Nana.
		assertEquals(5, back.func_77952_i());
		assertEquals("Nana", back.func_200301_q().getString());

		// From the off hand at a ghast (20 health), which takes 24.
		player.field_71071_by.func_70299_a(4, ItemStack.field_190927_a);
		player.func_184611_a(Hand.OFF_HAND, back);
		// The target dies, and the pet comes back to the off hand it was thrown from.
		assertFalse(throwPet(Hand.OFF_HAND, EntityType.field_200811_y, 30).func_70089_S());
		assertSame(VelviRo.PET_BANANA.get(), player.func_184592_cb().func_77973_b());

		// The off hand is filled while the pet flies: the item stays there and the pet takes a free slot.
		summon(EntityType.field_200725_aD, 50.5, 4.5);
		player.func_70634_a(50.5, 64, 0.5);
		player.field_71134_c.func_187250_a(player, world, player.func_184592_cb(), Hand.OFF_HAND);
		ItemStack ingot = new ItemStack(Items.field_151042_j);
		// The off hand is filled after the throw but before the 5 ticks in which the pet lands.
		player.func_184611_a(Hand.OFF_HAND, ingot);
		ticks(5);
		assertSame(ingot, player.func_184592_cb());
		// Slot 0 is the first free slot, because slot 4 was emptied above, so the returning pet
		// lands there.
		assertSame(VelviRo.PET_BANANA.get(), player.field_71071_by.func_70301_a(0).func_77973_b());
	}

	/** The player right-clicks the pet in that hand, looking along +z at a mob 4 blocks away; the pet leaves the hand until it lands. */
	LivingEntity throwPet(Hand hand, EntityType<? extends LivingEntity> type, double x) {
		// The target is summoned 4 blocks along +z from where the player is moved.
		LivingEntity target = summon(type, x + 0.5, 4.5);
		player.func_70634_a(x + 0.5, 64, 0.5);
		player.field_71134_c.func_187250_a(player, world, player.func_184586_b(hand), hand);
		// The hand must be empty right after the use, before any tick runs.
		assertTrue(player.func_184586_b(hand).func_190926_b());
		ticks(5);
		return target;
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void renderersModelsTexturesAndTheQuantumParticle() {
		for (EntityType<?> type : ForgeRegistries.ENTITIES)
			if (type.getRegistryName().func_110624_b().equals("velviro")) {
				// Every entity type in the velviro namespace must have a render factory that
				// builds a renderer.
				EntityRenderer renderer = ((IRenderFactory) RenderingRegistry.getFactory(type)).createRenderFor(new EntityRendererManager());
				ResourceLocation texture = renderer.func_110775_a(type.func_200721_a(world));
				// The thrown fruit draw from the game's own item atlas.
				if (texture.func_110624_b().equals("velviro"))
					assertNotNull(getClass().getResource("/assets/velviro/" + texture.func_110623_a()), texture.toString());
			}

		QuantumParticleData data = new QuantumParticleData(new Color(0.54f, 0f, 0.74f), 0.5);
		// The particle data goes through the codec and then the packet buffer; the tint and the
		// diameter of 0.5 must survive both.
		QuantumParticleData decoded = QuantumParticleData.CODEC.decode(QuantumParticleData.CODEC.encode(data));
		PacketBuffer buffer = new PacketBuffer();
		decoded.func_197553_a(buffer);
		QuantumParticleData received = QuantumParticleData.DESERIALIZER.func_197543_b(VelviRo.QUANTUM_PARTICLE_TYPE.get(), buffer);
		assertEquals(data.getTint(), received.getTint());
		assertEquals(0.5, received.getDiameter());
		ParticleManager.IParticleMetaFactory<QuantumParticleData> meta = (ParticleManager.IParticleMetaFactory<QuantumParticleData>) Minecraft.func_71410_x().field_71452_i
				.getFactory(VelviRo.QUANTUM_PARTICLE_TYPE.get());
		// An empty anonymous sprite set is enough for the registered factory to return a particle
		// at 0, 64, 0.
		assertNotNull(meta.create(new net.minecraft.client.particle.IAnimatedSprite() {
		}).func_199234_a(received, Minecraft.func_71410_x().field_71441_e, 0, 64, 0, 0, 0, 0));
	}
}
