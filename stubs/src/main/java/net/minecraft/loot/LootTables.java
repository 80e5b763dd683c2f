// Stand-in for the game's LootTables.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootTables {
	public static final ResourceLocation field_186419_a = new ResourceLocation("empty"); // EMPTY
	public static final ResourceLocation field_215797_af = new ResourceLocation("gameplay/cat_morning_gift"); // GAMEPLAY_CAT_MORNING_GIFT
}
