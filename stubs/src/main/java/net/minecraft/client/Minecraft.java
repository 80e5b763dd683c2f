// Stand-in for the game's Minecraft client: its world and player, and its tick, in which the
// loader's ClientTickEvent is posted and the player's inventory follows the server's.
package net.minecraft.client;

import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g; // player
	public ClientWorld field_71441_e; // world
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

	public ServerPlayerEntity getServerPlayer() {
		return serverPlayer;
	}

	public void runTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		syncInventory();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	private void syncInventory() {
		if (field_71439_g == null)
			return;
		copy(serverPlayer.field_71071_by.field_70462_a, field_71439_g.field_71071_by.field_70462_a);
		copy(serverPlayer.field_71071_by.field_70460_b, field_71439_g.field_71071_by.field_70460_b);
		copy(serverPlayer.field_71071_by.field_184439_c, field_71439_g.field_71071_by.field_184439_c);
		field_71439_g.field_71071_by.field_70461_c = serverPlayer.field_71071_by.field_70461_c;
	}

	private static void copy(List<ItemStack> from, NonNullList<ItemStack> to) {
		for (int i = 0; i < from.size(); i++)
			to.set(i, from.get(i).func_77946_l());
	}
}
