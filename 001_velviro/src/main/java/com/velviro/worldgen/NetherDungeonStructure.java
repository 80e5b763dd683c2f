/*
 * Builds a small walled room with a stocked chest as a world structure, in three stages. A seeded
 * check admits about a quarter of 16 by 16 chunk regions. Start then applies the VelviRoConfig
 * switches and a frequency roll, and records one Piece with a random in-chunk position and
 * rotation. When chunks are placed, Start calls each overlapping Piece. That Piece writes the room
 * block by block, four blocks in from the chunk's starting corner, only if water or lava sits four
 * blocks above its base, then fills the chest with a pet item and random loot. Pieces that refuse
 * to build are dropped and the start's bounds recomputed.
 */
package com.velviro.worldgen;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.mojang.serialization.Codec;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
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
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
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
 * Holds no fields of its own. Per-dungeon data lives in the Start's piece list and in each Piece,
 * while this class only answers the engine's questions about stage, factory, start chance and
 * name.
 */
public class NetherDungeonStructure extends Structure<NoFeatureConfig>
{
    /**
     * Passes the codec straight to Structure. NoFeatureConfig carries no settings, so every tuning
     * value used here comes from VelviRoConfig instead.
     */
    public NetherDungeonStructure(Codec<NoFeatureConfig> config)
    {
        super(config);
    }

    /**
     * Reports RAW_GENERATION as the decoration stage this structure belongs to.
     */
    @Override
    public GenerationStage.Decoration func_236396_f_()
    {
        return GenerationStage.Decoration.RAW_GENERATION;
    }

    /**
     * Start::new fits because Start's constructor takes the six arguments the factory supplies, in
     * the same order. Every start this structure creates is therefore a Start, and its
     * func_230364_a_ decides whether any Piece exists at all.
     */
    @Override
    public IStartFactory<NoFeatureConfig> func_214557_a()
    {
        return Start::new;
    }

    /**
     * Region-wide gate. Chunk coordinates are divided by 16, so all 256 chunks of a 16 by 16
     * region seed the random the same way and get the same answer. About a quarter of regions
     * pass, and chunks in them still face the config roll in Start.
     */
    @Override
    protected boolean func_230363_a_(ChunkGenerator generator, BiomeProvider provider, long seed, SharedSeedRandom rand, int chunkX, int chunkZ, Biome biome, ChunkPos pos, NoFeatureConfig config)
    {
        // The arithmetic shift rounds toward negative infinity: chunkX 35 gives 2 (chunks 32..47),
        // and chunkX -3 gives -1 (chunks -16..-1), so negative coordinates also form whole
        // 16-chunk regions.
        int i = chunkX >> 4;
        int j = chunkZ >> 4;
        // << binds tighter than ^, so this is i ^ (j << 4), worked in int and then widened. For i
        // 2 and j -1: j << 4 is -16, and 2 ^ -16 is -14, which becomes -14L before being combined
        // with the world seed.
        rand.setSeed((long)(i ^ j << 4) ^ seed);
        // The first int from the fresh seed is discarded and the decision comes from the draw
        // after it; removing this call would change which regions pass for every seed.
        rand.nextInt();
        // nextDouble returns a value in [0, 1), so a region passes with probability 0.25.
        return rand.nextDouble() < 0.25D;
    }

    @Override
    public String func_143025_a()
    {
        return new ResourceLocation("velviro", "nether_dungeon").toString();
    }

    /**
     * Owns the inherited piece list field_75075_a and the bounds field_75074_b. func_230364_a_
     * fills the list with at most one Piece, func_230366_a_ builds and prunes it chunk by chunk,
     * and func_202500_a keeps the bounds in step after each of those changes.
     */
    public static class Start extends StructureStart<NoFeatureConfig>
    {
        /**
         * Only forwards to StructureStart; no piece exists until func_230364_a_ runs.
         */
        public Start(Structure<NoFeatureConfig> structure, int chunkX, int chunkZ, MutableBoundingBox mbb, int refs, long seed)
        {
            super(structure, chunkX, chunkZ, mbb, refs, seed);
        }

