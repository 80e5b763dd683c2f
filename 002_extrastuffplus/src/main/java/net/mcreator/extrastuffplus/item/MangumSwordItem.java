/*
 * Queues one SwordItem supplier in the ExtraStaffCombatItemGroup tab, with its tier repaired by
 * MangumIngotItem.item. The registered item reaches the item field through @ObjectHolder under
 * mangum_sword.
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
public class MangumSwordItem extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:mangum_sword")
	public static final Item item = null;

	public MangumSwordItem(ExtrastuffplusModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// func_200926_a (1000) and func_200927_e (10) match the Mangum pickaxe and shovel tiers.
		// Each tier is a separate object, so a change here does not carry over to them.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1000;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// MangumIngotItem.item is read when the method runs, not when the tier is
				// created.
				return Ingredient.func_193369_a(new ItemStack(MangumIngotItem.item, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("mangum_sword"));
	}
}
