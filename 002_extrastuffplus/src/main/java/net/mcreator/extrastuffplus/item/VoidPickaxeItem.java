/*
 * Registers a single pickaxe whose anonymous tier returns fixed values and repairs with one
 * VoidshardItem stack. Construction waits until the supplier in elements.items is invoked. The
 * static holder is filled by Forge from the registry name void_pickaxe.
 */
package net.mcreator.extrastuffplus.item;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffCombatItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ExtrastuffplusModElements.ModElement.Tag
public class VoidPickaxeItem extends ExtrastuffplusModElements.ModElement {
	/**
	 * This field is null until Forge injects the item registered as void_pickaxe.
	 */
	@ObjectHolder("extrastuffplus:void_pickaxe")
	public static final Item item = null;
	public VoidPickaxeItem(ExtrastuffplusModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// Each supplier call yields a new tier and a new PickaxeItem. The 1 and -3f after the tier
		// are passed to the PickaxeItem constructor unchanged.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 48f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// VoidshardItem.item is read each call, so this tracks the holder after
				// registration.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(VoidshardItem.item, 1)});
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("void_pickaxe"));
	}
}
