// Stand-in for the game's ServerPlayerEntity: the player as the server holds it.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b; // server
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager(this); // interactionManager
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = server;
	}

	public ServerWorld func_71121_q() { // getServerWorld
		return (ServerWorld) field_70170_p;
	}

	public PlayerAdvancements func_192039_O() { // getAdvancements
		return advancements;
	}
}
