/*
 * Registers a single sword whose tier returns fixed values and repairs with one TizeriumIngotItem
 * stack. The SwordItem is constructed only when the supplier in elements.items runs. Forge fills
 * the static holder from the registry name tizerium_sword afterward.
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
public class TizeriumSwordItem extends ExtrastuffplusModElements.ModElement {
	/**
	 * This field stays null until Forge injects the item registered as tizerium_sword.
	 */
	@ObjectHolder("extrastuffplus:tizerium_sword")
	public static final Item item = null;
	public TizeriumSwordItem(ExtrastuffplusModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// A new tier and a new SwordItem are made on each supplier call. The 3 and -2.4f after the
		// tier are passed straight to the SwordItem constructor.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2000;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 10;
			}

			// The ingredient is built from TizeriumIngotItem.item when this is called, not when
			// the tier object is created.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(TizeriumIngotItem.item, 1)});
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("tizerium_sword"));
	}
}
