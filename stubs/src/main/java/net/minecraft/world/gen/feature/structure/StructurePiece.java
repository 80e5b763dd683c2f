// Stand-in for the game's StructurePiece: one part of a structure and its box.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class StructurePiece {
	protected MutableBoundingBox field_74887_e; // boundingBox

	/**
	 * Empty in this stub, so the piece type and depth are dropped; the game's constructor stores
	 * both.
	 */
	protected StructurePiece(IStructurePieceType type, int componentType) {
	}

	public StructurePiece(IStructurePieceType type, CompoundNBT nbt) {
		this(type, nbt.func_74762_e("GD"));
		if (nbt.func_74764_b("BB")) {
			CompoundNBT bb = nbt.func_74775_l("BB");
			field_74887_e = new MutableBoundingBox(bb.func_74762_e("x0"), bb.func_74762_e("y0"), bb.func_74762_e("z0"), bb.func_74762_e("x1"), bb.func_74762_e("y1"), bb.func_74762_e("z1"));
		}
	}

	public MutableBoundingBox func_74874_b() { // getBoundingBox
		return field_74887_e;
	}

	protected abstract void func_143011_b(CompoundNBT nbt); // readAdditional (writes the piece's own keys)

	public abstract boolean func_230383_a_(ISeedReader world, StructureManager manager, ChunkGenerator generator, Random rand, MutableBoundingBox bounds, ChunkPos chunk, BlockPos pos); // create
}
