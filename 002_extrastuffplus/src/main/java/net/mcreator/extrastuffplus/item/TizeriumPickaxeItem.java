/*
 * Registers a single pickaxe whose tier is an anonymous IItemTier with fixed return values,
 * repaired with one TizeriumIngotItem stack. The PickaxeItem is built only when the supplier added
 * to elements.items is invoked. The static holder is filled by Forge from the registry name
 * tizerium_pickaxe once registration has run.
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
public class TizeriumPickaxeItem extends ExtrastuffplusModElements.ModElement {
	/**
	 * This field is null until Forge injects the item registered as tizerium_pickaxe.
	 */
	@ObjectHolder("extrastuffplus:tizerium_pickaxe")
	public static final Item item = null;
	public TizeriumPickaxeItem(ExtrastuffplusModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		// The tier is created inside the lambda, so each supplier call yields a new tier and a new
		// PickaxeItem. The 1 and -3f after the tier go to the PickaxeItem constructor as they
		// stand.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2000;
			}

			public float func_200928_b() {
				return 12f;
			}

			public float func_200929_c() {
				return -1f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 10;
			}

			// TizeriumIngotItem.item is read when this is called, so it reflects the holder after
			// registration rather than at class load.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(TizeriumIngotItem.item, 1)});
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("tizerium_pickaxe"));
	}
}
