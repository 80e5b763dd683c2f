package net.mcreator.extrastuffplus.item;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffCombatItemGroup;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Shadow axe, repaired with ShadowshardItem.item. It shares the 3500 value for func_200926_a with
 * the shadow blade.
 */
@ExtrastuffplusModElements.ModElement.Tag
public class ShadowAxeItem extends ExtrastuffplusModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered item under this name.
	 */
	@ObjectHolder("extrastuffplus:shadow_axe")
	public static final Item item = null;

	public ShadowAxeItem(ExtrastuffplusModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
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
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// ShadowshardItem.item is read at call time, so the injected item is used rather
				// than the initial null.
				return Ingredient.func_193369_a(new ItemStack(ShadowshardItem.item, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("shadow_axe"));
	}
}
