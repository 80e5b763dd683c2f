/*
 * Registers a single axe whose anonymous tier returns fixed values and repairs with one
 * VoidshardItem stack. The AxeItem is built only when its supplier in elements.items is invoked.
 * Forge populates the static holder from the registry name void_axe after registration.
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
public class VoidAxeItem extends ExtrastuffplusModElements.ModElement {
	/**
	 * This field is null until Forge injects the item registered as void_axe.
	 */
	@ObjectHolder("extrastuffplus:void_axe")
	public static final Item item = null;
	public VoidAxeItem(ExtrastuffplusModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		// Each supplier call creates a fresh tier and AxeItem. The 1f and -3f that follow the tier
		// are passed to the AxeItem constructor as given.
		elements.items.add(() -> new AxeItem(new IItemTier() {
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

			// VoidshardItem.item is read at call time, after registration has filled that holder.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(VoidshardItem.item, 1)});
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("void_axe"));
	}
}
