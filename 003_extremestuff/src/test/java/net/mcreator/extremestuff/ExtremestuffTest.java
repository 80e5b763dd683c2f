/*
 * Checks the Extreme Stuff items, key binding, effect and procedure by playing them through the
 * host's game calls. The server and player fields are shared by all tests, but start rebuilds both
 * before each test, so no state carries over. The helpers spawn a zombie into the server's world,
 * put a stack in the main hand and use it, or grant every remaining criterion of an advancement.
 */
package net.mcreator.extremestuff;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.extremestuff.item.ArcanebladeItem;
import net.mcreator.extremestuff.item.IcecolduludagItem;
import net.mcreator.extremestuff.item.MurasameItem;
import net.mcreator.extremestuff.item.UludagItem;
import net.mcreator.extremestuff.keybind.SummonArcaneBladeKeyBinding;
import net.mcreator.extremestuff.potion.EverburningPotionEffect;
import net.mcreator.extremestuff.procedures.UludagRightClickedInAirProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

class ExtremestuffTest {
	MinecraftServer server;
	ServerPlayerEntity player;

	@BeforeEach
	void start() {
		// Runs before every test, so each test starts from freshly loaded mods, a new server and a
		// new player.
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		player = server.spawnPlayer("Steve");
	}

	LivingEntity zombie() {
		LivingEntity zombie = EntityType.field_200725_aD.func_200721_a(server.func_241755_D_());
		server.func_241755_D_().func_217376_c(zombie);
		return zombie;
	}

	void rightClick(ItemStack stack) {
		player.func_184611_a(Hand.MAIN_HAND, stack);
		player.field_71134_c.func_187250_a(player, player.field_70170_p, stack, Hand.MAIN_HAND);
	}

	void grant(String id) {
		Advancement adv = server.func_191949_aK().func_192778_a(new ResourceLocation(id));
		// The remaining criteria are read once before the loop. In the shown progress class that
		// call returns a new list, so granting inside the loop does not disturb the iteration, and
		// every criterion ends up granted.
		for (String c : player.func_192039_O().func_192747_a(adv).func_192107_d())
			player.func_192039_O().func_192750_a(adv, c);
	}

