/*
 * Queues one PickaxeItem supplier in the ExtraStaffCombatItemGroup tab. Its anonymous IItemTier
 * fixes the tier numbers and repairs the pickaxe with MangumIngotItem.item. Forge then injects the
 * registered item into the item field by the name mangum_pickaxe.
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
public class MangumPickaxeItem extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:mangum_pickaxe")
	public static final Item item = null;

	public MangumPickaxeItem(ExtrastuffplusModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a new tier object and a new PickaxeItem. Nothing is
		// created while initElements itself runs.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
				return 2;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// MangumIngotItem.item is read at call time, after injection, instead of being
				// captured when the tier object is built.
				return Ingredient.func_193369_a(new ItemStack(MangumIngotItem.item, 1));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
		}.setRegistryName("mangum_pickaxe"));
	}
}
