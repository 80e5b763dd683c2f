/*
 * Queues one ShovelItem supplier with an anonymous IItemTier repaired by MangumIngotItem.item. Its
 * tier values match the Mangum pickaxe's except func_200925_d, which returns 1 here instead of 2.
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
public class MangumShovelItem extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:mangum_shovel")
	public static final Item item = null;

	public MangumShovelItem(ExtrastuffplusModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		// Construction waits until the supplier runs. The name passed to setRegistryName must stay
		// "mangum_shovel" for the item field to be injected.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 1000;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// The ingredient is built fresh on every call from whatever item the static field
				// holds at that moment.
				return Ingredient.func_193369_a(new ItemStack(MangumIngotItem.item, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("mangum_shovel"));
	}
}
