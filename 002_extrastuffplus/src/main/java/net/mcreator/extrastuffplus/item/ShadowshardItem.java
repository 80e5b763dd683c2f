/*
 * Adds a single supplier that builds a plain item named shadowshard in the Items tab; the item is
 * created when the registry event calls that supplier.
 */
package net.mcreator.extrastuffplus.item;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain crafting material; the matching tools and armour take it as their repair ingredient.
 */
@ExtrastuffplusModElements.ModElement.Tag
public class ShadowshardItem extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:shadowshard")
	public static final Item item = null;

	public ShadowshardItem(ExtrastuffplusModElements instance) {
		// Sort id 32 places it right after mangum_ingot.
		super(instance, 32);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ExtraStaffItemsItemGroup.tab)).setRegistryName("shadowshard"));
	}
}
