/*
 * Adds a single supplier that builds a plain item named mangum_ingot in the Items tab; the item is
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
public class MangumIngotItem extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:mangum_ingot")
	public static final Item item = null;

	public MangumIngotItem(ExtrastuffplusModElements instance) {
		// Sort id 31 is the lowest among these elements, so its supplier is added first.
		super(instance, 31);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ExtraStaffItemsItemGroup.tab)).setRegistryName("mangum_ingot"));
	}
}
