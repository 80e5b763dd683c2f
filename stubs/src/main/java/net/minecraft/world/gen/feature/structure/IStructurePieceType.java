// Stand-in for the game's IStructurePieceType: reads a saved piece; registered by name.
package net.minecraft.world.gen.feature.structure;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.gen.feature.template.TemplateManager;

public interface IStructurePieceType {
	Map<String, IStructurePieceType> REGISTRY = new HashMap<>();

	StructurePiece load(TemplateManager manager, CompoundNBT nbt);

	static IStructurePieceType func_214750_a(IStructurePieceType type, String key) { // register
		REGISTRY.put(key.toLowerCase(java.util.Locale.ROOT), type);
		return type;
	}
}
