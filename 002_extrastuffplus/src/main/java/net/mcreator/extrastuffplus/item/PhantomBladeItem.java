/*
 * Queues one SwordItem supplier whose tier builds no repair ingredient from another item, and
 * overrides two item hooks. func_77624_a appends one fixed text line to the list that super fills.
 * func_77663_a runs super and then hands the stack to AutoRepairProcedure on every call. The
 * dependency map is the only input the procedure receives, and it carries only the stack.
 */
package net.mcreator.extrastuffplus.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffCombatItemGroup;
import net.mcreator.extrastuffplus.procedures.AutoRepairProcedure;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ExtrastuffplusModElements.ModElement.Tag
public class PhantomBladeItem extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:phantom_blade")
	public static final Item item = null;

	public PhantomBladeItem(ExtrastuffplusModElements instance) {
		super(instance, 209);
	}

	@Override
	public void initElements() {
		// func_200926_a returns 100000 here. The ingredient is the shared
		// Ingredient.field_193370_a, so this tier does not depend on any other item field being
		// injected.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100000;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				return 96f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2f, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The added line goes after every entry super placed in list, so it always comes
				// last.
				list.add(new StringTextComponent("\u00A75Got Infinity Durabillity."));
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				{
					// A new HashMap is built on each call, and the procedure gets only the
					// "itemstack" entry, with no world or entity.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("itemstack", itemstack);
					AutoRepairProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("phantom_blade"));
	}
}
