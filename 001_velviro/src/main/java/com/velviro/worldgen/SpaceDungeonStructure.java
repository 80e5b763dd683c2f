/*
 * Builds a small single-layer dungeon at height 250, with a loot chest on top. A region-wide roll
 * picks candidate chunks. Start then checks config switches and a frequency roll before adding one
 * Piece. That Piece sets its blocks one by one around the center of each chunk it is placed into,
 * instead of pasting its template. Start's piece list is the shared state: func_230364_a_ fills
 * it, func_202500_a rebuilds the bounds after every change, and func_230366_a_ walks it under a
 * lock per generated chunk. Piece writes its template id and rotation to NBT so a saved start can
 * be rebuilt from the same keys.
 */
package com.velviro.worldgen;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.mojang.serialization.Codec;

import java.util.Iterator;
import java.util.Random;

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
 * Structure with no config whose starts each hold at most one Piece; candidate chunks come from
 * func_230363_a_ and the actual build from Start.
 */
public class SpaceDungeonStructure extends Structure<NoFeatureConfig> {

    @SuppressWarnings("deprecation")
    public SpaceDungeonStructure(Codec<NoFeatureConfig> configFactoryIn) {
        super(configFactoryIn);
    }

    /**
     * Reports the RAW_GENERATION decoration stage, so the world generator schedules this structure
     * with that stage's features.
     */
    @Override
    public GenerationStage.Decoration func_236396_f_() {
        return GenerationStage.Decoration.RAW_GENERATION;
    }

    @Override
    public Structure.IStartFactory<NoFeatureConfig> func_214557_a() {
        // Start's constructor matches the factory's parameter list, so a constructor reference is
        // enough here.
        return SpaceDungeonStructure.Start::new;
    }

    public String func_143025_a() {
        // This gives "velviro:space_dungeon", the same id as PART.
        return (new ResourceLocation("velviro", "space_dungeon")).toString();
    }

    @Override
	protected boolean func_230363_a_(ChunkGenerator generator, BiomeProvider provider, long seed,
			SharedSeedRandom rand, int chunkX, int chunkZ, Biome biome, ChunkPos pos, NoFeatureConfig config) {
		// The arithmetic shift groups chunks into 16 by 16 regions, for example chunkX 35 gives 2
		// and chunkX -1 gives -1.
		int i = chunkX >> 4;
		int j = chunkZ >> 4;
		// The seed depends only on the region numbers and the world seed, so every chunk in one
		// region gets the same answer, and asking again for the same chunk repeats it.
		rand.setSeed((long) (i ^ (j << 4)) ^ seed);
		// The first draw after seeding is discarded, so only the second draw, a double, decides
		// the 25% roll.
		rand.nextInt();
		//Give a 25% chance of it generating
		return rand.nextDouble() < 0.25D;
	}
    
    /**
     * Start decides whether a candidate chunk really gets a dungeon and owns the piece list that
     * the world generator later places chunk by chunk.
     */
    public static class Start extends StructureStart<NoFeatureConfig> {

        public Start(Structure<NoFeatureConfig> structureIn, int chunkX, int chunkZ, MutableBoundingBox mutableBoundingBox, int referenceIn, long seedIn) {
            super(structureIn, chunkX, chunkZ, mutableBoundingBox, referenceIn, seedIn);
        }

        @Override
        public void func_230364_a_(DynamicRegistries dynamicRegistryManager, ChunkGenerator chunkGenerator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn, NoFeatureConfig config) {
        	
        	// Returning here leaves the piece list empty, so func_230366_a_ below skips all
        	// placement for this start.
        	if(VelviRoConfig.disableAllDungeons || VelviRoConfig.disableSpaceDungeons) {
        		return;
        	}
            
        	//A config value of c gives a (20 + 10 * c)% chance to generate
        	int freq = VelviRoConfig.frequencySpaceDungeons;
			// Worked numbers: a config value of 3 gives 100 - 30 - 20 = 50, so draws 0 to 49
			// return and 50 to 99 go on, which is 50%. A value of 8 or more makes freq zero or
			// negative, so the test never returns. A value of -2 gives 100, so no draw from 0 to
			// 99 can pass.
			freq = 100 - (freq*10) - 20;
			// Uses the start's own random source, the same one that also picks the position and
			// rotation below, so changing the order of these draws changes every later result.
			if (this.field_214631_d.nextInt(100) < freq)
				return;
        	
            // Picks one block column inside the chunk: chunkX -3 gives -48 plus 0 to 15, so x runs
            // from -48 to -33, and z is chosen the same way.
            int i = chunkX * 16 + this.field_214631_d.nextInt(16);
            int j = chunkZ * 16 + this.field_214631_d.nextInt(16);
            // The rotation is stored in the piece and saved to NBT, but the block layout in
            // Piece.func_230383_a_ is written with fixed offsets.
            Rotation rotation = Rotation.func_222466_a(this.field_214631_d);
            // The height is fixed at 250 whatever the terrain below the chosen column.
            this.field_75075_a.add(new Piece(templateManagerIn, PART, new BlockPos(i, 250, j), rotation, this.field_214631_d));
            // Bounds must be rebuilt after adding the piece; otherwise the start keeps the empty
            // box it had before.
            this.func_202500_a();
        }

