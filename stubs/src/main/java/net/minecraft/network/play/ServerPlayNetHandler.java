// Stand-in for the game's ServerPlayNetHandler: a player's connection on the server.
package net.minecraft.network.play;

import net.minecraft.network.NetworkManager;

public class ServerPlayNetHandler {
	private final NetworkManager networkManager = new NetworkManager();

	public NetworkManager func_147298_b() { // getNetworkManager
		return networkManager;
	}
}
