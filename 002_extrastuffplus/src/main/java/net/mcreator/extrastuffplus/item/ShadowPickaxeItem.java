/*
 * Registers a pickaxe named shadow_pickaxe whose material is an anonymous IItemTier repaired with
 * ShadowshardItem.item. The item is constructed only when the supplier added to elements.items
 * runs, and Forge afterwards injects it into the static item field.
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
public class ShadowPickaxeItem extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:shadow_pickaxe")
	public static final Item item = null;
	public ShadowPickaxeItem(ExtrastuffplusModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		// The 1 and -3f after the tier are PickaxeItem's attack damage and attack speed arguments.
		// A new tier object is created each time the supplier runs.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			// Tier: 3500 uses, mining speed 24, damage 4, harvest level 4, enchantability 10,
			// repaired with ShadowshardItem.item.
			public int func_200926_a() {
				return 3500;
			}

			public float func_200928_b() {
				return 24f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(ShadowshardItem.item, 1));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("shadow_pickaxe"));
	}
}
