// Stand-in for the game's DataSerializers: the kinds of synced values; values stay in process.
package net.minecraft.network.datasync;

import java.util.Optional;
import java.util.UUID;
import net.minecraft.block.BlockState;

public class DataSerializers {
	/**
	 * These serializers have no read, write or copy, unlike the game's.
	 */
	public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<>() { // VARINT
	};
	public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<>() { // BOOLEAN
	};
	public static final IDataSerializer<Optional<BlockState>> field_187197_g = new IDataSerializer<>() { // OPTIONAL_BLOCK_STATE
	};
	public static final IDataSerializer<Optional<UUID>> field_187203_m = new IDataSerializer<>() { // OPTIONAL_UNIQUE_ID
	};
}
