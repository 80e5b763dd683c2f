// Stand-in for the game's Minecraft client: its world and player, and its tick, in which the
// loader's ClientTickEvent is posted, the player's inventory follows the server's and the client
// world ticks its entities (the client player and its inventory among them).
package net.minecraft.client;

import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.MerchantScreen;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MerchantOffers;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g; // player
	public ClientWorld field_71441_e; // world
	public Screen field_71462_r; // currentScreen
	public final ParticleManager field_71452_i = new ParticleManager(); // particles
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private ServerPlayerEntity serverPlayer;

	public static Minecraft func_71410_x() { // getInstance
		return INSTANCE;
	}

	public void join(ServerPlayerEntity player) {
		serverPlayer = player;
		field_71441_e = new ClientWorld();
		field_71439_g = new ClientPlayerEntity(field_71441_e, player.func_200200_C_().getString());
		field_71441_e.func_217376_c(field_71439_g);
		syncInventory();
	}

	public TextureManager func_110434_K() { // getTextureManager
		return textureManager;
	}

	public ItemRenderer func_175599_af() { // getItemRenderer
		return itemRenderer;
	}

	/** Shows a screen (null closes it): it is laid out and drawn once, which binds its textures. */
	public void func_147108_a(Screen screen) { // displayGuiScreen
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		// Closing a container screen ends the container on both sides at once, where the game
		// sends the server a close packet.
		if (screen == null && field_71462_r instanceof IHasContainer<?> && field_71439_g != null) {
			field_71439_g.func_71053_j();
			serverPlayer.func_71053_j();
		}
		field_71462_r = screen;
		if (screen == null)
			return;
		System.out.println("[screen] " + screen.func_231171_q_().getString());
		// The size is fixed at 427 by 240 here; the game uses the window's scaled size.
		screen.func_231158_b_(this, 427, 240);
		// Drawn once only, where the game renders the screen every frame.
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
	}

	/** The client side of a container the server opened: its container from the extra data, and its screen. */
	public void openContainer(ContainerType<?> type, int windowId, ITextComponent title, PacketBuffer extraData) {
		if (field_71439_g == null)
			return;
		Container container = type.create(windowId, field_71439_g.field_71071_by, extraData);
		field_71439_g.field_71070_bA = container;
		Screen screen = ScreenManager.create(container, field_71439_g.field_71071_by, title);
		if (screen != null)
			func_147108_a(screen);
	}

	/** The offers the server sends for an open trade screen: they are shown, one line each. */
	public void merchantOffers(int windowId, MerchantOffers offers) {
		if (field_71462_r instanceof MerchantScreen screen && screen.func_212873_a_().field_75152_c == windowId)
			offers.forEach(offer -> System.out.println("[trade] " + offer));
	}

	public ServerPlayerEntity getServerPlayer() {
		return serverPlayer;
	}

	public void runTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		syncInventory();
		if (field_71441_e != null)
			field_71441_e.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	private void syncInventory() {
		if (field_71439_g == null)
			return;
		// The client copies the server player's lists directly each tick, where the game gets them
		// from slot packets.
		copy(serverPlayer.field_71071_by.field_70462_a, field_71439_g.field_71071_by.field_70462_a);
		copy(serverPlayer.field_71071_by.field_70460_b, field_71439_g.field_71071_by.field_70460_b);
		copy(serverPlayer.field_71071_by.field_184439_c, field_71439_g.field_71071_by.field_184439_c);
		field_71439_g.field_71071_by.field_70461_c = serverPlayer.field_71071_by.field_70461_c;
		syncContainer(serverPlayer.field_71070_bA, field_71439_g.field_71070_bA);
	}

	/** The open container's slots follow the server's, slot by changed slot, as the game sends them. */
	private static void syncContainer(Container from, Container to) {
		if (from.field_75152_c != to.field_75152_c || from.field_75151_b.size() != to.field_75151_b.size())
			return;
		NonNullList<ItemStack> sent = NonNullList.func_191197_a(from.field_75151_b.size(), ItemStack.field_190927_a);
		copy(from.field_75151_b.stream().map(Slot::func_75211_c).toList(), sent);
		for (int i = 0; i < sent.size(); i++)
			if (!ItemStack.func_77989_b(to.func_75139_a(i).func_75211_c(), sent.get(i)))
				to.func_75139_a(i).func_75215_d(sent.get(i));
	}

	/** A stack as the client receives it: item, count, and the tag the item shares. */
	private static void copy(List<ItemStack> from, NonNullList<ItemStack> to) {
		for (int i = 0; i < from.size(); i++) {
			ItemStack s = from.get(i);
			if (s.func_190926_b()) {
				to.set(i, ItemStack.field_190927_a);
				continue;
			}
			ItemStack c = new ItemStack(s.func_77973_b(), s.func_190916_E());
			CompoundNBT share = s.func_77973_b().getShareTag(s);
			c.func_77973_b().readShareTag(c, share == null ? null : share.func_74737_b());
			to.set(i, c);
		}
	}
}