        /**
         * Decides whether this start gets a piece and where. Every early return leaves
         * field_75075_a empty, and an empty list makes the later placement call do nothing, so
         * returning is how a dungeon is skipped. The random draws come in a fixed order (frequency
         * roll, x offset, z offset, rotation), so reordering them changes which dungeons a given
         * world seed produces.
         */
        @Override
        public void func_230364_a_(DynamicRegistries dynamicRegistryManager, ChunkGenerator generator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn, NoFeatureConfig config)
        {
            // Either switch being true skips the dungeon before anything is drawn from
            // field_214631_d.
            if(VelviRoConfig.disableAllDungeons == true || VelviRoConfig.disableNetherDungeons == true) return;
            int frequency = VelviRoConfig.frequencyNetherDungeons;
            // Turns the setting into a skip threshold of 75 minus ten per point. With 3 it is 100
            // - 30 - 25 = 45, so rolls 0..44 skip and 55 of 100 go ahead. With 0 it is 75, so 25
            // of 100 go ahead. From 8 upward it is 0 or less, so no roll skips.
            frequency = 100 - (frequency*10) - 25;
            // nextInt(100) gives 0..99, so the threshold is the number of skipping rolls out of
            // 100; a threshold of 100 or more would skip every time.
            if(this.field_214631_d.nextInt(100) < frequency) return;

            // Block x inside the start chunk: for chunkX 3 that is 48 plus 0..15, so 48..63, and
            // the next line does the same for z. These values only set the Piece's recorded
            // position; the room itself is anchored by func_230383_a_.
            int i = (chunkX * 16) + this.field_214631_d.nextInt(16);
            int j = (chunkZ * 16) + this.field_214631_d.nextInt(16);
            // Height 57 by default, 26 when the start chunk's biome reports the NETHER category.
            // func_230383_a_ applies this rule again to the biome it samples itself, at a
            // different position.
            int k = 57;
            if(biomeIn.func_201856_r() == Biome.Category.NETHER) k = 26;

            // Drawn from the same random after the two offsets, so for a given seed the rotation
            // is tied to them.
            Rotation rotation = Rotation.func_222466_a(this.field_214631_d);
            // Adds the single piece. PART is passed as the location, so the piece stores and later
            // saves that same name.
            this.field_75075_a.add(new Piece(templateManagerIn, PART, new BlockPos(i, k, j), rotation, this.field_214631_d));
            // Recomputes the bounds now that the list holds the piece, so the start's box covers
            // it plus its 5-block margin.
            this.func_202500_a();
        }

        /**
         * Called per chunk with that chunk's box. Each overlapping piece gets a chance to build. A
         * piece that returns false is removed for good, so a dungeon whose site failed the
         * water-or-lava check is not tried again by later calls for the same start.
         */
        public void func_230366_a_(ISeedReader worldIn, StructureManager structureManager, ChunkGenerator chunkGenerator, Random rand, MutableBoundingBox mutableBoundingBox, ChunkPos chunkPos)
        {
            // Locking the list keeps the iterate-and-remove pass below from interleaving with
            // other code that takes the same lock on this list.
            synchronized (this.field_75075_a)
            {
                // An empty list, from a skipped or fully pruned start, does nothing here, not even
                // a bounds recompute.
                if (!this.field_75075_a.isEmpty())
                {
                    // Takes the first piece's box shifted by 5 on each axis, as func_202500_a's
                    // comment describes. A box whose minimum x is 100 becomes one starting at 105.
                    MutableBoundingBox mutableboundingbox = this.field_75075_a.get(0).func_74874_b().func_215127_b(5, 5, 5);
                    Vector3i vec3i = mutableboundingbox.func_215126_f();
                    // The reference point passed to every piece takes x and z from func_215126_f
                    // of the shifted box and y from its field_78895_b, so all pieces share one
                    // point derived from the first piece.
                    BlockPos blockpos = new BlockPos(vec3i.func_177958_n(), mutableboundingbox.field_78895_b, vec3i.func_177952_p());
                    // An explicit Iterator is needed because pieces are removed during the walk;
                    // removing through the list inside a for-each loop would throw
                    // ConcurrentModificationException.
                    Iterator<StructurePiece> iterator = this.field_75075_a.iterator();

                    while (iterator.hasNext())
                    {
                        StructurePiece structurepiece = iterator.next();

                        // The && short-circuits: func_230383_a_ only runs for pieces that pass the
                        // func_78884_a test against the chunk's box, and only a run that returns
                        // false removes a piece. Pieces that fail the box test stay in the list
                        // untouched.
                        if (structurepiece.func_74874_b().func_78884_a(mutableBoundingBox) && !structurepiece.func_230383_a_(worldIn, structureManager, chunkGenerator, rand, mutableBoundingBox, chunkPos, blockpos))
                        {
                            iterator.remove();
                        }
                    }

                    // Recomputed after pruning so the start's box no longer reserves room for
                    // removed pieces. With every piece gone, it falls back to the starting box
                    // from func_78887_a.
                    this.func_202500_a();
                }
            }
        }

        /**
         * The box starts from func_78887_a and is widened by each piece's box moved 5 down and 5 up
         * on every axis, so it holds the piece with 5 to spare and the piece's own chunk is always
         * placed. With no pieces, it stays at the starting box.
         */
        protected void func_202500_a()
        {
            // A fresh box is needed rather than the old one; growing the old box would keep the
            // extent of pieces that were pruned.
            this.field_75074_b = MutableBoundingBox.func_78887_a();

            for (StructurePiece component : this.field_75075_a)
            {
                this.field_75074_b.func_78888_b(component.func_74874_b().func_215127_b(-5, -5, -5));
                this.field_75074_b.func_78888_b(component.func_74874_b().func_215127_b(5, 5, 5));
            }
        }
    }

    /**
     * The one template location used in this file. Both template-loading constructors look up PART
     * no matter which location they were given or restored, and Start passes PART as the location
     * too.
     */
    private static final ResourceLocation PART = new ResourceLocation("velviro", "nether_dungeon");

