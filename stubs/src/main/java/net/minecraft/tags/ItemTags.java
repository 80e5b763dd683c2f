// Stand-in for the game's ItemTags: the item tags the mods read, with the vanilla items in them.
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;

public class ItemTags {
	/**
	 * The logs and planks sets are much smaller than the game's tags.
	 */
	private static final Map<ResourceLocation, Set<Item>> TAGS = Map.of(
			new ResourceLocation("minecraft", "logs"), Set.of(Blocks.field_196617_K.func_199767_j(), Blocks.field_196618_L.func_199767_j(),
					Blocks.field_196619_M.func_199767_j(), Blocks.field_196620_N.func_199767_j(), Blocks.field_196621_O.func_199767_j()),
			new ResourceLocation("minecraft", "planks"), Set.of(Blocks.field_196662_n.func_199767_j()),
			new ResourceLocation("forge", "nuggets/iron"), Set.of(Items.field_191525_da),
			new ResourceLocation("forge", "ingots/iron"), Set.of(Items.field_151042_j));

	public static ITagCollection<Item> func_199903_a() { // getCollection
		// An unknown id gives a tag matching nothing; the game's get returns null.
		return id -> item -> TAGS.getOrDefault(id, Set.of()).contains(item);
	}
}
