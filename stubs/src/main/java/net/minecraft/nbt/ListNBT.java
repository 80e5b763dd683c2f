// Stand-in for the game's ListNBT: a list of tags, copied deeply.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Mixed tag types are accepted here, unlike the game.
 */
public class ListNBT extends ArrayList<INBT> implements INBT {
	@Override
	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		for (INBT n : this)
			copy.add(n.func_74737_b());
		return copy;
	}
}
