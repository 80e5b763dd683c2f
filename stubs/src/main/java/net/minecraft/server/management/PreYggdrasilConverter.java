// Stand-in for the game's PreYggdrasilConverter.
package net.minecraft.server.management;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class PreYggdrasilConverter {
	/** The UUID of a player name, as an offline server makes it; none for no name. */
	public static UUID func_187473_a(MinecraftServer server, String name) { // convertMobOwnerIfNeeded
		if (name.isEmpty())
			return null;
		// The server is ignored; the game looks in its profile cache first.
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}
}
