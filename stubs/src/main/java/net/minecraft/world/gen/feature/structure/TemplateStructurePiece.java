// Stand-in for the game's TemplateStructurePiece: a piece placed from a template at a position.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;

public abstract class TemplateStructurePiece extends StructurePiece {
	protected Template field_186176_a; // template
	protected PlacementSettings field_186177_b; // placeSettings
	protected BlockPos field_186178_c; // templatePosition

	public TemplateStructurePiece(IStructurePieceType type, int componentType) {
		super(type, componentType);
	}

	public TemplateStructurePiece(IStructurePieceType type, CompoundNBT nbt) {
		super(type, nbt);
		this.field_186178_c = new BlockPos(nbt.func_74762_e("TPX"), nbt.func_74762_e("TPY"), nbt.func_74762_e("TPZ"));
	}

	protected void func_186173_a(Template template, BlockPos pos, PlacementSettings settings) { // setup
		this.field_186176_a = template;
		this.field_186178_c = pos;
		this.field_186177_b = settings;
		// A one-block box at pos here, where the game's setup sizes the box from the template and
		// settings.
		this.field_74887_e = new MutableBoundingBox(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	@Override
	protected void func_143011_b(CompoundNBT nbt) {
		nbt.func_74768_a("TPX", field_186178_c.func_177958_n());
		nbt.func_74768_a("TPY", field_186178_c.func_177956_o());
		nbt.func_74768_a("TPZ", field_186178_c.func_177952_p());
	}

	protected abstract void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox bounds); // handleDataMarker

	@Override
	public boolean func_230383_a_(ISeedReader world, StructureManager manager, ChunkGenerator generator, Random rand, MutableBoundingBox bounds, ChunkPos chunk, BlockPos pos) {
		// Returns true without placing blocks, unlike the game's, which builds the template.
		return true;
	}
}
