/*
 * Generates a small tree with a loot chest as a surface structure. A region test splits the world
 * into 16-by-16-chunk regions seeded from the world seed and lets about one in four of them hold
 * the structure. For an accepted chunk, Start checks the config switches and a frequency roll,
 * picks a random column and records one Piece. During decoration Start asks each piece whose box
 * meets the chunk to place itself, and Piece writes the trunk, chest, canopy and chest loot block
 * by block rather than from its template. A piece's template location and rotation are saved to
 * NBT and read back through the NBT constructors.
 */
package com.velviro.worldgen;

import com.velviro.VelviRo;
import com.velviro.blocks.fakeLeaves;
import com.velviro.config.VelviRoConfig;
import com.mojang.serialization.Codec;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.GrassBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * Structure type with no configuration of its own; it supplies the decoration stage, the start
 * factory, the per-chunk region test and the name string, while placement work is done in Start
 * and Piece.
 */
public class TreeTopStructure extends Structure<NoFeatureConfig> {

    public TreeTopStructure(Codec<NoFeatureConfig> codec) {
        super(codec);
    }

    /**
     * Puts the pieces in the surface-structures decoration stage, so they are placed during that
     * step of chunk decoration.
     */
    @Override
    public GenerationStage.Decoration func_236396_f_() {
        return GenerationStage.Decoration.SURFACE_STRUCTURES;
    }

    /**
     * Each chunk that passes the region test gets a new Start through its six-argument
     * constructor, which matches the factory's parameter list.
     */
    @Override
    public IStartFactory<NoFeatureConfig> func_214557_a() {
        return TreeTopStructure.Start::new;
    }

    /**
     * Decides per chunk whether a Start may be created. Chunk coordinates are shifted right by 4,
     * so every chunk in one 16-by-16-chunk region gets the same answer: chunkX 37 and chunkX 47
     * both give regionX 2. The shift keeps the sign, so chunkX -1 gives -1 and negative chunks
     * form their own regions.
     */
    @Override
    protected boolean func_230363_a_(ChunkGenerator chunkGenerator, BiomeProvider biomeProvider, long seed, SharedSeedRandom sharedSeedRandom, int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, NoFeatureConfig noFeatureConfig) {

        int regionX = chunkX >> 4;
        int regionZ = chunkZ >> 4;
        // Shift binds tighter than XOR, so the mix is regionX ^ (regionZ << 4), widened to long
        // and XORed with the world seed. Reseeding makes the result depend only on region and
        // seed, not on earlier use of this random. Example: regionX 2 and regionZ 1 give 2 ^ 16 =
        // 18 before the seed is applied.
        sharedSeedRandom.setSeed((long)(regionX ^ regionZ << 4) ^ seed);
        // The first int after reseeding is thrown away; removing or adding a draw here would
        // change which regions pass for every seed.
        sharedSeedRandom.nextInt();
        // nextDouble returns a value in [0, 1), so this is true exactly when the draw is below
        // 0.25, roughly one region in four.
        return !(sharedSeedRandom.nextDouble() >= 0.25D);
    }

    @Override
    public String func_143025_a() {
        // Renders as "velviro:tree_top", the same location as PART.
        return new ResourceLocation("velviro", "tree_top").toString();
    }

    /**
     * One structure instance: generation fills the piece list once, placement later walks that
     * list chunk by chunk, and func_202500_a keeps the bounding box equal to the union of the
     * pieces' boxes after each pass.
     */
    public static class Start extends StructureStart<NoFeatureConfig> {

        /**
         * Arguments go unchanged to the base start, which holds the piece list, the bounding box
         * and the seeded random used by the generation method.
         */
        public Start(Structure<NoFeatureConfig> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed) {
            super(structure, chunkX, chunkZ, box, references, seed);
        }

