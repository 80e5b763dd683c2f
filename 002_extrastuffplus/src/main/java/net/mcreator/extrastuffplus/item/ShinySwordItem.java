/*
 * Registers a sword named shiny_sword whose anonymous IItemTier is repaired with
 * ShinyIngotItem.item. The supplier added to elements.items builds the sword lazily, and Forge
 * then injects it into the static item field.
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
public class ShinySwordItem extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:shiny_sword")
	public static final Item item = null;
	public ShinySwordItem(ExtrastuffplusModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// SwordItem adds the int 3 passed here to the tier's attack damage. The -2.4f is its
		// attack speed argument, rather than the -3f the shiny tools pass.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2800;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				return 12f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// ShinyIngotItem.item is read on each call, so the call sees the injected item
				// rather than the null it holds before registration.
				return Ingredient.func_193369_a(new ItemStack(ShinyIngotItem.item, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("shiny_sword"));
	}
}