	@Test
	void murasameTooltipSpellBurnAndRepair() {
		ItemStack sword = new ItemStack(MurasameItem.item);
		assertTrue(sword.func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL).get(1).getString().contains("burning spells"));
		rightClick(sword);
		assertTrue(player.func_70644_a(Effects.field_76420_g));
		LivingEntity zombie = zombie();
		player.func_71059_n(zombie);
		// 1200 ticks is 60 seconds at 20 ticks per second. The same hit costs the sword one point
		// of damage.
		assertEquals(1200, zombie.func_70660_b(EverburningPotionEffect.potion).func_76459_b());
		assertEquals(1, sword.func_77952_i());
		// Slot 20 of the main inventory is outside the hotbar (slots 0 to 8), so the sword is not
		// held there, and one tick takes its damage from 1 back to 0.
		player.field_71071_by.field_70462_a.set(20, sword);
		server.tick();
		assertEquals(0, sword.func_77952_i());
	}

	@Test
	void arcanebladeModifiersHarvestAndWear() {
		ItemStack blade = new ItemStack(ArcanebladeItem.item);
		player.func_184611_a(Hand.MAIN_HAND, blade);
		assertEquals(20.0, player.func_233637_b_(Attributes.field_233823_f_));
		assertEquals(2.0, player.func_233637_b_(Attributes.field_233825_h_));
		player.field_71071_by.field_184439_c.set(0, player.func_184614_ca());
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		// Once the blade moves to armour slot 0 and the hand is empty, the first attribute falls
		// back to 1.0, so the 20 came from the held blade.
		assertEquals(1.0, player.func_233637_b_(Attributes.field_233823_f_));
		player.field_71071_by.field_184439_c.set(0, ItemStack.field_190927_a);
		player.func_184611_a(Hand.MAIN_HAND, blade);
		// Two blocks that need a tool, at harvest levels 5 and 6, bracket the blade: level 5 can
		// be harvested and level 6 cannot. Dig speed on the level 6 block is still 65.
		Block level5 = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().harvestLevel(5));
		Block level6 = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().harvestLevel(6));
		assertTrue(player.func_234569_d_(level5.func_176223_P()));
		assertFalse(player.func_234569_d_(level6.func_176223_P()));
		assertEquals(65f, player.func_184813_a(level6.func_176223_P()));
		BlockPos pos = new BlockPos(0, 64, 0);
		server.func_241755_D_().func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		player.field_71134_c.func_180237_b(pos);
		// Breaking one stone block costs one point of damage. Nine hits on fresh zombies then use
		// the blade up and leave the main hand empty.
		assertEquals(1, blade.func_77952_i());
		for (int i = 0; i < 9; i++)
			player.func_71059_n(zombie());
		assertTrue(player.func_184614_ca().func_190926_b());
	}

	@Test
	void arcanebladeTickRunsOnlyWhileSelected() {
		ItemStack blade = new ItemStack(ArcanebladeItem.item);
		// The blade starts at damage 5 in slot 3. While another slot is selected a tick leaves it
		// at 5, and once slot 3 is selected one tick lowers it to 4.
		blade.func_196085_b(5);
		player.field_71071_by.field_70462_a.set(3, blade);
		server.tick();
		assertEquals(5, blade.func_77952_i());
		player.field_71071_by.field_70461_c = 3;
		server.tick();
		assertEquals(4, blade.func_77952_i());
	}

	@Test
	void summonKeyNeedsArcaneMagicAndToggles() {
		// Without the arcane_magic advancement the key does nothing. After the grant, one press
		// puts a blade in the hand. A press while blades sit in the hand, in slot 2 of the player
		// container's inventory and in the carried stack clears all three.
		KeyBinding.press(SummonArcaneBladeKeyBinding.KEY_R);
		server.tick();
		assertTrue(player.func_184614_ca().func_190926_b());
		grant("extremestuff:arcane_magic");
		KeyBinding.press(SummonArcaneBladeKeyBinding.KEY_R);
		server.tick();
		assertSame(ArcanebladeItem.item, player.func_184614_ca().func_77973_b());
		player.field_71069_bz.func_234641_j_().func_70299_a(2, new ItemStack(ArcanebladeItem.item));
		player.field_71071_by.func_70437_b(new ItemStack(ArcanebladeItem.item));
		KeyBinding.press(SummonArcaneBladeKeyBinding.KEY_R);
		server.tick();
		assertTrue(player.func_184614_ca().func_190926_b());
		assertTrue(player.field_71069_bz.func_234641_j_().func_70301_a(2).func_190926_b());
		assertTrue(player.field_71071_by.func_70445_o().func_190926_b());
	}

	@Test
	void uludagGivesEffectsAndIsUsedUp() {
		rightClick(new ItemStack(UludagItem.item, 2));
		assertEquals(1, player.func_184614_ca().func_190916_E());
		// Amplifiers count from zero, so 1 is level II and 6 is level VII. 30000 ticks is 25
		// minutes and 4800 ticks is 4 minutes. One of the two drinks remains.
		assertEquals(1, player.func_70660_b(Effects.field_76424_c).func_76458_c());
		assertEquals(0, player.func_70660_b(Effects.field_76420_g).func_76458_c());
		assertEquals(2, player.func_70660_b(Effects.field_76428_l).func_76458_c());
		assertEquals(30000, player.func_70660_b(Effects.field_76444_x).func_76459_b());
		assertEquals(6, player.func_70660_b(Effects.field_76444_x).func_76458_c());
		assertEquals(4800, player.func_70660_b(Effects.field_206827_D).func_76459_b());
	}

	@Test
	void iceColdUludagIsStrongerAndCompletesAdvancement() {
		rightClick(new ItemStack(IcecolduludagItem.item));
		// A single drink is used up and leaves the hand empty. Its amplifiers (1, 18, 3) are
		// higher than the plain drink's, and uslaudagadv is then complete.
		assertTrue(player.func_184614_ca().func_190926_b());
		assertEquals(1, player.func_70660_b(Effects.field_76420_g).func_76458_c());
		assertEquals(18, player.func_70660_b(Effects.field_76444_x).func_76458_c());
		assertEquals(3, player.func_70660_b(Effects.field_206827_D).func_76458_c());
		Advancement adv = server.func_191949_aK().func_192778_a(new ResourceLocation("extremestuff:uludagadv"));
		assertTrue(player.func_192039_O().func_192747_a(adv).func_192105_a());
	}

	@Test
	void everburningKeepsBurningUntilItEnds() {
		LivingEntity zombie = zombie();
		zombie.func_195064_c(new EffectInstance(EverburningPotionEffect.potion, 40));
		// The zombie must be on fire after each of the 40 ticks the effect lasts, and the effect
		// must be gone after them. The 21 further ticks must then put any fire left out.
		for (int i = 0; i < 40; i++) {
			server.tick();
			assertTrue(zombie.func_70027_ad());
		}
		assertFalse(zombie.func_70644_a(EverburningPotionEffect.potion));
		for (int i = 0; i < 21; i++)
			server.tick();
		assertFalse(zombie.func_70027_ad());
	}

	@Test
	void procedureWithoutItsKeyChangesNothing() {
		ItemStack drink = new ItemStack(UludagItem.item);
		player.func_184611_a(Hand.MAIN_HAND, drink);
		// With an empty map the procedure must leave the held drink at count 1 and give the player
		// no effect.
		UludagRightClickedInAirProcedure.executeProcedure(new HashMap<>());
		assertEquals(1, drink.func_190916_E());
		assertTrue(player.func_70651_bq().isEmpty());
	}
}
