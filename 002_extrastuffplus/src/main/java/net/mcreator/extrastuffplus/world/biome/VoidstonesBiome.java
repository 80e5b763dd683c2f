/*
 * Defines the "extrastuffplus:voidstones" biome. The constructor puts BiomeRegisterHandler on the
 * mod event bus, and the biome registry event then builds the biome once, with VoidstoneBlock as
 * its surface, two monster spawn entries and zero climate values. Common setup then tags the biome
 * DEAD in Forge's BiomeDictionary, so the registry event must have set the biome by then. Three
 * tree decorator classes place VoidstoneBlock where their parents place vines or cocoa. Each
 * registers its decorator type in a static initializer when the class is first loaded.
 */
package net.mcreator.extrastuffplus.world.biome;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.block.VoidstoneBlock;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@ExtrastuffplusModElements.ModElement.Tag
public class VoidstonesBiome extends ExtrastuffplusModElements.ModElement {
	/**
	 * Null until the registry event builds it, and both init and the decorators rely on it
	 * afterwards.
	 */
	public static Biome biome;
	public VoidstonesBiome(ExtrastuffplusModElements instance) {
		super(instance, 52);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check makes the biome be built and registered only once, even if the event
			// fires again.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder()
						.func_235239_a_(-10092442).func_235246_b_(-6750055)
						.func_235248_c_(-13434829).func_242539_d(-10092442).func_242540_e(-13434829)
						.func_242541_f(-13434829).func_235238_a_();
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
								new SurfaceBuilderConfig(VoidstoneBlock.block.func_176223_P(), VoidstoneBlock.block.func_176223_P(), VoidstoneBlock.block.func_176223_P())));
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// The spawn weights are relative, so with 20 and 10 the first entry is picked
				// about 2 times in 3; each group is exactly one mob.
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200722_aA, 20, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200792_f, 10, 1, 1));
				// Temperature, downfall, depth and scale are all 0, and the biome has no rain and
				// no category.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0f).func_205420_b(0f).func_205414_c(0f)
						.func_205417_d(0f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a())
						.func_242455_a();
				event.getRegistry().register(biome.setRegistryName("extrastuffplus:voidstones"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Builds a biome RegistryKey from the biome's registry name, so this only works once
		// registration has set the biome.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				BiomeDictionary.Type.DEAD);
	}

	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("voidstones_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty bool, Set<BlockPos> changedBlocks, MutableBoundingBox box) {
			// Wherever the parent would place a vine, this places the voidstone default state and
			// records the position in changedBlocks.
			func_227423_a_(world, pos, VoidstoneBlock.block.func_176223_P(), changedBlocks, box);
		}
	}

	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("voidstones_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty bool, Set<BlockPos> changedBlocks, MutableBoundingBox box) {
			// Same substitution as the leaf-vine decorator, applied to trunk positions.
			func_227423_a_(world, pos, VoidstoneBlock.block.func_176223_P(), changedBlocks, box);
		}
	}

	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("voidstones_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		public CustomCocoaTreeDecorator() {
			// Sets the parent's cocoa probability to 0.2, matching the check in the override.
			super(0.2F);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> log, List<BlockPos> leaves, Set<BlockPos> positions, MutableBoundingBox box) {
			// Proceeds only when the roll is below 0.2, so about one tree in five is decorated.
			if (!(random.nextFloat() >= 0.2F)) {
				// Uses the first log's Y as the base, so an empty log list throws
				// IndexOutOfBoundsException.
				int i = log.get(0).func_177956_o();
				log.stream().filter((pos) -> {
					// Keeps logs up to 2 above the base: with a base of 64, logs at 64, 65 and 66
					// pass and 67 is skipped.
					return pos.func_177956_o() - i <= 2;
				}).forEach((logPos) -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each of the four horizontal sides of a kept log gets its own 25% chance.
						if (random.nextFloat() <= 0.25F) {
							Direction opposite = direction.func_176734_d();
							// One step along opposite's X and Z offsets, with Y unchanged.
							BlockPos blockpos = logPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
							// A block is placed only into an air position, and every placed
							// position is added to positions.
							if (Feature.func_236297_b_(world, blockpos)) {
								func_227423_a_(world, blockpos, VoidstoneBlock.block.func_176223_P(), positions, box);
							}
						}
					}
				});
			}
		}
	}
}
