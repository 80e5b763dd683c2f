// Stand-in for the game's NBTUtil.
package net.minecraft.nbt;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class NBTUtil {
	/**
	 * Only the block name is written; the game also writes the state's properties.
	 */
	public static CompoundNBT func_190009_a(BlockState state) { // writeBlockState
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_74778_a("Name", String.valueOf(state.func_177230_c().getRegistryName()));
		return nbt;
	}

	public static BlockState func_190008_d(CompoundNBT nbt) { // readBlockState
		if (!nbt.func_150297_b("Name", 8))
			return Blocks.field_150350_a.func_176223_P();
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(nbt.func_74779_i("Name")));
		return (block == null ? Blocks.field_150350_a : block).func_176223_P();
	}
}