    /**
     * One dungeon instance carrying a position, a rotation and a location. The location and
     * rotation round-trip through NBT, while the blocks in the world come from the hand-written
     * writes in func_230383_a_, which does not read the template.
     */
    public static class Piece extends TemplateStructurePiece
    {
        /**
         * Written under the key template by func_143011_b and read back by the NBT constructor. No
         * template lookup here reads it.
         */
        private ResourceLocation loc;
        /**
         * Feeds the PlacementSettings in both template-loading constructors and is saved by its
         * enum name under rot.
         */
        private Rotation rotation;

        /**
         * Restores a piece from saved data using the keys func_143011_b writes. Rotation.valueOf
         * is the enum's valueOf, which throws IllegalArgumentException if the stored rot text is
         * not the name of a Rotation constant.
         */
        public Piece(IStructurePieceType typeIn, CompoundNBT nbt)
        {
            super(typeIn, nbt);
            this.loc = new ResourceLocation(nbt.func_74779_i("template"));
            this.rotation = Rotation.valueOf(nbt.func_74779_i("rot"));
        }

        /**
         * Loading path that also sets up template state. It delegates first so that loc and
         * rotation are in place before the PlacementSettings is built from them.
         */
        public Piece(TemplateManager manager, CompoundNBT nbt)
        {
            this(WorldGen.NETHER_DUNGEON_PIECE, nbt);
            Template template = manager.func_200220_a(PART);
            // The stored rotation, no mirroring, and BlockIgnoreStructureProcessor.field_215204_a
            // as the processor. This is the same chain as in the fresh-piece constructor, so
            // loaded and new pieces get matching settings.
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
            // Applies the template at field_186178_c, whatever position the delegated super call
            // left there.
            this.func_186173_a(template, this.field_186178_c, placementsettings);
            // field_186176_a is then assigned from a second lookup, func_200219_b, for the same
            // PART.
            this.field_186176_a = manager.func_200219_b(PART);
        }

        /**
         * Fresh piece built by Start. Position and rotation come from Start's draws, and the
         * template is set up with the same settings as in the loading constructor.
         */
        public Piece(TemplateManager manager, ResourceLocation loc, BlockPos pos, Rotation rot, Random rand)
        {
            // Piece type from WorldGen, with 0 as the second super argument.
            super(WorldGen.NETHER_DUNGEON_PIECE, 0);
            this.field_186178_c = pos.func_177979_c(0);
            // Rotation must be assigned before the settings built below read it. Moving this after
            // them would hand func_186220_a a null rotation.
            this.rotation = rot;
            this.loc = loc;
            Template template = manager.func_200220_a(PART);
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
            this.func_186173_a(template, this.field_186178_c, placementsettings);
            this.field_186176_a = manager.func_200219_b(PART);
        }

        /**
         * Saves after the superclass's own data. It adds template as the location text and rot as
         * the enum name, for example COUNTERCLOCKWISE_90; these are exactly the keys the NBT
         * constructor reads.
         */
        protected void func_143011_b(CompoundNBT tagCompound)
        {
            super.func_143011_b(tagCompound);
            tagCompound.func_74778_a("template", loc.toString());
            tagCompound.func_74778_a("rot", this.rotation.name());
        }

        /**
         * Empty, so a call with any function string places nothing extra for this piece.
         */
        protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb)
        {

        }

