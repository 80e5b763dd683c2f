// Stand-in for the game's ServerWorld: a server-side world whose chunks the host generates; its generator reads heights from its blocks.
package net.minecraft.world.server;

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
	private final long seed = 0L; // the world seed

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(false, dimension);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() { // getServer
		return server;
	}

	public void func_241114_a_(long time) { // setDayTime
		this.dayTime = time;
	}

	/** The host generates a chunk: its structures are placed in the blocks set so far. */
	public void generateChunk(int chunkX, int chunkZ) {
		generator.generate(this, seed, chunkX, chunkZ);
	}
}
