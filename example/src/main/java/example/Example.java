package example;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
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
		pressKey(82);
		System.out.println("Main hand: " + steve.func_184614_ca());
		Advancement arcane = server.func_191949_aK().func_192778_a(new ResourceLocation("extremestuff:arcane_magic"));
		System.out.println("> /advancement grant Steve only extremestuff:arcane_magic");
		steve.func_192039_O().func_192750_a(arcane, "granted");
		steve.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		pressKey(82);
		System.out.println("Main hand: " + steve.func_184614_ca().func_200301_q().getString());
		pressKey(82);
		System.out.println("Main hand after a second press: " + steve.func_184614_ca());
	}

	static void velviro() {
		System.out.println("== VelviRo ==");
		System.out.println("VelviRo registered " + count(ForgeRegistries.ITEMS) + " items, " + count(ForgeRegistries.BLOCKS) + " blocks, "
				+ count(ForgeRegistries.ENTITIES) + " entity types and " + count(ForgeRegistries.SOUND_EVENTS) + " sounds");
	}

	static long count(IForgeRegistry<?> registry) {
		return registry.getValues().stream().filter(entry -> entry.getRegistryName().func_110624_b().equals("velviro")).count();
	}

	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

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

	static LivingEntity spawn(EntityType<? extends LivingEntity> type) {
		LivingEntity entity = type.func_200721_a(world);
		entity.func_70107_b(2, 64, 0);
		world.func_217376_c(entity);
		return entity;
	}

	static String effects(LivingEntity entity) {
		StringBuilder sb = new StringBuilder("effects:");
		for (EffectInstance e : entity.func_70651_bq())
			sb.append(' ').append(new TranslationTextComponent(e.func_188419_a().func_76393_a()).getString()).append(' ').append(e.func_76458_c() + 1)
					.append(" (").append(e.func_76459_b()).append(" ticks)");
		return sb.toString();
	}
}