        /**
         * Builds the room through direct block writes and fills its chest. The result drives
         * pruning in Start: false means the site was rejected before anything was written, and
         * true means the room was built. The layout is taken from the chunk being generated, not
         * from field_186178_c or rotation, so it comes out the same for every rotation and sits
         * four blocks in from the chunk's starting corner.
         */
        public boolean func_230383_a_(ISeedReader world, StructureManager p_230383_2_, ChunkGenerator chunkGeneratorIn, Random rand, MutableBoundingBox mutableBoundingBoxIn, ChunkPos chunkPosIn, BlockPos blockPosIn)
        {
            BlockPos startPos = chunkPosIn.func_206849_h(); //Beginning position of chunk
            Biome biomeIn = world.func_226691_t_(startPos); //Current biome

            // Same 57 or 26 rule as Start, but judged by the biome at the chunk's start position.
            int k = 57;
            if(biomeIn.func_201856_r() == Biome.Category.NETHER) k = 26;

            // Example: a chunk starting at x 48, z -32 outside the Nether gives a base at (52, 57,
            // -28). The shell then spans x 52..58, y 57..62 with the rim at 63, and z -28..-22,
            // and the check below reads (52, 61, -28).
            BlockPos basePos = new BlockPos(startPos.func_177958_n() + 4, k, startPos.func_177952_p() + 4);
            //Only build where water or lava sits four blocks above the base
            if(world.func_180495_p(basePos.func_177981_b(4)).func_177230_c() != Blocks.field_150355_j && world.func_180495_p(basePos.func_177981_b(4)).func_177230_c() != Blocks.field_150353_l){
                // Rejected site: returning before any write leaves the world untouched, and Start
                // removes this piece from its list.
                return false;
            }
            else{
                // Default wall and fence blocks. Both are swapped for another pair when the biome
                // category is NETHER, and every wall, window, rim and divider below uses whichever
                // pair was chosen.
                Block structureBlock = Blocks.field_196698_dj;
                Block fenceBlock = Blocks.field_196723_eg;
                if(biomeIn.func_201856_r() == Biome.Category.NETHER){
                    structureBlock = Blocks.field_196653_dH;
                    fenceBlock = Blocks.field_150386_bk;
                }
                // First of three fills that must run in this order: a solid 7 by 6 by 7 block of
                // the wall block covering y 0..5, 294 writes in all.
                for(int x = 0; x < 7; x++){
                    for(int y = 0; y < 6; y++){
                        for(int z = 0; z < 7; z++){
                            world.func_180501_a(new BlockPos(basePos.func_177958_n() + x, basePos.func_177956_o() + y, basePos.func_177952_p() + z), structureBlock.func_176223_P(), 1);
                        }
                    }
                }
                // Second fill: it carves the inner 5 by 4 by 5 cells (x and z 1..5, y 1..4) with
                // field_150350_a, leaving a one-block shell with y 0 as floor and y 5 as ceiling.
                // Run before the first fill, it would be covered again.
                for(int x = 1; x < 6; x++){
                    for(int y = 1; y < 5; y++){
                        for(int z = 1; z < 6; z++){
                            world.func_180501_a(new BlockPos(basePos.func_177958_n() + x, basePos.func_177956_o() + y, basePos.func_177952_p() + z), Blocks.field_150350_a.func_176223_P(), 1);
                        }
                    }
                }
                // Third fill: it replaces the 5 by 5 floor inside the shell at y 0 with
                // field_150425_aM, while the outer ring of y 0 keeps the wall block.
                for(int x = 1; x < 6; x++){
                    for(int y = 0; y < 1; y++){
                        for(int z = 1; z < 6; z++){
                            world.func_180501_a(new BlockPos(basePos.func_177958_n() + x, basePos.func_177956_o() + y, basePos.func_177952_p() + z), Blocks.field_150425_aM.func_176223_P(), 1);
                        }
                    }
                }
                // The top rim at y 6 alternates blocks around the perimeter. Corners and even
                // offsets get the wall block (the first twelve lines below), and odd offsets get the
                // fence block (the twelve after them).
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 0, basePos.func_177956_o() + 6, basePos.func_177952_p() + 0), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 0, basePos.func_177956_o() + 6, basePos.func_177952_p() + 2), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 0, basePos.func_177956_o() + 6, basePos.func_177952_p() + 4), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 0, basePos.func_177956_o() + 6, basePos.func_177952_p() + 6), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 2, basePos.func_177956_o() + 6, basePos.func_177952_p() + 6), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 4, basePos.func_177956_o() + 6, basePos.func_177952_p() + 6), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 6, basePos.func_177956_o() + 6, basePos.func_177952_p() + 6), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 6, basePos.func_177956_o() + 6, basePos.func_177952_p() + 4), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 6, basePos.func_177956_o() + 6, basePos.func_177952_p() + 2), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 6, basePos.func_177956_o() + 6, basePos.func_177952_p() + 0), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 4, basePos.func_177956_o() + 6, basePos.func_177952_p() + 0), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 2, basePos.func_177956_o() + 6, basePos.func_177952_p() + 0), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 0, basePos.func_177956_o() + 6, basePos.func_177952_p() + 1), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 0, basePos.func_177956_o() + 6, basePos.func_177952_p() + 3), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 0, basePos.func_177956_o() + 6, basePos.func_177952_p() + 5), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 1, basePos.func_177956_o() + 6, basePos.func_177952_p() + 6), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 3, basePos.func_177956_o() + 6, basePos.func_177952_p() + 6), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 6, basePos.func_177952_p() + 6), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 6, basePos.func_177956_o() + 6, basePos.func_177952_p() + 5), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 6, basePos.func_177956_o() + 6, basePos.func_177952_p() + 3), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 6, basePos.func_177956_o() + 6, basePos.func_177952_p() + 1), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 6, basePos.func_177952_p() + 0), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 3, basePos.func_177956_o() + 6, basePos.func_177952_p() + 0), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 1, basePos.func_177956_o() + 6, basePos.func_177952_p() + 0), fenceBlock.func_176223_P(), 1);

                // Four wall blocks climbing diagonally along x 5, at (y1, z5), (y2, z4), (y3, z3)
                // and (y4, z2), each one up and one toward lower z.
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 4, basePos.func_177952_p() + 2), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 3, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 2, basePos.func_177952_p() + 4), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 1, basePos.func_177952_p() + 5), structureBlock.func_176223_P(), 1);
                // Clears the ceiling at y 5 over z 2..5 on x 5, opening the shell above the climb.
                // The rim already written at y 6 is not touched.
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 5, basePos.func_177952_p() + 2), Blocks.field_150350_a.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 5, basePos.func_177952_p() + 3), Blocks.field_150350_a.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 5, basePos.func_177952_p() + 4), Blocks.field_150350_a.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 5, basePos.func_177952_p() + 5), Blocks.field_150350_a.func_176223_P(), 1);
                // Also clears (5, 4, 3), the cell above the third step, so the space over it stays
                // open.
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 4, basePos.func_177952_p() + 3), Blocks.field_150350_a.func_176223_P(), 1);

                // Fills x 5, z 3 from y 1 to 3, so the column under that step is solid.
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 1, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 2, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 3, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);

                // Start of a divider across z 3 from x 1 to 5. At x 4 the two middle cells, y 2
                // and 3, are fence blocks between solid ends.
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 4, basePos.func_177956_o() + 1, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 4, basePos.func_177956_o() + 2, basePos.func_177952_p() + 3), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 4, basePos.func_177956_o() + 3, basePos.func_177952_p() + 3), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 4, basePos.func_177956_o() + 4, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);

                // At x 3 the divider is solid from y 1 to 4.
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 3, basePos.func_177956_o() + 1, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 3, basePos.func_177956_o() + 2, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 3, basePos.func_177956_o() + 3, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 3, basePos.func_177956_o() + 4, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);

                // At x 2 only y 3 and 4 are set, leaving y 1 and 2 as the carved space: a two-high
                // gap through the divider.
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 2, basePos.func_177956_o() + 3, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 2, basePos.func_177956_o() + 4, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);

                // At x 1 the divider is solid from y 1 to 4, meeting the shell at x 0.
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 1, basePos.func_177956_o() + 1, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 1, basePos.func_177956_o() + 2, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 1, basePos.func_177956_o() + 3, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 1, basePos.func_177956_o() + 4, basePos.func_177952_p() + 3), structureBlock.func_176223_P(), 1);

                // Replaces shell blocks at y 2 with fence blocks at offsets 1, 3 and 5 along all
                // four walls, twelve in all. Later writes win, so these have to come after the
                // shell fill.
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 0, basePos.func_177956_o() + 2, basePos.func_177952_p() + 1), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 0, basePos.func_177956_o() + 2, basePos.func_177952_p() + 3), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 0, basePos.func_177956_o() + 2, basePos.func_177952_p() + 5), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 1, basePos.func_177956_o() + 2, basePos.func_177952_p() + 6), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 3, basePos.func_177956_o() + 2, basePos.func_177952_p() + 6), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 2, basePos.func_177952_p() + 6), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 6, basePos.func_177956_o() + 2, basePos.func_177952_p() + 5), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 6, basePos.func_177956_o() + 2, basePos.func_177952_p() + 3), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 6, basePos.func_177956_o() + 2, basePos.func_177952_p() + 1), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 2, basePos.func_177952_p() + 0), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 3, basePos.func_177956_o() + 2, basePos.func_177952_p() + 0), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 1, basePos.func_177956_o() + 2, basePos.func_177952_p() + 0), fenceBlock.func_176223_P(), 1);

                // The same twelve positions one row up at y 3, so each wall opening is two fence
                // blocks tall.
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 0, basePos.func_177956_o() + 3, basePos.func_177952_p() + 1), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 0, basePos.func_177956_o() + 3, basePos.func_177952_p() + 3), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 0, basePos.func_177956_o() + 3, basePos.func_177952_p() + 5), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 1, basePos.func_177956_o() + 3, basePos.func_177952_p() + 6), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 3, basePos.func_177956_o() + 3, basePos.func_177952_p() + 6), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 3, basePos.func_177952_p() + 6), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 6, basePos.func_177956_o() + 3, basePos.func_177952_p() + 5), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 6, basePos.func_177956_o() + 3, basePos.func_177952_p() + 3), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 6, basePos.func_177956_o() + 3, basePos.func_177952_p() + 1), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 3, basePos.func_177952_p() + 0), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 3, basePos.func_177956_o() + 3, basePos.func_177952_p() + 0), fenceBlock.func_176223_P(), 1);
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 1, basePos.func_177956_o() + 3, basePos.func_177952_p() + 0), fenceBlock.func_176223_P(), 1);

                // Two floor spots, (5, 0, 2) and (4, 0, 5), get either the floor block again or
                // the NETHER_SPAWN block, depending on this setting.
                if(VelviRoConfig.disableMobsSpawnInDungeons) {
                    world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 0, basePos.func_177952_p() + 2), Blocks.field_150425_aM.func_176223_P(), 1);
                    world.func_180501_a(new BlockPos(basePos.func_177958_n() + 4, basePos.func_177956_o() + 0, basePos.func_177952_p() + 5), Blocks.field_150425_aM.func_176223_P(), 1);
                }
                else {
                    // Each spawn block is written before its tick is queued with delay 5 through
                    // func_205220_G_().func_205360_a, so the queued tick targets a position that
                    // already holds that block.
                    world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 0, basePos.func_177952_p() + 2), VelviRo.NETHER_SPAWN.get().func_176223_P(), 1);
                    world.func_205220_G_().func_205360_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 0, basePos.func_177952_p() + 2), VelviRo.NETHER_SPAWN.get(), 5);
                    world.func_180501_a(new BlockPos(basePos.func_177958_n() + 4, basePos.func_177956_o() + 0, basePos.func_177952_p() + 5), VelviRo.NETHER_SPAWN.get().func_176223_P(), 1);
                    world.func_205220_G_().func_205360_a(new BlockPos(basePos.func_177958_n() + 4, basePos.func_177956_o() + 0, basePos.func_177952_p() + 5), VelviRo.NETHER_SPAWN.get(), 5);
                }
                // Chest at (5, 1, 2), on the floor beneath the top step at (5, 4, 2), with its
                // state rotated COUNTERCLOCKWISE_90. It is written after all the walls, so no
                // later write replaces it.
                world.func_180501_a(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 1, basePos.func_177952_p() + 2), Blocks.field_150486_ae.func_176223_P().func_185907_a(Rotation.COUNTERCLOCKWISE_90), 1);
                // Reads back the tile entity at the chest's position and casts it; every slot
                // write below goes into this chest.
                ChestTileEntity chesttileentity1 = (ChestTileEntity)world.func_175625_s(new BlockPos(basePos.func_177958_n() + 5, basePos.func_177956_o() + 1, basePos.func_177952_p() + 2));
                // The loop starts at 1, so slot 0 is never filled. With 27 slots, as in a single
                // chest, slots 1, 2 and 6..26 (23 slots) get loot rolls, slot 4 gets the pet, and
                // slots 3 and 5 stay empty.
                for (int l1 = 1; l1 < chesttileentity1.func_70302_i_(); l1++) {
                    if(l1 == 4){ //Reserve slot 4 for a pet
                        // Each attempt draws a tier from 0..99, then a pet within that tier. If
                        // the chosen pet is disabled, the whole attempt is retried. Setting attempt
                        // to 50 makes the loop's increment end it. If all 51 attempts hit disabled
                        // pets, slot 4 stays empty.
                        for(int attempt = 0; attempt <= 50; attempt++){ //Try up to 51 times to pick an enabled pet
                            // Tier roll over 0..99: 0-19 is 20%, 20-49 is 30%, 50-74 is 25%, 75-79
                            // is 5%, 80-83 is 4%, 84-92 is 9%, 93-98 is 6%, and 99 is 1%. The tier
                            // tests below are separate ifs, but their ranges do not overlap, so
                            // each attempt enters exactly one.
                            int rand2 = rand.nextInt(100);
                            // 20% tier of eight pets, each checked against its own disable flag,
                            // so each has 20% / 8 = 2.5% per attempt. A disabled pick leaves
                            // attempt unchanged, so the next pass draws a new tier as well as a
                            // new pet.
                            if(rand2 >= 0 && rand2 <= 19){
                                int randPet = rand.nextInt(8);
                                if(randPet == 0){
                                    if(VelviRoConfig.disableGhast == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_GHAST.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 1){
                                    if(VelviRoConfig.disableCreeper == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_CREEPER.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 2){
                                    if(VelviRoConfig.disableEnderman == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_ENDERMAN.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 3){
                                    if(VelviRoConfig.disableIronGolem == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_IRON_GOLEM.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 4){
                                    if(VelviRoConfig.disableSnowGolem == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_SNOW_GOLEM.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 5){
                                    if(VelviRoConfig.disableSpider == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_SPIDER.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 6){
                                    if(VelviRoConfig.disableMagmaCube == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_MAGMA_CUBE.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 7){
                                    if(VelviRoConfig.disableBlaze == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_BLAZE.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                            }
                            // 30% tier of seven pets, about 4.3% each per attempt.
                            if(rand2 >= 20 && rand2 <= 49){
                                int randPet = rand.nextInt(7);
                                if(randPet == 0){
                                    if(VelviRoConfig.disableSheep == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_SHEEP.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 1){
                                    if(VelviRoConfig.disableCow == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_COW.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 2){
                                    if(VelviRoConfig.disableChicken == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_CHICKEN.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 3){
                                    if(VelviRoConfig.disablePig == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_PIG.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 4){
                                    if(VelviRoConfig.disableSquid == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_SQUID.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 5){
                                    if(VelviRoConfig.disableOcelot == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_OCELOT.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 6){
                                    if(VelviRoConfig.disableMooshroom == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_MOOSHROOM.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                            }
                            // 25% tier of thirteen items, about 1.9% each per attempt.
                            if(rand2 >= 50 && rand2 <= 74){
                                int randPet = rand.nextInt(13);
                                if(randPet == 0){
                                    if(VelviRoConfig.disableFurnace == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_FURNACE.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 1){
                                    if(VelviRoConfig.disableEnchantingTable == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_ENCHANTING_TABLE.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 2){
                                    if(VelviRoConfig.disableCraftingTable == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_CRAFTING_TABLE.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 3){
                                    if(VelviRoConfig.disableChest == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_CHEST_NEW, 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 4){
                                    if(VelviRoConfig.disableDoubleChest == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_DOUBLE_CHEST_NEW, 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 5){
                                    if(VelviRoConfig.disableBed == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_BED.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 6){
                                    if(VelviRoConfig.disableJukebox == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_JUKEBOX.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 7){
                                    if(VelviRoConfig.disableAnvil == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_ANVIL.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 8){
                                    if(VelviRoConfig.disableBrewingStand == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_BREWING_STAND.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 9){
                                    if(VelviRoConfig.disableNetherPortal == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_NETHER_PORTAL.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 10){
                                    if(VelviRoConfig.disableEnderChest == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_ENDER_CHEST.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 11){
                                    if(VelviRoConfig.disableSaddle == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_SADDLE.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 12){
                                    if(VelviRoConfig.disableLead == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_LEAD.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                            }
                            // 5% tier of eleven items, about 0.45% each per attempt.
                            if(rand2 >= 75 && rand2 <= 79){
                                int randPet = rand.nextInt(11);
                                if(randPet == 0){
                                    if(VelviRoConfig.disablePingot == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_PINGOT.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 1){
                                    if(VelviRoConfig.disableMickerson == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_MICKERSON.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 2){
                                    if(VelviRoConfig.disablePurpliciousCow == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_PCOW.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 3){
                                    if(VelviRoConfig.disableQuantumCrystalMonster == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_QCM.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 4){
                                    if(VelviRoConfig.disableBanana == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_BANANA.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 5){
                                    if(VelviRoConfig.disableGrave == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_GRAVE.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 6){
                                    if(VelviRoConfig.disableQuiver == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_QUIVER.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 7){
                                    if(VelviRoConfig.disableSponge == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_SPONGE.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 8){
                                    if(VelviRoConfig.disableBiome == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_BIOME.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 9){
                                    if(VelviRoConfig.disableLoot == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_LOOT.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 10){
                                    if(VelviRoConfig.disableFlyingSaddle == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_FLYING_SADDLE.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                            }
                            // 4% tier of five items, 0.8% each per attempt.
                            if(rand2 >= 80 && rand2 <= 83){
                                int randPet = rand.nextInt(5);
                                if(randPet == 0){
                                    if(VelviRoConfig.disableJuggernaut == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_JUGGERNAUT.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 1){
                                    if(VelviRoConfig.disableIlluminati == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_ILLUMINATI.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 2){
                                    if(VelviRoConfig.disableSiamese == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_SIAMESE.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 3){
                                    if(VelviRoConfig.disableDirt == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_DIRT.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 4){
                                    if(VelviRoConfig.disableCobblestone == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_COBBLESTONE.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                            }
                            // 9% tier of eight items, about 1.1% each per attempt.
                            if(rand2 >= 84 && rand2 <= 92){
                                int randPet = rand.nextInt(8);
                                if(randPet == 0){
                                    if(VelviRoConfig.disablePacMan == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_PACMAN.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 1){
                                    if(VelviRoConfig.disableCheetah == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_CHEETAH.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 2){
                                    if(VelviRoConfig.disableHouse == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_HOUSE.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 3){
                                    if(VelviRoConfig.disableSiamese == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_SILVERFISH.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 4){
                                    if(VelviRoConfig.disableWolf == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_WOLF.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 5){
                                    if(VelviRoConfig.disableApple == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_APPLE.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 6){
                                    if(VelviRoConfig.disableTorch == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_TORCH.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 7){
                                    if(VelviRoConfig.disablePixie == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_PIXIE.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                            }
                            // 6% tier of four items, 1.5% each per attempt.
                            if(rand2 >= 93 && rand2 <= 98){
                                int randPet = rand.nextInt(4);
                                if(randPet == 0){
                                    if(VelviRoConfig.disableShield == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_SHIELD.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 1){
                                    if(VelviRoConfig.disableDubstep == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_DUBSTEP.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 2){
                                    if(VelviRoConfig.disableHeart == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_HEART.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                                else if(randPet == 3){
                                    if(VelviRoConfig.disableMoon == false) {
                                        chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_MOON.get(), 1));
                                        attempt = 50; //Stop loop on success
                                    }
                                }
                            }
                            // Roll 99 is the only tier with no disable check. It always fills slot
                            // 4 with PET_WITHER and ends the loop on the attempt where it comes
                            // up.
                            if(rand2 >= 99){
                                chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.PET_WITHER.get(), 1));
                                attempt = 50; //Stop loop on success
                            }
                        }
                    }
                    else if(l1 == 3 || l1 == 5){
                        //Do nothing
                    }
                    else {
                        // Two draws are taken for every loot slot, even when the first leaves the
                        // slot empty. Whenever a band is matched, one more draw follows for the
                        // amount or item, so the random's position depends on the outcomes of
                        // earlier slots.
                        int r = rand.nextInt(100);
                        int r2 = rand.nextInt(67);
                        // r above 35 covers 64 of the 100 values (36..99), so each loot slot is
                        // filled at most about 64% of the time; otherwise it stays empty whatever
                        // r2 is.
                        if(r > 35) {
                            // r2 spans 0..66, 67 values. The range 0..49 holds six bands of items
                            // from Items and Blocks, and 50..66 holds five bands of VelviRo items
                            // and one from Items.
                            if (r2 <= 49) {
                                // 9 of the 67 r2 values; nextInt(3) + 1 gives an amount of 1..3.
                                if (r2 >= 0 && r2 <= 8) {
                                    int amount = rand.nextInt(3) + 1;
                                    chesttileentity1.func_70299_a(l1, new ItemStack(Items.field_151065_br, amount));
                                }
                                // 22 of the 67 values, the widest band. It gives 1..6 of
                                // field_196653_dH, the same block that walls the Nether variant of
                                // the room.
                                if (r2 >= 9 && r2 <= 30) {
                                    int amount = rand.nextInt(6) + 1;
                                    chesttileentity1.func_70299_a(l1, new ItemStack(Blocks.field_196653_dH, amount));
                                }
                                // 10 of the 67 values; the amount is 1..10.
                                if (r2 >= 31 && r2 <= 40) {
                                    int amount = rand.nextInt(10) + 1;
                                    chesttileentity1.func_70299_a(l1, new ItemStack(Items.field_151044_h, amount));
                                }
                                // A single r2 value, then nextInt(50) gives 50 outcomes of which
                                // only 0..9 place an item, each a different single Items entry;
                                // the other 40 leave the slot empty. A given one of the ten lands
                                // in a slot with chance 0.64 × 1/67 × 1/50.
                                if (r2 >= 41 && r2 <= 41) {
                                    int amount = rand.nextInt(50);
                                    if(amount == 0) chesttileentity1.func_70299_a(l1, new ItemStack(Items.field_196189_ec, 1));
                                    else if(amount == 1) chesttileentity1.func_70299_a(l1, new ItemStack(Items.field_196160_dU, 1));
                                    else if(amount == 2) chesttileentity1.func_70299_a(l1, new ItemStack(Items.field_196162_dV, 1));
                                    else if(amount == 3) chesttileentity1.func_70299_a(l1, new ItemStack(Items.field_196164_dW, 1));
                                    else if(amount == 4) chesttileentity1.func_70299_a(l1, new ItemStack(Items.field_196168_dY, 1));
                                    else if(amount == 5) chesttileentity1.func_70299_a(l1, new ItemStack(Items.field_196166_dX, 1));
                                    else if(amount == 6) chesttileentity1.func_70299_a(l1, new ItemStack(Items.field_196170_dZ, 1));
                                    else if(amount == 7) chesttileentity1.func_70299_a(l1, new ItemStack(Items.field_196187_ea, 1));
                                    else if(amount == 8) chesttileentity1.func_70299_a(l1, new ItemStack(Items.field_196190_ed, 1));
                                    else if(amount == 9) chesttileentity1.func_70299_a(l1, new ItemStack(Items.field_196188_eb, 1));
                                }
                                // 3 of the 67 values; the amount is 1..4 of field_150343_Z.
                                if (r2 >= 42 && r2 <= 44) {
                                    int amount = rand.nextInt(4) + 1;
                                    chesttileentity1.func_70299_a(l1, new ItemStack(Blocks.field_150343_Z, amount));
                                }
                                if (r2 >= 45 && r2 <= 49) {
                                    // nextInt(1) can only return 0, so the amount here is always
                                    // 1.
                                    int amount = rand.nextInt(1) + 1;
                                    chesttileentity1.func_70299_a(l1, new ItemStack(Items.field_151043_k, amount));
                                }
                            } else {
                                // Every band on this side draws an amount of 1..4. Band sizes out
                                // of 67 are NUGGET_EMERALD 1, NUGGET_DIAMOND 1, NUGGET_ENDER 2,
                                // NUGGET_LAPIS 4, NUGGET_OBSIDIAN 4 and field_191525_da 5, which
                                // together cover the 17 values 50..66.
                                if (r2 >= 50 && r2 <= 50) {
                                    int amount = rand.nextInt(4) + 1;
                                    chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.NUGGET_EMERALD.get(), amount));
                                }
                                if (r2 >= 51 && r2 <= 51) {
                                    int amount = rand.nextInt(4) + 1;
                                    chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.NUGGET_DIAMOND.get(), amount));
                                }
                                if (r2 >= 52 && r2 <= 53) {
                                    int amount = rand.nextInt(4) + 1;
                                    chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.NUGGET_ENDER.get(), amount));
                                }
                                if (r2 >= 54 && r2 <= 57) {
                                    int amount = rand.nextInt(4) + 1;
                                    chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.NUGGET_LAPIS.get(), amount));
                                }
                                if (r2 >= 58 && r2 <= 61) {
                                    int amount = rand.nextInt(4) + 1;
                                    chesttileentity1.func_70299_a(l1, new ItemStack(VelviRo.NUGGET_OBSIDIAN.get(), amount));
                                }
                                // This last band ends at 66, the largest value nextInt(67)
                                // returns, so every r2 value maps to exactly one band.
                                if (r2 >= 62 && r2 <= 66) {
                                    int amount = rand.nextInt(4) + 1;
                                    chesttileentity1.func_70299_a(l1, new ItemStack(Items.field_191525_da, amount));
                                }
                            }
                        }
                    }
                }
                // Reached only after the room and chest are written; true keeps this piece in
                // Start's list.
                return true;
            }
        }
    }
}
