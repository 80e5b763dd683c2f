/*
 * Tests pets that carry inventories, plus tooltips, food, packets, player data and config
 * switches. Before each test, start loads the mod for the client side and spawns a fresh player on
 * a new server. The client singleton mc is read to check open screens and the client's copy of the
 * inventory. hold, rightClick and shiftClickHotbar1 simulate a player putting a pet in the main
 * hand, using it and shift-clicking into its screen. contents and saveAndLoad inspect what a stack
 * keeps through its item handler and through serialization. VelviRoConfig switches are static, so
 * resetConfig puts them back after each test.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.velviro.capabilities.DataProvider;
import com.velviro.capabilities.IData;
import com.velviro.config.VelviRoConfig;
import com.velviro.container.NewContainer;
import com.velviro.networking.PacketBiomeFinder;
import com.velviro.networking.PacketHandler;
import com.velviro.networking.PacketKeyInput;
import com.velviro.screens.ChestScreen;
import com.velviro.screens.ContainerGui;
import com.velviro.screens.DoubleChestScreen;
import com.velviro.screens.FeedBagScreen;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

class PetContainersTest {
	MinecraftServer server;
	ServerPlayerEntity player;
	/**
	 * Fetched when each test instance is created, before start has run.
	 */
	Minecraft mc = Minecraft.func_71410_x();

	@BeforeEach
	void start() {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		player = server.spawnPlayer("Steve");
	}

	@AfterEach
	void resetConfig() {
		// The switches are static, so a value set by one test would otherwise carry into the tests
		// after it.
		VelviRoConfig.petsEatWholeItems = false;
		VelviRoConfig.disableChest = false;
	}

	ItemStack hold(Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		// Selecting slot 0 first makes the main hand slot 0, so the held stack always sits there.
		player.field_71071_by.field_70461_c = 0;
		player.func_184611_a(Hand.MAIN_HAND, stack);
		return stack;
	}

	ActionResultType rightClick() {
		return player.field_71134_c.func_187250_a(player, player.field_70170_p, player.func_184614_ca(), Hand.MAIN_HAND);
	}

	/** Shift-clicks the player's hotbar slot 1 in the open container, whose own slots come first. */
	void shiftClickHotbar1(int ownSlots) {
		// The container's own slots come first, then the 27 main inventory slots, then the hotbar,
		// so hotbar slot 1 is at ownSlots + 28; for a 27-slot chest that is 55.
		player.field_71070_bA.func_184996_a(ownSlots + 27 + 1, 0, ClickType.QUICK_MOVE, player);
	}

	static IItemHandler contents(ItemStack stack) {
		// Returns null when the stack has no item handler capability.
		return stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
	}

	static ItemStack saveAndLoad(ItemStack stack) {
		// Only what the stack writes to a fresh compound comes back in the new stack.
		return ItemStack.func_199557_a(stack.func_77955_b(new CompoundNBT()));
	}

	Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	@Test
	void legacyChestsAndFeedBagOpenKeepAndCarryTheirContents() {
		// Each case gives the item, the screen class it must open, and its own slot count: 27, 54
		// and 18.
		Object[][] cases = { { VelviRo.PET_CHEST.get(), ChestScreen.class, 27 }, { VelviRo.PET_DOUBLE_CHEST.get(), DoubleChestScreen.class, 54 },
				{ VelviRo.FEED_BAG.get(), FeedBagScreen.class, 18 } };
		for (Object[] c : cases) {
			ItemStack held = hold((Item) c[0], 1);
			// Five carrots wait in hotbar slot 1 for the shift-click.
			player.field_71071_by.func_70299_a(1, new ItemStack(Items.field_151172_bF, 5));
			rightClick();
			assertInstanceOf((Class<?>) c[1], mc.field_71462_r);
			shiftClickHotbar1((Integer) c[2]);
			// One server tick runs before the client's screen and inventory are read.
			server.tick();
			// The screen shows the carrots; the stack keeps them when saved and loaded, and on the client.
			Container shown = ((IHasContainer<?>) mc.field_71462_r).func_212873_a_();
			assertEquals(5, shown.func_75139_a(0).func_75211_c().func_190916_E());
			assertSame(Items.field_151172_bF, contents(saveAndLoad(held)).getStackInSlot(0).func_77973_b());
			// mc.field_71439_g is the client side's player, so this checks the client's copy of
			// the stack in slot 0.
			assertSame(Items.field_151172_bF, contents(mc.field_71439_g.field_71071_by.func_70301_a(0)).getStackInSlot(0).func_77973_b());
			// Once the stack is no longer held, the container closes on both sides.
			player.field_71071_by.field_70461_c = 2;
			server.tick();
			assertSame(player.field_71069_bz, player.field_71070_bA);
			assertNull(mc.field_71462_r);
		}
		// The feed bag used on a chest empties into it.
		player.field_71071_by.field_70461_c = 0;
		ItemStack bag = player.func_184614_ca();
		BlockPos pos = new BlockPos(0, 63, 0);
		player.field_70170_p.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		player.field_71134_c.func_219441_a(player, player.field_70170_p, bag, Hand.MAIN_HAND, pos, Direction.UP);
		// Used on the top face of the chest at 0, 63, 0, the bag moves all 5 carrots into chest
		// slot 0 and is left empty.
		assertEquals(5, ((ChestTileEntity) player.field_70170_p.func_175625_s(pos)).func_70301_a(0).func_190916_E());
		assertTrue(contents(bag).getStackInSlot(0).func_190926_b());
	}

	@Test
	void newChestsAndFeedBagKeepWhatIsPutInAndRefuseInventories() {
		for (Item item : new Item[] { VelviRo.FEED_BAG_NEW, VelviRo.PET_CHEST_NEW, VelviRo.PET_DOUBLE_CHEST_NEW }) {
			ItemStack held = hold(item, 1);
			player.field_71071_by.func_70299_a(1, new ItemStack(Items.field_151172_bF, 5));
			rightClick();
			assertInstanceOf(ContainerGui.class, mc.field_71462_r);
			// The slot count is read from the open NewContainer, so the shift-click index follows
			// each container's size.
			int size = ((NewContainer) player.field_71070_bA).slotcount;
			shiftClickHotbar1(size);
			// Closing the screen on the client must also bring the server back to field_71069_bz.
			mc.func_147108_a(null);
			assertSame(player.field_71069_bz, player.field_71070_bA);
			// Opened again, the screen shows them; saved and loaded, the stack keeps them.
			server.tick();
			rightClick();
			assertEquals(5, ((IHasContainer<?>) mc.field_71462_r).func_212873_a_().func_75139_a(0).func_75211_c().func_190916_E());
			mc.func_147108_a(null);
			// Two round trips in a row check that loading and saving again keeps the contents; the
			// message names the item and its size.
			assertEquals(5, contents(saveAndLoad(saveAndLoad(held))).getStackInSlot(0).func_190916_E(), item + " of " + size);
		}
		// The bag refuses a shulker box, an item with its own inventory, and a stack holding "Items".
		hold(VelviRo.FEED_BAG_NEW, 1);
		// The open bag has 18 own slots, which the shift-clicks below rely on.
		rightClick();
		ItemStack tagged = new ItemStack(Items.field_151055_y);
		tagged.func_196082_o().func_218657_a("Items", new CompoundNBT());
		for (ItemStack refused : new ItemStack[] { new ItemStack(Blocks.field_204409_il), new ItemStack(VelviRo.FEED_BAG.get()), tagged }) {
			player.field_71071_by.func_70299_a(1, refused);
			shiftClickHotbar1(18);
			// Each refused stack must stay in slot 1 as the very same instance.
			assertSame(refused, player.field_71071_by.func_70301_a(1), refused.toString());
		}
		mc.func_147108_a(null);
		// A hungry chest pet does not open.
		hold(VelviRo.PET_CHEST_NEW, 1).func_196085_b(1);
		rightClick();
		assertSame(player.field_71069_bz, player.field_71070_bA);
		assertNull(mc.field_71462_r);
	}

	@Test
	void everyTooltipLineIsInPlainWords() {
		for (boolean wholeItems : new boolean[] { false, true }) {
			// Both values of the whole-items switch are checked, since tooltips can differ with
			// it.
			VelviRoConfig.petsEatWholeItems = wholeItems;
			for (Item item : ForgeRegistries.ITEMS.getValues())
				if (item.getRegistryName().func_110624_b().equals("velviro"))
					for (ITextComponent line : new ItemStack(item).func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL))
						assertFalse(line.getString().matches(".*(tooltip|item|block)\\.\\w.*"), item + ": " + line.getString());
		}
	}

	@Test
	void holidayFoodIsEatenAndTheCoalNuggetBurns() {
		for (String food : new String[] { "candy_cane", "holiday_cookie", "mug_egg_nog" }) {
			// Hunger starts at 10 so each food's effect shows as a rise above it.
			player.func_71024_bL().func_75114_a(10);
			hold(item("velviro:" + food), 1);
			rightClick();
			// 32 ticks are run so that use of the food can finish.
			for (int i = 0; i < 32; i++)
				server.tick();
			assertTrue(player.func_71024_bL().func_75116_a() > 10, food);
			assertTrue(player.func_184614_ca().func_190926_b(), food);
		}
		// The coal nugget must burn for 200 ticks in a furnace.
		assertEquals(200, ForgeHooks.getBurnTime(new ItemStack(item("velviro:coal_nugget"))));
	}

	@Test
	void biomeFinderAndKeyInputMessagesReachTheServer() {
		ItemStack pet = hold(VelviRo.PET_DIRT.get(), 1);
		pet.func_196085_b(0);
		PacketHandler.sendToServer(mc.field_71439_g, new PacketBiomeFinder("minecraft:desert"));
		// The biome finder packet writes the biome id under "biometofind" in the tag of the held
		// dirt pet.
		assertEquals("minecraft:desert", pet.func_77978_p().func_74779_i("biometofind"));
		PacketHandler.sendToServer(mc.field_71439_g, new PacketKeyInput(78));
		// The key packet's code 78 ends up in the player's capability data.
		assertEquals(78, player.getCapability(DataProvider.CAPS).orElse(null).getKeyInput());
	}

	@Test
	void playerDataComesBackUnchangedAfterSaveAndRespawn() throws Exception {
		IData data = player.getCapability(DataProvider.CAPS).orElse(null);
		int value = 1;
		for (Method m : IData.class.getMethods())
			if (m.getName().startsWith("set") && m.getParameterTypes()[0] == int.class)
				m.invoke(data, value++);
		data.setName("Rex");
		data.setTime(99L);
		// The snapshot is taken after every setter has run, so the order in which getMethods
		// returns them does not matter.
		Object saved = DataProvider.CAPS.getStorage().writeNBT(DataProvider.CAPS, data, null);
		ServerPlayerEntity reloaded = server.spawnPlayer("Steve");
		// The new player reads the first player's whole save, capability data included.
		reloaded.func_70020_e(player.func_189511_e(new CompoundNBT()));
		ServerPlayerEntity respawned = server.respawnPlayer(reloaded);
		for (ServerPlayerEntity p : new ServerPlayerEntity[] { reloaded, respawned })
			assertEquals(saved, DataProvider.CAPS.getStorage().writeNBT(DataProvider.CAPS, p.getCapability(DataProvider.CAPS).orElse(null), null));
	}

	@Test
	void aDisabledPetFailsItsRightClickAndSaysSo() {
		// With the chest switch on, both the legacy and the new chest pet must fail, stay in the
		// hand, open no screen and show Disabled in the tooltip.
		VelviRoConfig.disableChest = true;
		for (Item item : new Item[] { VelviRo.PET_CHEST.get(), VelviRo.PET_CHEST_NEW }) {
			ItemStack pet = hold(item, 1);
			assertEquals(ActionResultType.FAIL, rightClick());
			assertSame(pet, player.func_184614_ca());
			assertNull(mc.field_71462_r);
			assertTrue(pet.func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL).stream().anyMatch(line -> line.getString().contains("Disabled")));
		}
	}
}
