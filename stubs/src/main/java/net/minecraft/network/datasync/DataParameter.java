// Stand-in for the game's DataParameter: the key of one synced value.
package net.minecraft.network.datasync;

/**
 * Equality is identity here, not id.
 */
public class DataParameter<T> {
	private final int id;
	private final IDataSerializer<T> serializer;

	public DataParameter(int id, IDataSerializer<T> serializer) {
		this.id = id;
		this.serializer = serializer;
	}

	public int func_187155_a() { // getId
		return id;
	}
}
