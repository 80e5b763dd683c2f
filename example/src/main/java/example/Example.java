/*
 * Plays a scripted session on one server world with one player, going through Extreme Stuff, then
 * VelviRo, then Extra Stuff Plus, and prints tooltips, effects, hand contents, damage and block
 * states after each action. The server, world and player are static fields set once in main and
 * shared by every scene. So order matters: each scene inherits the hand contents, effects,
 * advancements and position the previous one left. The helpers at the end put a new stack in the
 * main hand, use it, press a key and tick once, spawn a living entity at (2, 64, 0), and format
 * active effects.
 */
package example;

import net.minecraft.advancements.Advancement;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The host's part: loads the mods through the stand-in loader, makes a world with one player, and
 * lets that player use a few items of each mod, printing what the player would see.
 */
public class Example {
	static MinecraftServer server;
	static ServerPlayerEntity steve;
	static ServerWorld world;

	public static void main(String[] args) {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		world = server.func_241755_D_();
		steve = server.spawnPlayer("Steve");
		extremestuff();
		velviro();
		extrastuffplus();
	}

	static void extremestuff() {
		System.out.println("== Extreme Stuff ==");
		ItemStack murasame = hold("extremestuff:murasame", 1);
		for (ITextComponent line : murasame.func_82840_a(steve, ITooltipFlag.TooltipFlags.NORMAL))
			System.out.println("[tooltip] " + line.getString());
		rightClick();
		LivingEntity zombie = spawn(EntityType.field_200725_aD);
		System.out.println("Steve hits the zombie");
		steve.func_71059_n(zombie);
		System.out.println("The zombie has " + zombie.func_110143_aJ() + " health left; " + effects(zombie));
		hold("extremestuff:icecolduludag", 1);
		rightClick();
		System.out.println("Steve now has " + effects(steve));
		System.out.println("Steve presses R without Arcane Magic...");
		// 82 is the key code of R, as the printed line says. pressKey also ticks the server once
		// so the press is handled before the hand is printed.
		pressKey(82);
		System.out.println("Main hand: " + steve.func_184614_ca());
		Advancement arcane = server.func_191949_aK().func_192778_a(new ResourceLocation("extremestuff:arcane_magic"));
		System.out.println("> /advancement grant Steve only extremestuff:arcane_magic");
		// grantCriterion ignores a name that is not among the advancement's criteria. So this
		// completes it only if its JSON has a criterion called granted.
		steve.func_192039_O().func_192750_a(arcane, "granted");
		steve.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		pressKey(82);
		System.out.println("Main hand: " + steve.func_184614_ca().func_200301_q().getString());
		// A second press with the blade held takes it away again, so the hand then prints as
		// empty.
		pressKey(82);
		System.out.println("Main hand after a second press: " + steve.func_184614_ca());
	}

