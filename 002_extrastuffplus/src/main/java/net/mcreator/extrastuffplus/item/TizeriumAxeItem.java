/*
 * Registers an axe named tizerium_axe whose anonymous IItemTier is repaired with
 * TizeriumIngotItem.item. The supplier in elements.items constructs it lazily, and Forge injects
 * the registered item into the static item field.
 */
package net.mcreator.extrastuffplus.item;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffCombatItemGroup;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ExtrastuffplusModElements.ModElement.Tag
public class TizeriumAxeItem extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:tizerium_axe")
	public static final Item item = null;
	public TizeriumAxeItem(ExtrastuffplusModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// AxeItem receives a float damage of 1f and an attack speed argument of -3f after the
		// tier. A new tier object is created each time the supplier runs.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2000;
			}

			public float func_200928_b() {
				return 12f;
			}

			public float func_200929_c() {
				// This is the only tier among these tool files that returns a negative value from
				// this method; the others return 3, 4 or 12.
				return -1f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(TizeriumIngotItem.item, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("tizerium_axe"));
	}
}