        /**
         * Adds at most one piece for this chunk. Returns early, with an empty piece list and no
         * bounds update, when either config switch is on or the frequency roll fails; an empty
         * list then makes the placement method do nothing.
         */
        @Override
        public void func_230364_a_(DynamicRegistries dynamicRegistries, ChunkGenerator generator, TemplateManager templateManager, int chunkX, int chunkZ, Biome biome, NoFeatureConfig config) {

        	// The switches are checked before any random draw, so turning them off consumes
        	// nothing from the start's random.
        	if (VelviRoConfig.disableAllDungeons || VelviRoConfig.disableTreeTops)
        		return;

			int freq = VelviRoConfig.frequencyTreeTops;
		    // Maps the configured frequency to a skip threshold. A setting of 5 gives 100 - 50 +
		    // 15 = 65, so draws 65 to 99 continue, a 35% chance. A setting of 10 gives 15, an 85%
		    // chance; 1 or less gives 105 or more, so the piece is never added; 12 or more gives a
		    // negative threshold, so the roll never skips.
		    freq = 100 - (freq * 10) + 15;
			if (this.field_214631_d.nextInt(100) < freq) {
				return;
			}
			
            // Random column inside the chunk: its minimum block coordinate plus 0 to 15 on each
            // axis. For example chunkX 3 with a draw of 7 gives x = 55.
            int i = chunkX * 16 + this.field_214631_d.nextInt(16);
            int j = chunkZ * 16 + this.field_214631_d.nextInt(16);

            // Rotation is drawn from the same random after the two coordinates; this draw order
            // fixes the outcome for a seed, so reordering these calls changes where and how the
            // structure appears.
            Rotation rotation = Rotation.func_222466_a(this.field_214631_d);

            // The y value is the generator's heightmap estimate for that column, taken before the
            // chunk exists; it sets the piece's template position and so its box, while the
            // placement method measures the ground again on its own.
            TreeTopStructure.Piece piece = new TreeTopStructure.Piece(templateManager, TreeTopStructure.PART, new BlockPos(i, generator.func_222529_a(i, j, Heightmap.Type.WORLD_SURFACE_WG), j), rotation, this.field_214631_d);
            // The new piece joins the list that both the bounds update and the placement pass
            // read.
            this.field_75075_a.add(piece);

            // Rebuilding the bounds after adding the piece makes the start's box cover the piece's
            // box.
            this.func_202500_a();
        }

        /**
         * Places every piece whose box meets the chunk being decorated. The list stays locked for
         * the whole pass so that no other caller walks or changes it meanwhile. A reference
         * position, made of the first piece's box centre in x and z and the box's minimum y, is
         * passed to every piece.
         */
        @Override
        public void func_230366_a_(ISeedReader worldIn, StructureManager structureManager, ChunkGenerator chunkGenerator, Random random, MutableBoundingBox bounds, ChunkPos chunkPos) {
            synchronized (this.field_75075_a) {
                if (!this.field_75075_a.isEmpty()) {
                    // get(0) is only reached when the emptiness check above has passed, so the
                    // list has a first piece here.
                    MutableBoundingBox mutableboundingbox = this.field_75075_a.get(0).func_74874_b();
                    Vector3i vector3i = mutableboundingbox.func_215126_f();
                    BlockPos blockpos = new BlockPos(vector3i.func_177958_n(), mutableboundingbox.field_78895_b, vector3i.func_177952_p());
                    Iterator<StructurePiece> iterator = this.field_75075_a.iterator();

                    while(iterator.hasNext()) {
                        StructurePiece structurepiece = iterator.next();
                        // Pieces whose box does not meet the chunk bounds are skipped; the result
                        // of the place call does not change what the loop does next.
                        if (structurepiece.func_74874_b().func_78884_a(bounds) && !structurepiece.func_230383_a_(worldIn, structureManager, chunkGenerator, random, bounds, chunkPos, blockpos)) {
                        }
                    }

                    // Recomputing after placement keeps the start's box equal to the union of its
                    // pieces' boxes.
                    this.func_202500_a();
                }
            }
        }

        /**
         * Resets the box to the empty box from func_78887_a and grows it by each piece's box in
         * turn, giving their union; with no pieces the empty box stays.
         */
        protected void func_202500_a() {
            this.field_75074_b = MutableBoundingBox.func_78887_a();
            for (StructurePiece structurepiece : this.field_75075_a) {
                this.field_75074_b.func_78888_b(structurepiece.func_74874_b());
            }
        }
    }

    /**
     * Template location that both Piece constructors building placement data load from the
     * template manager.
     */
    private static final ResourceLocation PART = new ResourceLocation("velviro", "tree_top");

    /**
     * One tree-top instance. It keeps a template location and rotation for saving and sets up
     * template placement data like any template piece, but its placement method writes every block
     * directly, anchored at the chunk being decorated.
     */
    public static class Piece extends TemplateStructurePiece {

        /**
         * Location saved under the "template" key and parsed back by the NBT constructor.
         */
        private ResourceLocation loc;
        /**
         * Rotation saved under "rot" as the enum constant name; it must be set before placement
         * settings are built, since they read it.
         */
        private Rotation rotation;

        /**
         * NBT constructor: the base class restores its own saved data first, then this piece's
         * location and rotation are read from the two keys that func_143011_b writes.
         */
        public Piece(IStructurePieceType structurePieceTypeIn, CompoundNBT nbt) {
            super(structurePieceTypeIn, nbt);
            this.loc = new ResourceLocation(nbt.func_74779_i("template"));
            // valueOf throws IllegalArgumentException when the stored text is not the name of a
            // Rotation constant, so the saved name must match exactly.
            this.rotation = Rotation.valueOf(nbt.func_74779_i("rot"));
        }

