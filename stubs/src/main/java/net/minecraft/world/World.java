// Stand-in for the game's World: its blocks (air where none was set), its entities and its clock.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;

public abstract class World implements IBlockReader, IWorldWriter {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld")); // OVERWORLD
	public final boolean field_72995_K; // isRemote
	public final Random field_73012_v = new Random(); // rand
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final RegistryKey<World> dimension;
	private long gameTime;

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

	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) { // setBlockState
		if (state.func_196958_f())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) { // setBlockState
		return func_180501_a(pos, state, 3);
	}

	public boolean func_175623_d(BlockPos pos) { // isAirBlock
		return func_180495_p(pos).func_196958_f();
	}

	public boolean func_217376_c(Entity entity) { // addEntity
		entities.add(entity);
		return true;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public List<? extends PlayerEntity> func_217369_A() { // getPlayers
		return entities.stream().filter(e -> e instanceof PlayerEntity).map(e -> (PlayerEntity) e).toList();
	}

	public long func_82737_E() { // getGameTime
		return gameTime;
	}

	/** The host's world tick: every entity ticks, then touches the block it stands in; removed ones leave. */
	public void tick() {
		gameTime++;
		for (Entity e : new ArrayList<>(entities))
			if (e.func_70089_S() && e.field_70170_p == this) {
				e.func_70071_h_();
				BlockPos pos = e.func_233580_cy_();
				if (e.field_70170_p == this)
					func_180495_p(pos).func_196950_a(this, pos, e);
			}
		entities.removeIf(e -> !e.func_70089_S() && !(e instanceof PlayerEntity));
	}
}