        /**
         * Called per generated chunk with that chunk's box; places every piece that overlaps it
         * and drops pieces whose placement reports failure.
         */
        @Override
	    public void func_230366_a_(ISeedReader p_230366_1_, StructureManager p_230366_2_, ChunkGenerator p_230366_3_, Random p_230366_4_, MutableBoundingBox p_230366_5_, ChunkPos p_230366_6_) {
        	// Locks the shared piece list so iteration and removal here don't interleave with
        	// other code that locks the same list.
        	synchronized(this.field_75075_a) {
                if (!this.field_75075_a.isEmpty()) {
                	// Only the first piece's box sets the position handed to each placement call,
                	// even when the list holds more pieces.
                	MutableBoundingBox mutableboundingbox = this.field_75075_a.get(0).func_74874_b();
                	MutableBoundingBox mutableboundingbox2 = mutableboundingbox.func_215127_b(10, 10, 10);
                	Vector3i centerVector = mutableboundingbox2.func_215126_f();
                	// The passed position takes its x and z from the center of the derived box and
                	// its y from the box's field_78895_b, not from its center.
                	BlockPos centerBlockPos = new BlockPos(centerVector.func_177958_n(), mutableboundingbox2.field_78895_b, centerVector.func_177952_p());
                	Iterator<StructurePiece> iterator = this.field_75075_a.iterator();

    				while(iterator.hasNext()) {
    					StructurePiece structurepiece = iterator.next();
    					// The && short-circuits, so placement runs only for pieces whose box
    					// intersects the chunk's box; non-overlapping pieces are neither placed
    					// nor removed.
    					if (structurepiece.func_74874_b().func_78884_a(p_230366_5_) && !structurepiece.func_230383_a_(p_230366_1_, p_230366_2_, p_230366_3_, p_230366_4_, p_230366_5_, p_230366_6_, centerBlockPos)) {
    						// Only a false result removes a piece; Piece.func_230383_a_ always
    						// returns true, so a Piece of this class stays in the list after
    						// placing.
    						iterator.remove();
    					}
    				}
                    // Rebuilt after the loop so the bounds match the list once removals are done.
                    this.func_202500_a();
                }
        	}
	    }

        /**
         * Rebuilds the start's bounds from scratch out of the current piece list; every change to
         * the list must be followed by this call.
         */
        @Override
        protected void func_202500_a() {
        	//Bounds hold each piece's box moved 10 down and 10 up on every axis, so the piece's own chunk is always placed
        	this.field_75074_b = MutableBoundingBox.func_78887_a();

            // With an empty list no box is merged in, so the bounds stay whatever func_78887_a
            // returns.
            for(StructurePiece structurepiece : this.field_75075_a) {
               this.field_75074_b.func_78888_b(structurepiece.func_74874_b().func_215127_b(-10, -10, -10));
               this.field_75074_b.func_78888_b(structurepiece.func_74874_b().func_215127_b(10, 10, 10));
            }
        }
    }

    /**
     * The one template id used by the structure name and by every Piece constructor when loading
     * the template, whatever id a constructor receives.
     */
    private static final ResourceLocation PART = new ResourceLocation("velviro", "space_dungeon");

    /**
     * Template-based piece whose own placement method sets blocks and chest loot directly.
     */
    public static class Piece extends TemplateStructurePiece {
        /**
         * Written to and read from NBT under the key "template".
         */
        private ResourceLocation loc;
        /**
         * Written to NBT by its enum name under "rot" and read back with valueOf, so the names
         * must round-trip.
         */
        private Rotation rotation;

        /**
         * Rebuilds the two fields from saved NBT; Rotation.valueOf throws IllegalArgumentException
         * if "rot" holds a name that is not a constant.
         */
        public Piece(IStructurePieceType structurePieceTypeIn, CompoundNBT nbt) {
            super(structurePieceTypeIn, nbt);
            this.loc = new ResourceLocation(nbt.func_74779_i("template"));
            this.rotation = Rotation.valueOf(nbt.func_74779_i("rot"));
        }