	static void extrastuffplus() {
		System.out.println("== Extra Stuff Plus ==");
		// Only tabs whose id starts with tabextra are printed. Each shows its display name, its
		// icon item's name and how many items fill() lists.
		for (ItemGroup tab : ItemGroup.GROUPS)
			if (tab.func_200300_c().startsWith("tabextra"))
				System.out.println("[creative tab] " + tab.func_242392_c().getString() + " (icon: " + tab.func_151244_d().func_200301_q().getString() + "): "
						+ tab.fill().size() + " items");
		ItemStack wand = hold("extrastuffplus:wand_of_creation", 1);
		for (ITextComponent line : wand.func_82840_a(steve, ITooltipFlag.TooltipFlags.NORMAL))
			System.out.println("[tooltip] " + line.getString());
		BlockPos below = new BlockPos(0, 63, 0);
		world.func_175656_a(below, Blocks.field_150343_Z.func_176223_P());
		System.out.println("Steve breaks obsidian with the wand at speed " + steve.func_184813_a(world.func_180495_p(below)));
		steve.field_71134_c.func_180237_b(below);
		System.out.println("The wand has " + wand.func_77952_i() + " damage; after a tick in the inventory:");
		// Damage is printed before and after one tick with the wand still in the main hand. This
		// shows any change the wand makes to itself while carried.
		server.tick();
		System.out.println("  " + wand.func_77952_i() + " damage");
		steve.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(item("extrastuffplus:shadow_chestplate")));
		// The fly flag is read only after one tick with the chestplate worn.
		server.tick();
		System.out.println("Steve wears the Shadow Chestplate; may fly: " + steve.field_71075_bZ.field_75101_c);
		BlockPos gas = new BlockPos(3, 64, 0);
		world.func_175656_a(gas, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("extrastuffplus:antikgas")).func_176223_P());
		// (3.5, 64, 0.5) is the centre of the gas block at (3, 64, 0), so the next tick runs with
		// Steve inside it.
		steve.func_70107_b(3.5, 64, 0.5);
		server.tick();
		System.out.println("Steve walks into Antikgas; " + effects(steve));
		world.func_175656_a(below, Blocks.field_150348_b.func_176223_P());
		ItemStack igniter = hold("extrastuffplus:shadow_caves", 1);
		System.out.println("Steve uses it on the stone below him: " + steve.field_71134_c.func_219441_a(steve, world, igniter, Hand.MAIN_HAND, below, Direction.UP));
		// below.func_177984_a() is the block one up, (0, 64, 0), where anything the igniter makes
		// on the stone's top face appears.
		System.out.println("Above the stone: " + world.func_180495_p(below.func_177984_a()) + "; the igniter has " + igniter.func_77952_i() + " damage");
		// Moving to (0.5, 64, 0.5) puts Steve in that block above the stone. The tick lets
		// whatever is there act on him before his dimension is printed.
		steve.func_70107_b(0.5, 64, 0.5);
		server.tick();
		System.out.println("Steve steps into the portal and is now in " + steve.field_70170_p.func_234923_W_().func_240901_a_());
	}

	static void velviro() {
		System.out.println("== VelviRo ==");
		// count keeps only entries whose registry name has the velviro namespace, so vanilla and
		// the other two mods are not counted.
		System.out.println("VelviRo registered " + count(ForgeRegistries.ITEMS) + " items, " + count(ForgeRegistries.BLOCKS) + " blocks, "
				+ count(ForgeRegistries.ENTITIES) + " entity types and " + count(ForgeRegistries.SOUND_EVENTS) + " sounds");
		velviroContainers();
		velviroEntities();
		velviroPets();
		velviroTreeTop();
	}

	/** The new chest pet keeps what is shift-clicked into it; a candy cane is eaten. */
	static void velviroContainers() {
		ItemStack chest = hold("velviro:new_chest_pet", 1);
		steve.field_71071_by.func_70299_a(1, new ItemStack(Items.field_151172_bF, 5));
		rightClick();
		// QUICK_MOVE is a shift-click. 27 + 27 + 1 = 55 picks hotbar slot 1, where the carrots
		// were put, if the opened container has 27 slots of its own ahead of the 27 main inventory
		// slots.
		steve.field_71070_bA.func_184996_a(27 + 27 + 1, 0, ClickType.QUICK_MOVE, steve);
		Minecraft.func_71410_x().func_147108_a(null);
		System.out.println("Steve shift-clicks his carrots into it and closes it; it holds: "
				+ chest.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null).getStackInSlot(0));
		// Food level 10 leaves room to eat; at full food a player can only eat food that is always
		// edible.
		steve.func_71024_bL().func_75114_a(10);
		hold("velviro:candy_cane", 1);
		rightClick();
		// 32 ticks is the usual eating time, so the use is over before the food level is printed.
		for (int i = 0; i < 32; i++)
			server.tick();
		System.out.println("Steve has eaten it: food level " + steve.func_71024_bL().func_75116_a());
	}

	static void velviroEntities() {
		hold("velviro:anvil_pet", 1);
		rightClick();
		Entity pet = world.getEntities().stream().filter(e -> e.func_200600_R() == ForgeRegistries.ENTITIES.getValue(new ResourceLocation("velviro:anvil_pet"))).findFirst().get();
		steve.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		System.out.println("Steve right-clicks the anvil pet with an empty hand");
		steve.func_190775_a(pet, Hand.MAIN_HAND);
		LivingEntity zombie = spawn(EntityType.field_200725_aD);
		// The zombie stands at z = 6. The apple starts at z = 3, one block higher, and moves +1 on
		// z per tick, so it covers the gap in about three of the four ticks.
		zombie.func_70107_b(2, 64, 6);
		Entity apple = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("velviro:apple")).func_200721_a(world);
		apple.func_70107_b(2, 65, 3);
		apple.func_213293_j(0, 0, 1);
		world.func_217376_c(apple);
		System.out.println("An apple is thrown at a zombie");
		for (int i = 0; i < 4; i++)
			server.tick();
		System.out.println("The zombie has " + zombie.func_110143_aJ() + " health left");
	}

	/** The naming key on a held pet, and a meta pet turning into another pet. */
	static void velviroPets() {
		hold("velviro:dirt_pet", 1);
		System.out.println("Steve presses N and types Rex");
		pressKey(78);
		server.tick();
		// The screen is taken from the client after the key's tick and one more, then driven with
		// raw key codes and typed characters.
		Screen namer = Minecraft.func_71410_x().field_71462_r;
		for (int i = 0; i < 20; i++)
			namer.func_231046_a_(259, 0, 0);
		for (char c : "Rex".toCharArray())
			namer.func_231042_a_(c, 0);
		namer.func_231046_a_(257, 0, 0);
		System.out.println("Steve's pet is now called " + steve.func_184614_ca().func_200301_q().getString());
		hold("velviro:meta_aoe_pet", 1);
		rightClick();
		// reduce((a, b) -> b) keeps the last item entity in the world's entity stream, taken as
		// the drop just made. get() throws if there is none.
		Entity drop = world.getEntities().stream().filter(e -> e instanceof ItemEntity).reduce((a, b) -> b).get();
		System.out.println("It turns into " + ((ItemEntity) drop).func_92059_d().func_200301_q().getString()
				+ "; Steve's hand: " + steve.func_184614_ca());
	}

	/** New plains chunks with grass at their corner are generated until a tree top stands on one. */
	static void velviroTreeTop() {
		// For cx = 100 the grass goes at (1600, 63, 0), the chunk's corner column, before the
		// chunk is generated. Then y 67 to 70 above it are searched for a chest. At most 300
		// chunks are tried, and nothing is printed if none has one.
		for (int cx = 100; cx < 400; cx++) {
			world.func_175656_a(new BlockPos(cx * 16, 63, 0), Blocks.field_150349_c.func_176223_P());
			world.generateChunk(cx, 0);
			for (int y = 67; y < 71; y++)
				if (world.func_175625_s(new BlockPos(cx * 16, y, 0)) instanceof ChestTileEntity chest) {
					System.out.println("A tree top grew in chunk " + cx + ": its \"" + chest.func_145748_c_().getString() + "\" holds " + chest.func_70301_a(4));
					return;
				}
		}
	}

	static long count(IForgeRegistry<?> registry) {
		return registry.getValues().stream().filter(entry -> entry.getRegistryName().func_110624_b().equals("velviro")).count();
	}

	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	/**
	 * Replaces whatever was in the main hand and returns the new stack, which callers read later
	 * for damage or capabilities.
	 */
	static ItemStack hold(String id, int count) {
		ItemStack stack = new ItemStack(item(id), count);
		steve.func_184611_a(Hand.MAIN_HAND, stack);
		System.out.println("Steve holds " + count + " " + stack.func_200301_q().getString());
		return stack;
	}

	static void rightClick() {
		System.out.println("Steve right-clicks " + steve.func_184614_ca().func_200301_q().getString());
		steve.field_71134_c.func_187250_a(steve, world, steve.func_184614_ca(), Hand.MAIN_HAND);
	}

	static void pressKey(int key) {
		KeyBinding.press(key);
		server.tick();
	}

	/**
	 * Every entity spawned here starts at (2, 64, 0); callers that need it elsewhere move it
	 * afterwards, as velviroEntities does.
	 */
	static LivingEntity spawn(EntityType<? extends LivingEntity> type) {
		LivingEntity entity = type.func_200721_a(world);
		entity.func_70107_b(2, 64, 0);
		world.func_217376_c(entity);
		return entity;
	}

	static String effects(LivingEntity entity) {
		StringBuilder sb = new StringBuilder("effects:");
		// Amplifiers are stored from zero, so the + 1 prints level numbers: amplifier 0 shows as
		// 1. Names come from translating each effect's key.
		for (EffectInstance e : entity.func_70651_bq())
			sb.append(' ').append(new TranslationTextComponent(e.func_188419_a().func_76393_a()).getString()).append(' ').append(e.func_76458_c() + 1)
					.append(" (").append(e.func_76459_b()).append(" ticks)");
		return sb.toString();
	}
}