        /**
         * NBT load path that also has a template manager: it restores state through the
         * constructor above, then rebuilds the placement settings from the restored rotation and
         * repeats setup at the template position field, matching the setup done by the generation
         * constructor.
         */
        public Piece(TemplateManager templateManager, CompoundNBT nbt) {
            // Uses the same piece type as the generation constructor, so a saved piece and a
            // loaded piece report the same type.
            this(WorldGen.TREE_TOP_PIECE, nbt);

            Template part = templateManager.func_200220_a(TreeTopStructure.PART);
            // Settings: the piece's rotation, no mirroring, and a processor that skips structure
            // blocks in the template.
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
            this.func_186173_a(part, this.field_186178_c, placementsettings);
            // The template field is then set from a second lookup of PART in the manager.
            this.field_186176_a = templateManager.func_200219_b(TreeTopStructure.PART);
        }

        /**
         * Generation constructor called by Start. The template position comes from pos, the
         * rotation and location are stored for saving, and setup with PART gives the piece its
         * bounding box.
         */
        public Piece(TemplateManager templateManager, ResourceLocation location, BlockPos pos, Rotation rotation, Random rand) {
            super(WorldGen.TREE_TOP_PIECE, 0);
            // Moving 0 blocks down keeps the same coordinates, so the template position equals
            // pos.
            this.field_186178_c = pos.func_177979_c(0);
            this.rotation = rotation;
            this.loc = location;

            // Rotation is assigned above before the settings are built here, because the settings
            // read this.rotation; reversing the order would build them with a null rotation.
            Template part = templateManager.func_200220_a(TreeTopStructure.PART);
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
            this.func_186173_a(part, this.field_186178_c, placementsettings);
            this.field_186176_a = templateManager.func_200219_b(TreeTopStructure.PART);
        }

        @Override
        protected void func_143011_b(CompoundNBT tagCompound) {
            super.func_143011_b(tagCompound);
            tagCompound.func_74778_a("template", this.loc.toString());
            tagCompound.func_74778_a("rot", this.rotation.name());
        }

        /**
         * Template data markers cause no action for this piece.
         */
        @Override
        protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {

        }

