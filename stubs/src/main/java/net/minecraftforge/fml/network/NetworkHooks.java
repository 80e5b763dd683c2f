// Stand-in for the loader's NetworkHooks: opens a container for a player on both sides.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;

public class NetworkHooks {
	private static int nextWindowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraData) {
		int windowId = ++nextWindowId;
		Container container = provider.createMenu(windowId, player.field_71071_by, player);
		if (container == null)
			return;
		player.field_71070_bA = container;
		PacketBuffer buffer = new PacketBuffer();
		extraData.accept(buffer);
		Minecraft.func_71410_x().openContainer(container.func_216957_a(), windowId, provider.func_145748_c_(), buffer);
	}

	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		// An empty packet with no data, where Forge's builds one that carries the entity's spawn
		// data.
		return new IPacket<>() {
		};
	}
}
