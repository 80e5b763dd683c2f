/*
 * Queues one SwordItem supplier in the ExtraStaffCombatItemGroup tab, with an anonymous IItemTier
 * that takes ShadowshardItem.item as its repair ingredient. The registered item is injected into
 * the item field under shadow_blade.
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
public class ShadowBladeItem extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:shadow_blade")
	public static final Item item = null;

	public ShadowBladeItem(ExtrastuffplusModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// The item is not built until the supplier is invoked, and a new anonymous tier is built
		// with it on each invocation.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 3500;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				// func_200929_c is 16f here, compared with 2f in the Mangum sword tier. The 3
				// passed to the SwordItem constructor is a separate value.
				return 16f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// The static field is read each time this method runs, so the ingredient follows
				// whatever Forge has injected by then.
				return Ingredient.func_193369_a(new ItemStack(ShadowshardItem.item, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("shadow_blade"));
	}
}