        /**
         * Builds the tree directly and returns true only when it has been built. It anchors at the
         * chunk's start position, not at the template position, so each chunk whose bounds meet
         * the piece's box runs this at its own corner column. Grass must lie directly under the
         * surface block and the biome category must be one of five; otherwise false is returned
         * before anything is written. Draws from rand come in a fixed order: trunk height, eight
         * leaf coin flips, then chest loot.
         */
        @Override
        public boolean func_230383_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator chunkGeneratorIn, Random rand, MutableBoundingBox mutableBoundingBoxIn, ChunkPos chunkPosIn, BlockPos blockPosIn)
        {

            // The chunk's start position has the chunk's minimum x and z; only those two values
            // are used.
            BlockPos spos = chunkPosIn.func_206849_h();
            // WORLD_SURFACE gives the height one above the topmost non-air block, so pos is the
            // first position above the ground and its down neighbour is the ground block.
            int groundHeight = world.func_201676_a(Heightmap.Type.WORLD_SURFACE, spos.func_177958_n(), spos.func_177952_p());

            BlockPos pos = new BlockPos(spos.func_177958_n(), groundHeight, spos.func_177952_p());


            // Only grass ground qualifies; any other ground block, for example sand, ends
            // placement with false.
            if (world.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof GrassBlock) {

                int x = pos.func_177958_n();
                int y = pos.func_177956_o();
                int z = pos.func_177952_p();

                // Default log and leaves pair, the same pair the PLAINS branch assigns; each
                // accepted category sets its own pair.
                Block logBlock = Blocks.field_196617_K;
                Block leavesBlock = Blocks.field_196642_W;

                // The biome is read at the position just above the ground.
                Biome biome = world.func_226691_t_(pos);

                if (biome.func_201856_r() == Biome.Category.SAVANNA) {
                    logBlock = Blocks.field_196621_O;
                    leavesBlock = Blocks.field_196572_aa;
                } else if (biome.func_201856_r() == Biome.Category.TAIGA) {
                    logBlock = Blocks.field_196618_L;
                    leavesBlock = Blocks.field_196645_X;
                } else if (biome.func_201856_r() == Biome.Category.FOREST) {
                    logBlock = Blocks.field_196619_M;
                    leavesBlock = Blocks.field_196647_Y;
                } else if (biome.func_201856_r() == Biome.Category.JUNGLE) {
                    logBlock = Blocks.field_196620_N;
                    leavesBlock = Blocks.field_196648_Z;
                } else if (biome.func_201856_r() == Biome.Category.PLAINS) {
                    logBlock = Blocks.field_196617_K;
                    leavesBlock = Blocks.field_196642_W;
                } else {
                    // Any other biome category returns false with nothing written.
                    return false;
                }


                //Blocks
                //Log
                world.func_180501_a(new BlockPos(x, y, z), logBlock.func_176223_P(), 1);

                // Trunk offset j is 0, 1 or 2. The loop runs 5 + j times and writes at y + y1 + j
                // - 1, so j = 0 fills y - 1 to y + 3, replacing the grass block itself, and j = 2
                // fills y + 1 to y + 7, continuing up from the log already at y.
                int j = rand.nextInt(3);

                for (int y1 = 0; y1 < 5 + j; y1++) {
                    world.func_180501_a(new BlockPos(x, y + y1 + j - 1, z), logBlock.func_176223_P(), 1);
                }

                // The chest goes at y + 4 + j after the logs, so for j = 1 or 2 it replaces the
                // log at that height; for j = 0 it sits directly on the trunk top at y + 3.
                world.func_180501_a(new BlockPos(x, y + 5 + j - 1, z), Blocks.field_150486_ae.func_176223_P().func_185907_a(Rotation.CLOCKWISE_180), 7);
                // The cast relies on the chest placement having created a ChestTileEntity at that
                // position; all loot below is written into this object.
                ChestTileEntity tileentitychest = (ChestTileEntity)world.func_175625_s(new BlockPos(x, y + 5 + j - 1, z));
                // The custom name is a translation component whose key is the literal text given.
                tileentitychest.func_213903_a(new TranslationTextComponent("Tree Top Chest"));

                //Place Leaves
                //5 layer
                world.func_180501_a(new BlockPos(x + 0, y + 5 + j, z + 0), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                // Top layer at y + 5 + j: a plus shape of five blocks over the chest; with j = 2
                // its centre replaces the last log at y + 7. Each leaves state is the block's base
                // state with the two properties reached through fakeLeaves set to 7 and true, so
                // the chosen leaves block must define both properties or the with call throws.
                world.func_180501_a(new BlockPos(x + 0, y + 5 + j, z + 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 1, y + 5 + j, z + 0), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 0, y + 5 + j, z - 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 1, y + 5 + j, z + 0), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                //4 layer
                world.func_180501_a(new BlockPos(x + 0, y + 4 + j, z + 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                // Layer at y + 4 + j: the eight blocks around the chest, a 3-by-3 square whose
                // centre is the chest.
                world.func_180501_a(new BlockPos(x + 1, y + 4 + j, z + 0), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 1, y + 4 + j, z + 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 0, y + 4 + j, z - 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 1, y + 4 + j, z + 0), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 1, y + 4 + j, z - 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 1, y + 4 + j, z + 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 1, y + 4 + j, z - 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                //3 layer
                world.func_180501_a(new BlockPos(x + 0, y + 3 + j, z + 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                // Layer at y + 3 + j: the 3-by-3 ring around the trunk plus the middle three
                // blocks of each side of the 5-by-5 square, 20 blocks; the trunk holds the centre
                // at this height for every j.
                world.func_180501_a(new BlockPos(x + 1, y + 3 + j, z + 0), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 1, y + 3 + j, z + 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 0, y + 3 + j, z - 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 1, y + 3 + j, z + 0), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 1, y + 3 + j, z - 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 1, y + 3 + j, z + 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 1, y + 3 + j, z - 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 2, y + 3 + j, z - 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 2, y + 3 + j, z - 0), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 2, y + 3 + j, z + 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 1, y + 3 + j, z + 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 1, y + 3 + j, z + 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 0, y + 3 + j, z + 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 2, y + 3 + j, z + 0), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 2, y + 3 + j, z + 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 2, y + 3 + j, z - 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 1, y + 3 + j, z - 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 0, y + 3 + j, z - 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 1, y + 3 + j, z - 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);

                // Each 5-by-5 corner is added on its own coin flip, so this layer ends with 20 to
                // 24 blocks; every flip uses one random draw whether or not it places a block.
                if (rand.nextBoolean()) {
                    world.func_180501_a(new BlockPos(x + 2, y + 3 + j, z - 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                }
                if (rand.nextBoolean()) {
                    world.func_180501_a(new BlockPos(x + 2, y + 3 + j, z + 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                }
                if (rand.nextBoolean()) {
                    world.func_180501_a(new BlockPos(x - 2, y + 3 + j, z + 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                }
                if (rand.nextBoolean()) {
                    world.func_180501_a(new BlockPos(x - 2, y + 3 + j, z - 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                }

                //2 layer
                world.func_180501_a(new BlockPos(x + 2, y + 2 + j, z - 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                // Layer at y + 2 + j starts with the same 12 edge blocks as the layer above.
                world.func_180501_a(new BlockPos(x + 2, y + 2 + j, z - 0), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 2, y + 2 + j, z + 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 1, y + 2 + j, z + 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 1, y + 2 + j, z + 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 0, y + 2 + j, z + 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 2, y + 2 + j, z + 0), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 2, y + 2 + j, z + 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 2, y + 2 + j, z - 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 1, y + 2 + j, z - 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 0, y + 2 + j, z - 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 1, y + 2 + j, z - 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                ///inner 2
                world.func_180501_a(new BlockPos(x + 1, y + 2 + j, z - 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                // Inner ring of eight around the trunk, which fills the centre at this height for
                // every j.
                world.func_180501_a(new BlockPos(x + 1, y + 2 + j, z - 0), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 1, y + 2 + j, z + 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 0, y + 2 + j, z + 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x + 0, y + 2 + j, z - 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 1, y + 2 + j, z - 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 1, y + 2 + j, z - 0), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                world.func_180501_a(new BlockPos(x - 1, y + 2 + j, z + 1), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                // Four more independent corner flips, so this layer also ends with 20 to 24
                // blocks.
                if (rand.nextBoolean()) {
                    world.func_180501_a(new BlockPos(x + 2, y + 2 + j, z - 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                }
                if (rand.nextBoolean()) {
                    world.func_180501_a(new BlockPos(x + 2, y + 2 + j, z + 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                }
                if (rand.nextBoolean()) {
                    world.func_180501_a(new BlockPos(x - 2, y + 2 + j, z + 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                }
                if (rand.nextBoolean()) {
                    world.func_180501_a(new BlockPos(x - 2, y + 2 + j, z - 2), leavesBlock.func_176194_O().func_177621_b().func_206870_a(fakeLeaves.field_208494_a, 7).func_206870_a(fakeLeaves.field_208495_b, true), 7);
                }


                // Fills slots from index 1, so slot 0 is never written. In a 27-slot chest slot 4
                // gets a pet, slots 3 and 5 stay empty, and the 23 slots 1, 2 and 6 to 26 each
                // roll the loot table, so at most 24 slots end up filled.
                for (int g = 1; g < tileentitychest.func_70302_i_(); g++) {
                    if (g == 4) {
                        // Up to 51 tries (attempt 0..50). A successful pick sets attempt to 50, so the
                        // increment ends the loop. A try fails when the chosen pet is disabled in
                        // config. If all 51 tries fail, slot 4 stays empty.
                        for(int attempt = 0; attempt <= 50; attempt++) {
                            // Band roll h in 0 to 99: 0-19 is 20%, 20-49 30%, 50-74 25%, 75-79 5%,
                            // 80-83 4%, 84-92 9%, 93-98 6% and 99 1%. The bands do not overlap, so
                            // at most one of the following blocks runs per try, and inside a band
                            // k picks one entry uniformly.
                            int h = rand.nextInt(100);
                            // Eight entries chosen by nextInt(8); if the chosen entry's config
                            // switch is on, nothing is written and the next try rolls a new h.
                            if (h >= 0 && h <= 19) {
                                int k = rand.nextInt(8);
                                if (k == 0 && !VelviRoConfig.disableGhast) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_GHAST.get(), 1));
                                    attempt = 50;
                                } else if (k == 1 && !VelviRoConfig.disableCreeper) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_CREEPER.get(), 1));
                                    attempt = 50;
                                } else if (k == 2 && !VelviRoConfig.disableEnderman) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_ENDERMAN.get(), 1));
                                    attempt = 50;
                                } else if (k == 3  && !VelviRoConfig.disableIronGolem) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_IRON_GOLEM.get(), 1));
                                    attempt = 50;
                                } else if (k == 4  && !VelviRoConfig.disableSnowGolem) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_SNOW_GOLEM.get(), 1));
                                    attempt = 50;
                                } else if (k == 5  && !VelviRoConfig.disableSpider) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_SPIDER.get(), 1));
                                    attempt = 50;
                                } else if (k == 6  && !VelviRoConfig.disableMagmaCube) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_MAGMA_CUBE.get(), 1));
                                    attempt = 50;
                                } else if (k == 7  && !VelviRoConfig.disableBlaze) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_BLAZE.get(), 1));
                                    attempt = 50;
                                }
                            }
                            // Seven entries chosen by nextInt(7), for example k = 3 gives the pig
                            // pet unless disablePig is set.
                            if (h >= 20 && h <= 49) {
                                int k = rand.nextInt(7);
                                if (k == 0 && !VelviRoConfig.disableSheep) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_SHEEP.get(), 1));
                                    attempt = 50;
                                } else if (k == 1 && !VelviRoConfig.disableCow) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_COW.get(), 1));
                                    attempt = 50;
                                } else if (k == 2 && !VelviRoConfig.disableChicken) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_CHICKEN.get(), 1));
                                    attempt = 50;
                                } else if (k == 3 && !VelviRoConfig.disablePig) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_PIG.get(), 1));
                                    attempt = 50;
                                } else if (k == 4 && !VelviRoConfig.disableSquid) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_SQUID.get(), 1));
                                    attempt = 50;
                                }else if (k == 5 && !VelviRoConfig.disableOcelot) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_OCELOT.get(), 1));
                                    attempt = 50;
                                } else if (k == 6 && !VelviRoConfig.disableMooshroom) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_MOOSHROOM.get(), 1));
                                    attempt = 50;
                                }
                            }
                            // Thirteen entries chosen by nextInt(13), so each has a 25% / 13,
                            // about 1.9%, chance per try.
                            if (h >= 50 && h <= 74) {
                                int k = rand.nextInt(13);
                                if (k == 0 && !VelviRoConfig.disableFurnace) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_FURNACE.get(), 1));
                                    attempt = 50;
                                } else if (k == 1 && !VelviRoConfig.disableEnchantingTable) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_ENCHANTING_TABLE.get(), 1));
                                    attempt = 50;
                                } else if (k == 2 && !VelviRoConfig.disableCraftingTable) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_CRAFTING_TABLE.get(), 1));
                                    attempt = 50;
                                } else if (k == 3 && !VelviRoConfig.disableChest) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_CHEST_NEW, 1));
                                    attempt = 50;
                                } else if (k == 4 && !VelviRoConfig.disableDoubleChest) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_DOUBLE_CHEST_NEW, 1));
                                    attempt = 50;
                                } else if (k == 5 && !VelviRoConfig.disableBed) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_BED.get(), 1));
                                    attempt = 50;
                                } else if (k == 6 && !VelviRoConfig.disableJukebox) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_JUKEBOX.get(), 1));
                                    attempt = 50;
                                } else if (k == 7 && !VelviRoConfig.disableAnvil) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_ANVIL.get(), 1));
                                    attempt = 50;
                                } else if (k == 8 && !VelviRoConfig.disableBrewingStand) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_BREWING_STAND.get(), 1));
                                    attempt = 50;
                                } else if (k == 9 && !VelviRoConfig.disableNetherPortal) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_NETHER_PORTAL.get(), 1));
                                    attempt = 50;
                                } else if (k == 10 && !VelviRoConfig.disableEnderChest) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_ENDER_CHEST.get(), 1));
                                    attempt = 50;
                                } else if (k == 11 && !VelviRoConfig.disableSaddle) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_SADDLE.get(), 1));
                                    attempt = 50;
                                } else if (k == 12 && !VelviRoConfig.disableLead) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_LEAD.get(), 1));
                                    attempt = 50;
                                }
                            }
                            // Eleven entries chosen by nextInt(11); for example h = 77 with k = 4
                            // gives the banana pet unless disableBanana is set.
                            if (h >= 75 && h <= 79) {
                                int k = rand.nextInt(11);
                                if (k == 0 && !VelviRoConfig.disablePingot) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_PINGOT.get(), 1));
                                    attempt = 50;
                                } else if (k == 1 && !VelviRoConfig.disableMickerson) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_MICKERSON.get(), 1));
                                    attempt = 50;
                                } else if (k == 2 && !VelviRoConfig.disablePurpliciousCow) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_PCOW.get(), 1));
                                    attempt = 50;
                                } else if (k == 3 && !VelviRoConfig.disableQuantumCrystalMonster) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_QCM.get(), 1));
                                    attempt = 50;
                                } else if (k == 4 && !VelviRoConfig.disableBanana) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_BANANA.get(), 1));
                                    attempt = 50;
                                } else if (k == 5 && !VelviRoConfig.disableGrave) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_GRAVE.get(), 1));
                                    attempt = 50;
                                } else if (k == 6 && !VelviRoConfig.disableQuiver) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_QUIVER.get(), 1));
                                    attempt = 50;
                                } else if (k == 7 && !VelviRoConfig.disableSponge) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_SPONGE.get(), 1));
                                    attempt = 50;
                                } else if (k == 8 && !VelviRoConfig.disableBiome) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_BIOME.get(), 1));
                                    attempt = 50;
                                } else if (k == 9 && !VelviRoConfig.disableLoot) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_LOOT.get(), 1));
                                    attempt = 50;
                                } else if (k == 10 && !VelviRoConfig.disableFlyingSaddle) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_FLYING_SADDLE.get(), 1));
                                    attempt = 50;
                                }
                            }
                            // Five entries chosen by nextInt(5), each about 0.8% per try.
                            if (h >= 80 && h <= 83) {
                                int k = rand.nextInt(5);
                                if (k == 0 && !VelviRoConfig.disableJuggernaut) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_JUGGERNAUT.get(), 1));
                                    attempt = 50;
                                } else if (k == 1 && !VelviRoConfig.disableIlluminati) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_ILLUMINATI.get(), 1));
                                    attempt = 50;
                                } else if (k == 2 && !VelviRoConfig.disableSiamese) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_SIAMESE.get(), 1));
                                    attempt = 50;
                                } else if (k == 3 && !VelviRoConfig.disableDirt) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_DIRT.get(), 1));
                                    attempt = 50;
                                } else if (k == 4 && !VelviRoConfig.disableCobblestone) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_COBBLESTONE.get(), 1));
                                    attempt = 50;
                                }
                            }
                            // Eight entries chosen by nextInt(8) within this 9% band.
                            if (h >= 84 && h <= 92) {
                                int k = rand.nextInt(8);
                                if (k == 0 && !VelviRoConfig.disablePacMan) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_PACMAN.get(), 1));
                                    attempt = 50;
                                } else if (k == 1 && !VelviRoConfig.disableCheetah) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_CHEETAH.get(), 1));
                                    attempt = 50;
                                } else if (k == 2 && !VelviRoConfig.disableHouse) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_HOUSE.get(), 1));
                                    attempt = 50;
                                } else if (k == 3 && !VelviRoConfig.disableSiamese) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_SILVERFISH.get(), 1));
                                    attempt = 50;
                                } else if (k == 4 && !VelviRoConfig.disableWolf) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_WOLF.get(), 1));
                                    attempt = 50;
                                } else if (k == 5 && !VelviRoConfig.disableApple) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_APPLE.get(), 1));
                                    attempt = 50;
                                } else if (k == 6 && !VelviRoConfig.disableTorch) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_TORCH.get(), 1));
                                    attempt = 50;
                                } else if (k == 7 && !VelviRoConfig.disablePixie) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_PIXIE.get(), 1));
                                    attempt = 50;
                                }
                            }
                            // Four entries chosen by nextInt(4) within this 6% band.
                            if (h >= 93 && h <= 98) {
                                int k = rand.nextInt(4);
                                if (k == 0 && !VelviRoConfig.disableShield) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_SHIELD.get(), 1));
                                    attempt = 50;
                                } else if (k == 1 && !VelviRoConfig.disableDubstep) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_DUBSTEP.get(), 1));
                                    attempt = 50;
                                } else if (k == 2 && !VelviRoConfig.disableHeart) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_HEART.get(), 1));
                                    attempt = 50;
                                } else if (k == 3 && !VelviRoConfig.disableMoon) {
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_MOON.get(), 1));
                                    attempt = 50;
                                }
                            }
                            // The value 99 has no config switch, so once h reaches 99 the slot is
                            // filled and the tries end.
                            if (h >= 99) {
                                tileentitychest.func_70299_a(g, new ItemStack(VelviRo.PET_SUN.get(), 1));
                                attempt = 50;
                            }
                        }
                    } else if (g == 3 || g == 5) {
                        //Skip
                    } else {
                        // Both chance and h are drawn for every such slot even when the gate
                        // fails, so each slot consumes these two draws before any count draw.
                        // chance passes at 36 to 99, which is 64 of 100 values.
                        int chance = rand.nextInt(100);
                        int h = rand.nextInt(67);
                        int r;
                        // When the gate fails the slot is left empty.
                        if (chance > 35) {

                            // h 0 to 49 selects the common table and 50 to 66 the nugget table.
                            // Each h value has probability 1/67 after the gate, so the nugget
                            // table comes up in 17/67 × 64%, about 16% of slots.
                            if (h >= 0 && h <= 49 ) {
                                //Common
                                //Wheat
                                if (h >= 0 && h <= 14 ) {
                                    // nextInt(1) only returns 0, so this count is always 1.
                                    r = rand.nextInt(1) + 1;
                                    tileentitychest.func_70299_a(g, new ItemStack(Items.field_151015_O, r));
                                }

                                //Oak leaves
                                if (h >= 15 && h <= 30) {
                                    // Count 1 to 6, for h values 15 to 30.
                                    r = rand.nextInt(6) + 1;
                                    tileentitychest.func_70299_a(g, new ItemStack(Blocks.field_196642_W, r));
                                }

                                // h 31 to 43, thirteen values, with a count of 1 to 10.
                                if (h >= 31 && h <= 43) {
                                    r = rand.nextInt(10) + 1;
                                    tileentitychest.func_70299_a(g, new ItemStack(Items.field_221794_dg, r));
                                }

                                //Music Disks
                                if (h >= 44 && h <= 44) {
                                    // r covers 0 to 49 but only 0 to 9 give a disc, so a disc is
                                    // written for 10 of 50 values. With h = 44 at 1/67 and the 64%
                                    // gate, a slot holds a disc about 0.64 × 1/67 × 1/5 ≈ 0.19% of
                                    // the time; otherwise the slot stays empty.
                                    r = rand.nextInt(50);
                                    if (r == 0) {
                                        tileentitychest.func_70299_a(g, new ItemStack(Items.field_196189_ec, 1));
                                    }
                                    else if (r == 1) {
                                        tileentitychest.func_70299_a(g, new ItemStack(Items.field_196160_dU, 1));
                                    }
                                    else if (r == 2) {
                                        tileentitychest.func_70299_a(g, new ItemStack(Items.field_196162_dV, 1));
                                    }
                                    else if (r == 3) {
                                        tileentitychest.func_70299_a(g, new ItemStack(Items.field_196164_dW, 1));
                                    }
                                    else if (r == 4) {
                                        tileentitychest.func_70299_a(g, new ItemStack(Items.field_196168_dY, 1));
                                    }
                                    else if (r == 5) {
                                        tileentitychest.func_70299_a(g, new ItemStack(Items.field_196166_dX, 1));
                                    }
                                    else if (r == 6) {
                                        tileentitychest.func_70299_a(g, new ItemStack(Items.field_196170_dZ, 1));
                                    }
                                    else if (r == 7) {
                                        tileentitychest.func_70299_a(g, new ItemStack(Items.field_196187_ea, 1));
                                    }
                                    else if (r == 8) {
                                        tileentitychest.func_70299_a(g, new ItemStack(Items.field_196190_ed, 1));
                                    }
                                    else if (r == 9) {
                                        tileentitychest.func_70299_a(g, new ItemStack(Items.field_196188_eb, 1));
                                    }
                                }

                                //Emerald
                                if (h >= 45 && h <= 47) {
                                    // Same nextInt(1) + 1 form as above, so the count is 1.
                                    r = rand.nextInt(1) + 1;
                                    tileentitychest.func_70299_a(g, new ItemStack(Items.field_151166_bC, r));
                                }

                                //Diamond
                                if (h >= 48 && h <= 49) {
                                    // Count is again always 1; h 48 and 49 give this roll 2 of 67
                                    // values.
                                    r = rand.nextInt(1) + 1;
                                    tileentitychest.func_70299_a(g, new ItemStack(Items.field_151045_i, r));
                                }

                            } else {
                                //Nuggets
                                //Emerald
                                if (h >= 50 && h <= 50) {
                                    // Each nugget roll gives a count of 1 to 4 from nextInt(4) +
                                    // 1.
                                    r = rand.nextInt(4) + 1;
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.NUGGET_EMERALD.get(), r));
                                }

                                //Diamond
                                if (h >= 51 && h <= 51) {
                                    r = rand.nextInt(4) + 1;
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.NUGGET_DIAMOND.get(), r));
                                }

                                //Ender Pearl
                                if (h >= 52 && h <= 53) {
                                    // Two of the 67 h values, 52 and 53.
                                    r = rand.nextInt(4) + 1;
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.NUGGET_ENDER.get(), r));
                                }
                                //Lapis Lazuli
                                if (h >= 54 && h <= 57) {
                                    r = rand.nextInt(4) + 1;
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.NUGGET_LAPIS.get(), r));
                                }

                                //Obsidian
                                if (h >= 58 && h <= 61) {
                                    // Four values, 58 to 61, the same share as the lapis roll
                                    // above.
                                    r = rand.nextInt(4) + 1;
                                    tileentitychest.func_70299_a(g, new ItemStack(VelviRo.NUGGET_OBSIDIAN.get(), r));
                                }

                                //Iron nugget
                                if (h >= 62 && h <= 66) {
                                    // Iron nuggets take the widest nugget band, five values from
                                    // 62 to 66.
                                    r = rand.nextInt(4) + 1;
                                    tileentitychest.func_70299_a(g, new ItemStack(Items.field_191525_da, r));
                                }
                            }
                        }
                    }
                }



                // Reached only after the grass and biome checks passed and all logs, chest, leaves
                // and loot were written.
                return true;
            }
            // Ground under the surface block was not grass, so nothing was written.
            return false;
        }
    }
}
