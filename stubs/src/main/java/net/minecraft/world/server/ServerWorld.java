// Stand-in for the game's ServerWorld: a world of the server, whose night its sleeping players skip and whose chunks the host
// generates; its generator reads heights from its blocks.
package net.minecraft.world.server;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.ISeedReader;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;

public class ServerWorld extends World implements ISeedReader {
	private final MinecraftServer server;
	private final ChunkGenerator generator = new ChunkGenerator() {
		@Override
		public int func_222529_a(int x, int z, Heightmap.Type type) {
			return func_201676_a(type, x, z);
		}
	};
	/**
	 * Always 0 in this stub; the game takes the seed from the world's generation settings.
	 */
	private final long seed = 0L; // the world seed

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

	/** Once every player has slept a full 100 ticks, the night is skipped to the next morning and all wake. */
	@Override
	public void tick() {
		List<? extends PlayerEntity> players = func_217369_A();
		if (!players.isEmpty() && players.stream().allMatch(p -> p.func_70608_bn() && p.func_71060_bI() >= 100)) {
			// Unlike the game, this checks no daylight-cycle rule and does not clear rain.
			func_241114_a_(dayTime + 24000 - (dayTime + 24000) % 24000);
			players.forEach(p -> p.func_225652_a_(false, false));
		}
		super.tick();
	}

	/** The host generates a chunk: its structures are placed in the blocks set so far. */
	public void generateChunk(int chunkX, int chunkZ) {
		generator.generate(this, seed, chunkX, chunkZ);
	}
}