        /**
         * The delegating call must run first so that rotation is already read from NBT before the
         * placement settings below use it.
         */
        public Piece(TemplateManager templateManager, CompoundNBT nbt) {
            this(WorldGen.SPACE_DUNGEON_PIECE, nbt);
            Template template = templateManager.func_200220_a(PART);
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE)
                    .func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
            // Hands the template, the position restored by the superclass and the settings to the
            // superclass setup.
            this.func_186173_a(template, this.field_186178_c, placementsettings);
            // The template field is then replaced with the result of a second lookup of PART
            // through func_200219_b.
            this.field_186176_a = templateManager.func_200219_b(PART);
        }

        /**
         * Used by Start to create a fresh piece at the chosen position and rotation.
         */
        public Piece(TemplateManager templateManager, ResourceLocation template, BlockPos pos, Rotation rot, Random rand) {
            // Passes the piece type registered in WorldGen and 0 as the second superclass
            // argument.
            super(WorldGen.SPACE_DUNGEON_PIECE, 0);
            this.field_186178_c = pos.func_177979_c(0);
            this.rotation = rot;
            // Records the given id for saving; the template loaded below always comes from PART.
            this.loc = template;
            Template tmp = templateManager.func_200220_a(PART);
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE)
                    .func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
            // Sets up the template with the same rotation, no mirror and
            // BlockIgnoreStructureProcessor.field_215204_a settings as the NBT constructor uses,
            // so both paths configure the piece alike.
            this.func_186173_a(tmp, this.field_186178_c, placementsettings);
            this.field_186176_a = templateManager.func_200219_b(PART);

        }

        /**
         * Adds the two keys the NBT constructor reads back; renaming a key here breaks loading of
         * saved starts.
         */
        @Override
        protected void func_143011_b(CompoundNBT tagCompound) {
            super.func_143011_b(tagCompound);
            tagCompound.func_74778_a("template", this.loc.toString());
            tagCompound.func_74778_a("rot", this.rotation.name());
        }

        /**
         * Left empty, so this callback places nothing for any function name passed in.
         */
        @Override
        protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
            
        }
        
        /**
         * Places the dungeon into the chunk being generated and fills its chest; returns true in
         * every case.
         */
        @SuppressWarnings("deprecation")
    	@Override
        public boolean func_230383_a_(ISeedReader world, StructureManager p_230383_2_, ChunkGenerator chunkGeneratorIn, Random rand, MutableBoundingBox mutableBoundingBoxIn, ChunkPos chunkPosIn, BlockPos blockPosIn) {
        	// The layout is anchored to the chunk passed in, not to the piece's stored position or
        	// blockPosIn. Worked numbers: chunk (3, -2) starts at block (48, 0, -32), so the main
        	// block goes to (56, 250, -24).
        	BlockPos spos = chunkPosIn.func_206849_h();
        	BlockPos pos = new BlockPos(spos.func_177958_n() + 8, 250, spos.func_177952_p() + 8);
        	// Every block below is set with flag 1; the blocks lie in one layer at y, spanning x-4
        	// to x+4 and z-4 to z+4, and only the chest sits one block higher.
        	int x = pos.func_177958_n();
        	int y = pos.func_177956_o();
        	int z = pos.func_177952_p();
        	//Main Block
        	world.func_180501_a(new BlockPos(x,y,z), Blocks.field_150343_Z.func_176223_P(), 1);
        	//Frame Sides
        	world.func_180501_a(new BlockPos(x+1,y,z), Blocks.field_196811_gn.func_176223_P(), 1);
        	// The two frame-side blocks are mirror images across the main block on the x axis; the
        	// two frame front and back blocks do the same on the z axis.
        	world.func_180501_a(new BlockPos(x-1,y,z), Blocks.field_196811_gn.func_176223_P(), 1);
        	//Frame Front and Back
        	world.func_180501_a(new BlockPos(x,y,z+1), Blocks.field_196808_gk.func_176223_P(), 1);
        	world.func_180501_a(new BlockPos(x,y,z-1), Blocks.field_196808_gk.func_176223_P(), 1);
        	//Walls
        	world.func_180501_a(new BlockPos(x,y,z+3), Blocks.field_196807_gj.func_176223_P(), 1);
        	world.func_180501_a(new BlockPos(x,y,z-3), Blocks.field_196810_gm.func_176223_P(), 1);
        	//Spawner Wall
        	world.func_180501_a(new BlockPos(x+1,y,z+3), VelviRo.SPACE_SPAWN.get().func_176223_P(), 1);
        	//Fourth Wall
        	world.func_180501_a(new BlockPos(x+1,y,z-2), Blocks.field_196810_gm.func_176223_P(), 1);
        	//Corners
        	world.func_180501_a(new BlockPos(x+2,y,z+3), Blocks.field_196810_gm.func_176223_P(), 1);
        	world.func_180501_a(new BlockPos(x+2,y,z+1), Blocks.field_196820_gu.func_176223_P(), 1);
        	world.func_180501_a(new BlockPos(x+2,y,z-1), Blocks.field_196810_gm.func_176223_P(), 1);
        	world.func_180501_a(new BlockPos(x+2,y,z-3), Blocks.field_196820_gu.func_176223_P(), 1);
        	//Back Corner
        	world.func_180501_a(new BlockPos(x+2,y,z-4), Blocks.field_196807_gj.func_176223_P(), 1);
        	//Second Half
        	world.func_180501_a(new BlockPos(x+3,y,z+2), Blocks.field_196810_gm.func_176223_P(), 1);
        	world.func_180501_a(new BlockPos(x+3,y,z+0), Blocks.field_196820_gu.func_176223_P(), 1);
        	world.func_180501_a(new BlockPos(x+3,y,z-1), Blocks.field_196820_gu.func_176223_P(), 1);
        	world.func_180501_a(new BlockPos(x+3,y,z-2), Blocks.field_196820_gu.func_176223_P(), 1);
        	//Second Half Corners
        	world.func_180501_a(new BlockPos(x+4,y,z+2), Blocks.field_196810_gm.func_176223_P(), 1);
        	//Fourth Side Corner
        	world.func_180501_a(new BlockPos(x-1,y,z+2), Blocks.field_196810_gm.func_176223_P(), 1);
        	//If mobs spawn
        	if(!VelviRoConfig.disableMobsSpawnInDungeons) {
            	//Fourth Side Spawn
            	world.func_180501_a(new BlockPos(x-1,y,z-3), VelviRo.SPACE_SPAWN.get().func_176223_P(), 1);
        		//Spawner config
            	world.func_205220_G_().func_205360_a(new BlockPos(x-1,y,z-3), VelviRo.SPACE_SPAWN.get(), 5);
        	} else {
            	//Fourth Side Spawn (empty)
            	world.func_180501_a(new BlockPos(x-1,y,z-3), Blocks.field_196807_gj.func_176223_P(), 1);
        	}
        	//Bottom of side
        	world.func_180501_a(new BlockPos(x-2,y,z+4), Blocks.field_196820_gu.func_176223_P(), 1);
        	//Second Wall if mobs spawn
        	if(!VelviRoConfig.disableMobsSpawnInDungeons) {
            	// Unlike the spawner block at (x+1, z+3), which is always placed and gets no
            	// queued tick, this one and the one at (x-1, z-3) depend on
            	// disableMobsSpawnInDungeons. Each also queues a pending tick for SPACE_SPAWN with
            	// a delay of 5; when the flag is set, the position gets a plain block instead.
            	world.func_180501_a(new BlockPos(x-2,y,z+3), VelviRo.SPACE_SPAWN.get().func_176223_P(), 1);
            	//Spawner config
            	world.func_205220_G_().func_205360_a(new BlockPos(x-2,y,z+3), VelviRo.SPACE_SPAWN.get(), 5);
        	} else {
            	//Second Wall (empty)
            	world.func_180501_a(new BlockPos(x-2,y,z+3), Blocks.field_196807_gj.func_176223_P(), 1);
        	}
        	//Second Side
        	world.func_180501_a(new BlockPos(x-2,y,z+1), Blocks.field_196810_gm.func_176223_P(), 1);
        	world.func_180501_a(new BlockPos(x-2,y,z-1), Blocks.field_196820_gu.func_176223_P(), 1);
        	world.func_180501_a(new BlockPos(x-2,y,z-3), Blocks.field_196810_gm.func_176223_P(), 1);
        	//Third Side
        	world.func_180501_a(new BlockPos(x-3,y,z+2), Blocks.field_196820_gu.func_176223_P(), 1);
        	world.func_180501_a(new BlockPos(x-3,y,z+1), Blocks.field_196807_gj.func_176223_P(), 1);
        	world.func_180501_a(new BlockPos(x-3,y,z+0), Blocks.field_196820_gu.func_176223_P(), 1);
        	world.func_180501_a(new BlockPos(x-3,y,z-2), Blocks.field_196807_gj.func_176223_P(), 1);
        	//Last Side
        	world.func_180501_a(new BlockPos(x-4,y,z-2), Blocks.field_196810_gm.func_176223_P(), 1);
        	//Chest
        	world.func_180501_a(new BlockPos(x, y+1, z), Blocks.field_150486_ae.func_176223_P(), 1);
        	// The chest block is set first so that reading the tile entity right after returns its
        	// chest contents object for filling.
        	ChestTileEntity chesttileentity = (ChestTileEntity) world.func_175625_s(new BlockPos(x, y+1, z));
	        //LOOT
        	int slotNumStart = 1;
            // The loop reads the slot count from the chest itself; with the usual 27 slots, i runs
            // from 1 to 26.
            int slotNum = chesttileentity.func_70302_i_();
        	// Starting at 1 means slot 0 is never filled. Slot 4 gets a pet, slots 3 and 5 stay
        	// empty, and slots 1, 2 and 6 upward each get a random item roll.
        	for(int i = slotNumStart; i < slotNum; i++) {
        		// The pet slot retries, because a roll that lands on a disabled pet places
        		// nothing.
        		if(i == 4) {
        			// j runs 0 to 50, so there are at most 51 attempts. Each successful placement
        			// sets j to 50, and the loop's j++ then ends it. If all 51 attempts hit
        			// disabled pets, slot 4 stays empty.
        			for(int j = 0; j <= 50; j++) {
        			// Each attempt draws one tier number from 0 to 99. The disjoint ranges give
        			// 20, 30, 25, 5, 4, 9, 6 and 1 out of 100, which add up to 100. Each tier then
        			// draws one more number to pick a pet.
        			int chance = rand.nextInt(100);
	    			//Common 20% pet chance
	    			if(chance >= 0 && chance <= 19) {
	    				// Eight equal choices, so each pet here has 20% / 8 = 2.5% per attempt.
	    				int commonPetPicker = rand.nextInt(8);
		    			// A pet is placed only if its config switch is off; otherwise the branch
		    			// does nothing and the outer loop tries again.
		    			if(commonPetPicker == 0 && !VelviRoConfig.disableGhast) { //Ghast
		    		    	chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_GHAST.get(), 1));
		    				j = 50;
		    			} else if(commonPetPicker == 1 && !VelviRoConfig.disableCreeper) { //Creeper
		    		    	chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_CREEPER.get(), 1));
		    				j = 50;
		    			} else if(commonPetPicker == 2 && !VelviRoConfig.disableEnderman) { //Enderman
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_ENDERMAN.get(), 1));
		    				j = 50;
		    			} else if(commonPetPicker == 3 && !VelviRoConfig.disableIronGolem) { //Iron Golem
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_IRON_GOLEM.get(), 1));
		    				j = 50;
		    			} else if(commonPetPicker == 4 && !VelviRoConfig.disableSnowGolem) { //Snow Golem
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_SNOW_GOLEM.get(), 1));
		    				j = 50;
		    			} else if(commonPetPicker == 5 && !VelviRoConfig.disableSpider) { //Spider
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_SPIDER.get(), 1));
		    				j = 50;
		    			} else if(commonPetPicker == 6 && !VelviRoConfig.disableMagmaCube) { //Magma Cube
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_MAGMA_CUBE.get(), 1));
		    				j = 50;
		    			} else if(commonPetPicker == 7 && !VelviRoConfig.disableBlaze) { //Blaze
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_BLAZE.get(), 1));
		    				j = 50;
		    			}
	    			}
	    			//Uncommon 30% pet chance
	    			if(chance >= 20 && chance <= 49) {
	    				// Seven equal choices, about 4.3% per pet per attempt.
	    				int uncommonPetPicker = rand.nextInt(7);
		    			if(uncommonPetPicker == 0 && !VelviRoConfig.disableSheep) { //Sheep
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_SHEEP.get(), 1));
		    				j = 50;
		    			} else if(uncommonPetPicker == 1 && !VelviRoConfig.disableCow) { //Cow
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_COW.get(), 1));
		    				j = 50;
		    			} else if(uncommonPetPicker == 2 && !VelviRoConfig.disableChicken) { //Chicken
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_CHICKEN.get(), 1));
		    				j = 50;
		    			} else if(uncommonPetPicker == 3 && !VelviRoConfig.disablePig) { //Pig
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_PIG.get(), 1));
		    				j = 50;
		    			} else if(uncommonPetPicker == 4 && !VelviRoConfig.disableSquid) { //Squid
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_SQUID.get(), 1));
		    				j = 50;
		    			} else if(uncommonPetPicker == 5 && !VelviRoConfig.disableOcelot) { //Ocelot
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_OCELOT.get(), 1));
		    				j = 50;
		    			} else if(uncommonPetPicker == 6 && !VelviRoConfig.disableMooshroom) { //Mooshroom
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_MOOSHROOM.get(), 1));
		    				j = 50;
		    			}
	    			}
	    			//Common 25% TE chance
	    			if(chance >= 50 && chance <= 74) {
	    				// Thirteen equal choices, about 1.9% per pet per attempt.
	    				int commonTEPetPicker = rand.nextInt(13);
		    			if(commonTEPetPicker == 0 && !VelviRoConfig.disableFurnace) { //Furnace
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_FURNACE.get(), 1));
		    				j = 50;
		    			} else if(commonTEPetPicker == 1 && !VelviRoConfig.disableEnchantingTable) { //Enchanting Table
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_ENCHANTING_TABLE.get(), 1));
		    				j = 50;
		    			} else if(commonTEPetPicker == 2 && !VelviRoConfig.disableCraftingTable) { //Crafting Table
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_CRAFTING_TABLE.get(), 1));
		    				j = 50;
		    			} else if(commonTEPetPicker == 3 && !VelviRoConfig.disableChest) { //Chest
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_CHEST_NEW, 1));
		    				j = 50;
		    			} else if(commonTEPetPicker == 4 && !VelviRoConfig.disableDoubleChest) { //Double Chest
		    		    	chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_DOUBLE_CHEST_NEW, 1));
		    				j = 50;
		    			} else if(commonTEPetPicker == 5 && !VelviRoConfig.disableBed) { //Bed
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_BED.get(), 1));
		    				j = 50;
		    			} else if(commonTEPetPicker == 6 && !VelviRoConfig.disableJukebox) { //Jukebox
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_JUKEBOX.get(), 1));
		    				j = 50;
		    			} else if(commonTEPetPicker == 7 && !VelviRoConfig.disableAnvil) { //Anvil
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_ANVIL.get(), 1));
		    				j = 50;
		    			} else if(commonTEPetPicker == 8 && !VelviRoConfig.disableBrewingStand) { //Brewing Stand
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_BREWING_STAND.get(), 1));
		    				j = 50;
		    			} else if(commonTEPetPicker == 9 && !VelviRoConfig.disableNetherPortal) { //Nether Portal
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_NETHER_PORTAL.get(), 1));
		    				j = 50;
		    			} else if(commonTEPetPicker == 10 && !VelviRoConfig.disableEnderChest) { //EnderChest
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_ENDER_CHEST.get(), 1));
		    				j = 50;
		    			} else if(commonTEPetPicker == 11 && !VelviRoConfig.disableSaddle) { //Saddle
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_SADDLE.get(), 1));
		    				j = 50;
		    			} else if(commonTEPetPicker == 12 && !VelviRoConfig.disableLead) { //Lead
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_LEAD.get(), 1));
		    				j = 50;
		    			}
	    			}
	    			//Uncommon 5% FUN chance
	    			if(chance >= 75 && chance <= 79) {
	    				// Eleven equal choices, about 0.45% per pet per attempt.
	    				int uncommonFunPetPicker = rand.nextInt(11);
		    			if(uncommonFunPetPicker == 0 && !VelviRoConfig.disablePingot) { //Pingot
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_PINGOT.get(), 1));
		    				j = 50;
		    			} else if(uncommonFunPetPicker == 1 && !VelviRoConfig.disableMickerson) { //Mickerson
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_MICKERSON.get(), 1));
		    				j = 50;
		    			} else if(uncommonFunPetPicker == 2 && !VelviRoConfig.disablePurpliciousCow) { //Purplicious Cow
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_PCOW.get(), 1));
		    				j = 50;
		    			} else if(uncommonFunPetPicker == 3 && !VelviRoConfig.disableQuantumCrystalMonster) { //QCM
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_QCM.get(), 1));
		    				j = 50;
		    			} else if(uncommonFunPetPicker == 4 && !VelviRoConfig.disableBanana) { //Banana
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_BANANA.get(), 1));
		    				j = 50;
		    			} else if(uncommonFunPetPicker == 5 && !VelviRoConfig.disableGrave) { //Grave
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_GRAVE.get(), 1));
		    				j = 50;
		    			} else if(uncommonFunPetPicker == 6 && !VelviRoConfig.disableQuiver) { //Quiver
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_QUIVER.get(), 1));
		    				j = 50;
		    			} else if(uncommonFunPetPicker == 7 && !VelviRoConfig.disableSponge) { //Sponge
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_SPONGE.get(), 1));
		    				j = 50;
		    			} else if(uncommonFunPetPicker == 8 && !VelviRoConfig.disableBiome) { //Biome
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_BIOME.get(), 1));
		    				j = 50;
		    			} else if(uncommonFunPetPicker == 9 && !VelviRoConfig.disableLoot) { //Loot
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_LOOT.get(), 1));
		    				j = 50;
		    			} else if(uncommonFunPetPicker == 10 && !VelviRoConfig.disableFlyingSaddle) { //Flying Saddle
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_FLYING_SADDLE.get(), 1));
		    				j = 50;
		    			}
	    			}
	    			//Rare 4% pet chance
	    			if(chance >= 80 && chance <= 83) {
	    				// Five equal choices, 0.8% per pet per attempt.
	    				int rarePetPicker = rand.nextInt(5);
		    			if(rarePetPicker == 0 && !VelviRoConfig.disableJuggernaut) { //Juggernaut
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_JUGGERNAUT.get(), 1));
		    				j = 50;
		    			} else if(rarePetPicker == 1 && !VelviRoConfig.disableIlluminati) { //Illuminati
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_ILLUMINATI.get(), 1));
		    				j = 50;
		    			} else if(rarePetPicker == 2 && !VelviRoConfig.disableSiamese) { //Siamese
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_SIAMESE.get(), 1));
		    				j = 50;
		    			} else if(rarePetPicker == 3 && !VelviRoConfig.disableDirt) { //Dirt
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_DIRT.get(), 1));
		    				j = 50;
		    			} else if(rarePetPicker == 4 && !VelviRoConfig.disableCobblestone) { //Cobblestone
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_COBBLESTONE.get(), 1));
		    				j = 50;
		    			}
	    			}
	    			//Ultra Rare 9% pet chance
	    			if(chance >= 84 && chance <= 92) {
	    				// Eight equal choices, 1.125% per pet per attempt.
	    				int rarePetPicker = rand.nextInt(8);
		    			if(rarePetPicker == 0 && !VelviRoConfig.disablePacMan) { //Pac Man
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_PACMAN.get(), 1));
		    				j = 50;
		    			} else if(rarePetPicker == 1 && !VelviRoConfig.disableCheetah) { //Cheetah
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_CHEETAH.get(), 1));
		    				j = 50;
		    			} else if(rarePetPicker == 2 && !VelviRoConfig.disableHouse) { //House
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_HOUSE.get(), 1));
		    				j = 50;
		    			} else if(rarePetPicker == 3 && !VelviRoConfig.disableSiamese) { //Silverfish
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_SILVERFISH.get(), 1));
		    				j = 50;
		    			} else if(rarePetPicker == 4 && !VelviRoConfig.disableWolf) { //Wolf
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_WOLF.get(), 1));
		    				j = 50;
		    			} else if(rarePetPicker == 5 && !VelviRoConfig.disableApple) { //Apple
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_APPLE.get(), 1));
		    				j = 50;
		    			} else if(rarePetPicker == 6 && !VelviRoConfig.disableTorch) { //Torch
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_TORCH.get(), 1));
		    				j = 50;
		    			} else if(rarePetPicker == 7 && !VelviRoConfig.disablePixie) { //Pixie
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_PIXIE.get(), 1));
		    				j = 50;
		    			}
	    			}
	    			//Ultra Rare 6% Pet
	    			if(chance >= 93 && chance <= 98) {
	    				// Four equal choices, 1.5% per pet per attempt.
	    				int rarePetPicker = rand.nextInt(4);
		    			if(rarePetPicker == 0 && !VelviRoConfig.disableShield) { //Shield
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_SHIELD.get(), 1));
		    				j = 50;
		    			} else if(rarePetPicker == 1 && !VelviRoConfig.disableDubstep) { //Dubstep
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_DUBSTEP.get(), 1));
		    				j = 50;
		    			} else if(rarePetPicker == 2 && !VelviRoConfig.disableHeart) { //Heart
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_HEART.get(), 1));
		    				j = 50;
		    			} else if(rarePetPicker == 3 && !VelviRoConfig.disableMoon) { //Moon
		    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_MOON.get(), 1));
		    				j = 50;
		    			}
	    			}
	    			//Ultra Ultra Rare 1% Pet chance
	    			if(chance >= 99) {
	    				// This tier checks no config switch, so a draw of 99 always fills the slot
	    				// and ends the loop.
	    				chesttileentity.func_70299_a(i, new ItemStack(VelviRo.PET_BLACK_HOLE.get(), 1));
	    				j = 50;
	    			}
        			}
        		} else if(i == 3 || i == 5) {
        			//Slots 3 and 5 stay empty
        		} else {
	        	   	// Both numbers are drawn for every such slot, even when the slot ends up
	        	   	// empty, so later slots see the same count of draws either way.
	        	   	int chance = rand.nextInt(100);
        	    	int itemRoll = rand.nextInt(67);
        	    	// Draws 36 to 99 fill the slot, a 64% chance; draws 0 to 35 leave it empty.
        	    	if(chance > 35) {
        	    		// Item rolls 0 to 49 choose a stack of plain items, and 50 to 66 choose
        	    		// nuggets in the else branch. The ranges below cover 0 to 66 without gaps,
        	    		// so every filled slot gets exactly one stack.
        	    		if(itemRoll <= 49) {
		    			if(itemRoll >= 0 && itemRoll <= 14) {
		    				// 15 of 67 item rolls, stack of 1 to 3. For example, chance 70 with
		    				// itemRoll 10 lands here.
		    				int quartz = rand.nextInt(3) + 1;
		    		    	chesttileentity.func_70299_a(i, new ItemStack(Items.field_151128_bU, quartz));
		    			}
		    			if(itemRoll >= 15 && itemRoll <= 30) {
		    				// 16 of 67 item rolls, stack of 1 to 6; the ItemStack is built from a
		    				// block.
		    				int ice = rand.nextInt(6) + 1;
		    		    	chesttileentity.func_70299_a(i, new ItemStack(Blocks.field_150432_aD, ice));
		    			}
		    			if(itemRoll >= 31 && itemRoll <= 43) {
		    				// 13 of 67 item rolls, stack of 1 to 10.
		    				int snowball = rand.nextInt(10) + 1;
		    		    	chesttileentity.func_70299_a(i, new ItemStack(Items.field_151126_ay, snowball));
		    			}
		    			if(itemRoll >= 44 && itemRoll <= 44) { //Music Disc
		    				// Reached on 1 of 67 item rolls; ten equal choices, each one disc
		    				// item.
		    				int disc = rand.nextInt(10);
		    				if(disc == 0) {
		    					chesttileentity.func_70299_a(i, new ItemStack(Items.field_196189_ec, 1));
		    				} else if(disc == 1) {
		    					chesttileentity.func_70299_a(i, new ItemStack(Items.field_196160_dU, 1));
		    				} else if(disc == 2) {
		    					chesttileentity.func_70299_a(i, new ItemStack(Items.field_196162_dV, 1));
		    				} else if(disc == 3) {
		    					chesttileentity.func_70299_a(i, new ItemStack(Items.field_196164_dW, 1));
		    				} else if(disc == 4) {
		    					chesttileentity.func_70299_a(i, new ItemStack(Items.field_196168_dY, 1));
		    				} else if(disc == 5) {
		    					chesttileentity.func_70299_a(i, new ItemStack(Items.field_196166_dX, 1));
		    				} else if(disc == 6) {
		    					chesttileentity.func_70299_a(i, new ItemStack(Items.field_196170_dZ, 1));
		    				} else if(disc == 7) {
		    					chesttileentity.func_70299_a(i, new ItemStack(Items.field_196187_ea, 1));
		    				} else if(disc == 8) {
		    					chesttileentity.func_70299_a(i, new ItemStack(Items.field_196190_ed, 1));
		    				} else if(disc == 9) {
		    					chesttileentity.func_70299_a(i, new ItemStack(Items.field_196188_eb, 1));
		    				}
		    			}
		    			if(itemRoll >= 45 && itemRoll <= 47) {
		    				// 3 of 67 item rolls, stack of 1 to 4. For example, chance 70 with
		    				// itemRoll 46 lands here.
		    				int gold = rand.nextInt(4) + 1;
		    		    	chesttileentity.func_70299_a(i, new ItemStack(Items.field_151043_k, gold));
		    			}
		    			if(itemRoll >= 48 && itemRoll <= 49) {
		    				// nextInt(1) always returns 0, so this stack always holds exactly 1
		    				// item; 2 of 67 rolls land here.
		    				int diamond = rand.nextInt(1) + 1;
		    		    	chesttileentity.func_70299_a(i, new ItemStack(Items.field_151045_i, diamond));
		    			}
		    			//Nuggets
			    		} else {
			    			// Nugget rolls split 1, 1, 2, 4, 4 and 5 of 67 among the six kinds in
			    			// order, and each stack holds 1 to 4.
			    			if(itemRoll >= 50 && itemRoll <= 50) {
			    				int nugget = rand.nextInt(4) + 1;
			    		    	chesttileentity.func_70299_a(i, new ItemStack(VelviRo.NUGGET_EMERALD.get(), nugget));
			    			}
			    			if(itemRoll >= 51 && itemRoll <= 51) {
			    				int nugget = rand.nextInt(4) + 1;
			    		    	chesttileentity.func_70299_a(i, new ItemStack(VelviRo.NUGGET_DIAMOND.get(), nugget));
			    			}
			    			if(itemRoll >= 52 && itemRoll <= 53) {
			    				int nugget = rand.nextInt(4) + 1;
			    		    	chesttileentity.func_70299_a(i, new ItemStack(VelviRo.NUGGET_ENDER.get(), nugget));
			    			}
			    			if(itemRoll >= 54 && itemRoll <= 57) {
			    				int nugget = rand.nextInt(4) + 1;
			    		    	chesttileentity.func_70299_a(i, new ItemStack(VelviRo.NUGGET_LAPIS.get(), nugget));
			    			}
			    			if(itemRoll >= 58 && itemRoll <= 61) {
			    				int nugget = rand.nextInt(4) + 1;
			    		    	chesttileentity.func_70299_a(i, new ItemStack(VelviRo.NUGGET_OBSIDIAN.get(), nugget));
			    			}
			    			if(itemRoll >= 62 && itemRoll <= 66) {
			    				int nugget = rand.nextInt(4) + 1;
			    		    	chesttileentity.func_70299_a(i, new ItemStack(Items.field_191525_da, nugget));
			    			}
		    			}
        	    	}
	        	   }
        	}
        	// Always reports success, so Start never removes this piece after placing it.
        	return true;
        }
    }
}
