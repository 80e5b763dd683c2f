/*
 * Creates the combat creative tab "tabextra_staff_combat" in initElements and publishes it through
 * the static tab field. Item properties that read tab get null until this has run. The client-only
 * icon is one ShinyAxeItem, and the search bar is turned off.
 */
package net.mcreator.extrastuffplus.itemgroup;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.item.ShinyAxeItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ExtrastuffplusModElements.ModElement.Tag
public class ExtraStaffCombatItemGroup extends ExtrastuffplusModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, and item classes read it directly.
	 */
	public static ItemGroup tab;
	public ExtraStaffCombatItemGroup(ExtrastuffplusModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabextra_staff_combat") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// ShinyAxeItem.item is injected by Forge, so the icon is only meaningful after
				// registration.
				return new ItemStack(ShinyAxeItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Returning false keeps this tab without a search field.
				return false;
			}
		};
	}
}
