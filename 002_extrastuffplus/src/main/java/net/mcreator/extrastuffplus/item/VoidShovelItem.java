/*
 * Registers a single shovel whose tier returns fixed values and repairs with one VoidshardItem
 * stack. The ShovelItem is built only when the supplier added to elements.items runs. Forge fills
 * the static holder under the registry name void_shovel after registration.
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
public class VoidShovelItem extends ExtrastuffplusModElements.ModElement {
	/**
	 * This field stays null until Forge injects the item registered as void_shovel.
	 */
	@ObjectHolder("extrastuffplus:void_shovel")
	public static final Item item = null;
	public VoidShovelItem(ExtrastuffplusModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		// Every supplier call constructs a fresh tier and ShovelItem. The trailing 1f and -3f are
		// handed to the ShovelItem constructor as they stand.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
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
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// The ingredient is resolved from VoidshardItem.item at call time, not when the
				// tier is created.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(VoidshardItem.item, 1)});
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("void_shovel"));
	}
}
