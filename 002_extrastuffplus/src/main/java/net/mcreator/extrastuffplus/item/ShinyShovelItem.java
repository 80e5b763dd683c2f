/*
 * Registers a shovel named shiny_shovel whose anonymous IItemTier is repaired with
 * ShinyIngotItem.item. The supplier in elements.items builds it lazily, and Forge injects the
 * registered item into the static item field.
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
public class ShinyShovelItem extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:shiny_shovel")
	public static final Item item = null;
	public ShinyShovelItem(ExtrastuffplusModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		// ShovelItem receives a float damage of 1f and an attack speed argument of -3f after the
		// tier.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 2800;
			}

			public float func_200928_b() {
				return 16f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// The ingot is read on each call, so the call sees the item that Forge injected
				// after registration rather than null.
				return Ingredient.func_193369_a(new ItemStack(ShinyIngotItem.item, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("shiny_shovel"));
	}
}
