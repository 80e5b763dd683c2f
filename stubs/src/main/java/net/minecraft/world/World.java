// Stand-in for the game's World: its blocks (air where none was set) and their tile entities, its
// entities, its clock, scheduled block ticks and random ticks; sounds heard by the player are printed.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public abstract class World implements IBlockReader, IWorldWriter {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld")); // OVERWORLD
	public final boolean field_72995_K; // isRemote
	public final Random field_73012_v = new Random(); // rand
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final GameRules gameRules = new GameRules();
	private final Scoreboard scoreboard = new Scoreboard();
	private Biome biome = new Biome(Biome.Category.PLAINS).enhance();
	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private final RegistryKey<World> dimension;
	private long gameTime;
	protected long dayTime;

	protected World(boolean isRemote, RegistryKey<World> dimension) {
		this.field_72995_K = isRemote;
		this.dimension = dimension;
	}

	public RegistryKey<World> func_234923_W_() { // getDimensionKey
		return dimension;
	}

	public boolean func_201670_d() { // isRemote
		return field_72995_K;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Flags are ignored, no neighbour is updated, and it always returns true, where the game
	 * returns false when nothing changed.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) { // setBlockState
		if (state.func_196958_f())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		TileEntity te = state.func_177230_c().createTileEntity(state, this);
		if (te == null)
			tileEntities.remove(pos);
		else
			tileEntities.put(pos, te);
		return true;
	}

	public TileEntity func_175625_s(BlockPos pos) { // getTileEntity
		return tileEntities.get(pos);
	}

	public ITickList<Block> func_205220_G_() { // getPendingBlockTicks
		// A repeat for a position and block already pending is queued again and runs twice; the
		// game drops it.
		return (pos, block, delay) -> scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	/** The column's height: one above its highest block that is not air. */
	public int func_201676_a(Heightmap.Type type, int x, int z) { // getHeight
		int top = 0;
		for (BlockPos p : blocks.keySet())
			if (p.func_177958_n() == x && p.func_177952_p() == z)
				top = Math.max(top, p.func_177956_o() + 1);
		return top;
	}

	public boolean func_226660_f_(BlockPos pos) { // canSeeSky
		return func_201676_a(Heightmap.Type.WORLD_SURFACE, pos.func_177958_n(), pos.func_177952_p()) <= pos.func_177956_o();
	}

	public Biome func_226691_t_(BlockPos pos) { // getBiome
		return biome;
	}

	/** The host sets the world's biome, loaded as the loader hands biomes to the game. */
	public void setBiome(Biome biome) {
		this.biome = biome.enhance();
	}

	public boolean func_175660_a(PlayerEntity player, BlockPos pos) { // isBlockModifiable
		return true;
	}

	public GameRules func_82736_K() { // getGameRules
		return gameRules;
	}

	public Scoreboard func_96441_U() { // getScoreboard
		return scoreboard;
	}

	public MinecraftServer func_73046_m() { // getServer
		return null;
	}

	public Random func_201674_k() { // getRandom
		return field_73012_v;
	}

	/** Plays a sound at a position; the server's player hears it when no player is excepted. */
	public void func_184148_a(PlayerEntity except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) { // playSound
		// Position, volume and pitch are unused; the game sends the sound to nearby players but
		// the excepted one.
		if (except == null)
			System.out.println("[sound] " + sound);
	}

	public void func_184133_a(PlayerEntity except, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { // playSound
		func_184148_a(except, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, sound, category, volume, pitch);
	}

	/**
	 * Does nothing, as do the particle and entity-state calls below.
	 */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) { // playSound (local)
	}

	public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) { // addParticle
	}

	public void func_195590_a(IParticleData particle, boolean force, double x, double y, double z, double dx, double dy, double dz) { // addParticle
	}

	public void func_72960_a(Entity entity, byte state) { // setEntityState
	}

	/**
	 * Breaks no block and hurts no entity, whatever the mode or fire flag.
	 */
	public Explosion func_217398_a(Entity entity, double x, double y, double z, float strength, boolean fire, Explosion.Mode mode) { // createExplosion
		System.out.println("[sound] minecraft:entity.generic.explode");
		return new Explosion(x, y, z, strength);
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) { // setBlockState
		return func_180501_a(pos, state, 3);
	}

	public boolean func_175623_d(BlockPos pos) { // isAirBlock
		return func_180495_p(pos).func_196958_f();
	}

	/** Adds the entity unless a listener of EntityJoinWorldEvent cancels it. */
	public boolean func_217376_c(Entity entity) { // addEntity
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
			return false;
		entities.add(entity);
		return true;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public List<? extends PlayerEntity> func_217369_A() { // getPlayers
		return entities.stream().filter(e -> e instanceof PlayerEntity).map(e -> (PlayerEntity) e).toList();
	}

	public long func_72820_D() { // getDayTime
		return dayTime;
	}

	/** How hard the game is here, on normal difficulty: it grows with the days passed (no chunk time or moon kept). */
	public DifficultyInstance func_175649_E(BlockPos pos) { // getDifficultyForLocation
		// The position is ignored and the value never passes 2.0, so func_180170_c always gives 0:
		// dayTime 792000 gives 2 × (0.75 + 0.5 × 0.25) = 1.75.
		return new DifficultyInstance(2 * (0.75F + Math.max(0, Math.min(1, (dayTime - 72000F) / 1440000F)) * 0.25F));
	}

	public boolean func_72935_r() { // isDaytime
		return dayTime % 24000 < 12542 || dayTime % 24000 > 23460;
	}

	/** The sun's angle as a fraction of a turn: 0 at noon, about 0.785 at dawn. */
	public float func_242415_f(float partialTicks) { // func_242415_f: getCelestialAngle
		double d0 = ((dayTime % 24000) / 24000.0 - 0.25) % 1.0;
		if (d0 < 0)
			d0++;
		double d1 = 0.5 - Math.cos(d0 * Math.PI) / 2.0;
		return (float) ((d0 * 2.0 + d1) / 3.0);
	}

	/**
	 * Only the entity's position is tested, not its bounding box as in the game.
	 */
	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) { // getEntitiesWithinAABB
		List<T> list = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && e.func_70089_S() && box.contains(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()))
				list.add(type.cast(e));
		return list;
	}

	public PlayerEntity func_217371_b(UUID uuid) { // getPlayerByUuid
		for (PlayerEntity p : func_217369_A())
			if (p.func_110124_au().equals(uuid))
				return p;
		return null;
	}

	public PlayerEntity func_217366_a(double x, double y, double z, double distance, boolean creativeToo) { // getClosestPlayer
		return closest(x, y, z, distance, p -> creativeToo || !p.func_184812_l_());
	}

	public PlayerEntity func_217362_a(Entity entity, double distance) { // getClosestPlayer
		return closest(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), distance, p -> true);
	}

	public PlayerEntity func_217370_a(EntityPredicate predicate, LivingEntity target) { // getClosestPlayer
		return closest(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), -1, p -> predicate.func_221015_a(target, p));
	}

	private PlayerEntity closest(double x, double y, double z, double distance, java.util.function.Predicate<PlayerEntity> match) {
		PlayerEntity best = null;
		double bestSq = distance < 0 ? Double.MAX_VALUE : distance * distance;
		for (PlayerEntity p : func_217369_A()) {
			double dx = p.func_226277_ct_() - x, dy = p.func_226278_cu_() - y, dz = p.func_226281_cx_() - z;
			double sq = dx * dx + dy * dy + dz * dz;
			if (sq < bestSq && match.test(p)) {
				best = p;
				bestSq = sq;
			}
		}
		return best;
	}

	/** Random ticks as the game gives them: three random positions in each 16-block cube that holds blocks. */
	private void randomTicks(ServerWorld sw) {
		Set<BlockPos> sections = new HashSet<>();
		for (BlockPos p : blocks.keySet())
			sections.add(new BlockPos(p.func_177958_n() >> 4 << 4, p.func_177956_o() >> 4 << 4, p.func_177952_p() >> 4 << 4));
		for (BlockPos section : sections)
			for (int i = 0; i < 3; i++) {
				BlockPos pos = section.func_177982_a(field_73012_v.nextInt(16), field_73012_v.nextInt(16), field_73012_v.nextInt(16));
				BlockState state = blocks.get(pos);
				if (state != null)
					state.func_177230_c().func_225542_b_(state, sw, pos, field_73012_v);
			}
	}

	/** The host's world tick: every entity ticks, then touches the block it stands in and walks on the one below when on the ground; removed ones leave. */
	public void tick() {
		gameTime++;
		dayTime++;
		for (ScheduledTick t : new ArrayList<>(scheduledTicks))
			if (t.due <= gameTime && this instanceof ServerWorld sw) {
				scheduledTicks.remove(t);
				BlockState state = func_180495_p(t.pos);
				if (state.func_177230_c() == t.block)
					t.block.func_225534_a_(state, sw, t.pos, field_73012_v);
			}
		if (this instanceof ServerWorld sw)
			randomTicks(sw);
		for (Entity e : new ArrayList<>(entities))
			if (e.func_70089_S() && e.field_70170_p == this) {
				e.hostTick();
				BlockPos pos = e.func_233580_cy_();
				// Only the block at the entity's position is touched; the game touches every block
				// its bounding box overlaps.
				if (e.field_70170_p == this)
					func_180495_p(pos).func_196950_a(this, pos, e);
				if (e.field_70170_p == this && e.field_70122_E)
					func_180495_p(pos.func_177977_b()).func_177230_c().func_176199_a(this, pos.func_177977_b(), e);
			}
		entities.removeIf(e -> !e.func_70089_S() && !(e instanceof PlayerEntity));
	}
}
