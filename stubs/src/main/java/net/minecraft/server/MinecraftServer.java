// Stand-in for the game's MinecraftServer, as the single-player host runs it: its worlds (the
// overworld, the nether and declared dimensions), its players (each with a client side), the
// advancements, and the tick loop.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.LootTableManager;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final ServerWorld overworld = func_71218_a(World.field_234918_g_);
	private final AdvancementManager advancements = new AdvancementManager();
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private final PlayerList playerList = new PlayerList(players);
	private final LootTableManager lootTables = new LootTableManager();
	private final Scoreboard scoreboard = new Scoreboard();

	/**
	 * The world of that dimension: the overworld, the nether, and each dimension declared in
	 * data/<namespace>/dimension/<name>.json on the classpath (a fixed biome source gives the world
	 * that biome); none for any other.
	 */
	public ServerWorld func_71218_a(RegistryKey<World> dimension) { // getWorld
		// Worlds are made on first request here, not all at startup as in the game, so a dimension
		// file is read only when that dimension is first named.
		ServerWorld world = worlds.get(dimension);
		if (world != null)
			return world;
		ResourceLocation id = dimension.func_240901_a_();
		InputStream in = MinecraftServer.class.getResourceAsStream("/data/" + id.func_110624_b() + "/dimension/" + id.func_110623_a() + ".json");
		if (in == null && !id.equals(World.field_234918_g_.func_240901_a_()) && !id.toString().equals("minecraft:the_nether"))
			return null;
		world = new ServerWorld(this, dimension);
		if (in != null)
			try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				JsonObject source = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("generator").getAsJsonObject("biome_source");
				// Other source types set no biome here.
				Biome biome = source.get("type").getAsString().equals("minecraft:fixed") ? ForgeRegistries.BIOMES.getValue(new ResourceLocation(source.get("biome").getAsString())) : null;
				if (biome != null)
					world.setBiome(biome);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		worlds.put(dimension, world);
		return world;
	}

	public ServerWorld func_241755_D_() { // getOverworld
		return overworld;
	}

	public AdvancementManager func_191949_aK() { // getAdvancementManager
		return advancements;
	}

	public PlayerList func_184103_al() { // getPlayerList
		return playerList;
	}

	public LootTableManager func_200249_aQ() { // getLootTableManager
		return lootTables;
	}

	public Scoreboard func_200251_aP() { // getScoreboard
		return scoreboard;
	}

	public List<ServerPlayerEntity> getPlayers() {
		return players;
	}

	/** A player joins the overworld; the client side gets its own view of that player. */
	public ServerPlayerEntity spawnPlayer(String name) {
		// No logged-in event is posted here, unlike the game.
		ServerPlayerEntity player = new ServerPlayerEntity(this, overworld, name);
		players.add(player);
		overworld.func_217376_c(player);
		Minecraft.func_71410_x().join(player);
		return player;
	}

	/** The player comes back as a new player entity made from the old one, as after death. */
	public ServerPlayerEntity respawnPlayer(ServerPlayerEntity old) {
		ServerPlayerEntity player = new ServerPlayerEntity(this, overworld, old.func_200200_C_().getString());
		// Only the clone event is posted; the game also posts a respawn event.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		overworld.getEntities().remove(old);
		players.set(players.indexOf(old), player);
		overworld.func_217376_c(player);
		Minecraft.func_71410_x().join(player);
		return player;
	}

	/** One game tick: the server's worlds, then the client. */
	public void tick() {
		// No server tick events are posted here, unlike the game.
		for (ServerWorld world : new ArrayList<>(worlds.values()))
			world.tick();
		Minecraft.func_71410_x().runTick();
	}
}
