/*
 * Registers a single shovel built from an anonymous IItemTier with fixed values, whose repair
 * stack comes from TizeriumIngotItem.item. Construction is deferred to the supplier added to
 * elements.items. The holder below is populated by Forge under tizerium_shovel after registration.
 */
package net.mcreator.extrastuffplus.item;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffCombatItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ExtrastuffplusModElements.ModElement.Tag
public class TizeriumShovelItem extends ExtrastuffplusModElements.ModElement {
	/**
	 * This field reads as null before Forge injects the registered tizerium_shovel.
	 */
	@ObjectHolder("extrastuffplus:tizerium_shovel")
	public static final Item item = null;
	public TizeriumShovelItem(ExtrastuffplusModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		// Every supplier call builds a fresh tier and ShovelItem. The trailing 1f and -3f are
		// handed to the ShovelItem constructor unchanged.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 2000;
			}

			public float func_200928_b() {
				return 12f;
			}

			public float func_200929_c() {
				return -1f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			// Like the other tizerium tools, this reads TizeriumIngotItem.item at call time, so
			// the holder must be filled by then.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(TizeriumIngotItem.item, 1)});
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("tizerium_shovel"));
	}
}
