/*
 * Registers a shovel named shadow_shovel, built by a supplier in elements.items and repaired with
 * ShadowshardItem.item. Forge injects the registered item into the static item field.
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
public class ShadowShovelItem extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:shadow_shovel")
	public static final Item item = null;
	public ShadowShovelItem(ExtrastuffplusModElements instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		// ShovelItem takes a float damage argument, 1f here, followed by -3f for its attack speed
		// argument.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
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
				// This returns 1 where the shadow pickaxe tier returns 4. The other five tier
				// values are identical to the pickaxe's: 3500, 24, 4, 10 and the shard ingredient.
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(ShadowshardItem.item, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("shadow_shovel"));
	}
}
