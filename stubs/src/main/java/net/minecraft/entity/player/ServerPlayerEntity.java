// Stand-in for the game's ServerPlayerEntity: the player as the server holds it.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.entity.Entity;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b; // server
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager(this); // interactionManager
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(); // connection
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = server;
	}

	/** The open container closes, the client's screen with it, once the player may no longer use it. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_71070_bA.func_75145_c(this))
			return;
		func_71053_j();
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.getServerPlayer() == this && mc.field_71462_r instanceof IHasContainer)
			mc.func_147108_a(null);
	}

	/**
	 * Only sets the position here; the game's version also sends the new position to the client.
	 */
	public void func_70634_a(double x, double y, double z) { // setPositionAndUpdate
		func_70107_b(x, y, z);
	}

	/** Moves the player into the world; with one world here, it stays in it at its new place. */
	public Entity changeDimension(ServerWorld world, ITeleporter teleporter) {
		// Only sets the world field; the game's version moves the player from one world into the
		// other.
		field_70170_p = world;
		return this;
	}

	public PlayerAdvancements func_192039_O() { // getAdvancements
		return advancements;
	}
}
