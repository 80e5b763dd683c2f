// Stand-in for the game's ServerWorld.
package net.minecraft.world.server;

import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.ISeedReader;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(false, dimension);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() { // getServer
		return server;
	}

	/** The server's one scoreboard, shared by all its worlds. */
	@Override
	public Scoreboard func_96441_U() { // getScoreboard
		return server.func_200251_aP();
	}

	public void func_241114_a_(long time) { // setDayTime
		this.dayTime = time;
	}
}
