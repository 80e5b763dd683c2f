/*
 * Registers a single sword whose tier returns fixed values, repaired with one VoidshardItem stack.
 * The SwordItem exists only after the supplier added to elements.items is called. Forge injects it
 * into the static holder under the registry name void_blade.
 */
package net.mcreator.extrastuffplus.item;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffCombatItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ExtrastuffplusModElements.ModElement.Tag
public class VoidBladeItem extends ExtrastuffplusModElements.ModElement {
	/**
	 * This field reads as null before Forge injects the item registered as void_blade.
	 */
	@ObjectHolder("extrastuffplus:void_blade")
	public static final Item item = null;
	public VoidBladeItem(ExtrastuffplusModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// The tier and the SwordItem are rebuilt on every supplier call. The 3 and -2.4f after the
		// tier go unchanged into the SwordItem constructor.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				return 26f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// The repair stack is built from VoidshardItem.item when this is called.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(VoidshardItem.item, 1)});
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("void_blade"));
	}
}
