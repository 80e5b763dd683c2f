// Stand-in for the game's PlayerList: the players on the server.
package net.minecraft.server.management;

import java.util.List;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerList {
	private final List<ServerPlayerEntity> players;

	public PlayerList(List<ServerPlayerEntity> players) {
		this.players = players;
	}

	public int func_72394_k() { // getCurrentPlayerCount
		return players.size();
	}

	public List<ServerPlayerEntity> func_181057_v() { // getPlayers
		return players;
	}
}
