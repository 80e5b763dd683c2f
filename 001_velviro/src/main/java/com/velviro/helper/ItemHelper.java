/*
 * Static helpers for item code: copy a stack with a new size, compare two stacks field by field,
 * and build armor-material and tool-tier objects from plain values. The two factories return
 * anonymous implementations whose methods only read the captured arguments. Every getter therefore
 * returns the same value on each call, except the repair-material getters, which invoke their
 * Supplier anew each time.
 */
package com.velviro.helper;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;

public class ItemHelper {
	// Per-slot durability multipliers, indexed by the armor slot index
	private static final int[] MAX_DAMAGE_ARRAY = new int[] { 13, 15, 16, 11 };

	/**
	 * Calls func_190920_e on the stack returned by func_77946_l, not on the argument, and returns
	 * that stack.
	 */
	public static ItemStack cloneItemStack(ItemStack itemStack, int stacksize) {
		ItemStack clonedItemStack = itemStack.func_77946_l(); // copy()
		clonedItemStack.func_190920_e(stacksize);

		return clonedItemStack;
	}

	public static boolean equalsIgnorestacksize(ItemStack itemStack1, ItemStack itemStack2) {
		// Identity test against the shared ItemStack.field_190927_a instance: if either argument
		// is that object the answer is false, even when both are.
		if (itemStack1 == ItemStack.field_190927_a || itemStack2 == ItemStack.field_190927_a) {
			return false;
		}
		// Rejects when the numbers from Item.func_150891_b differ; the item-reference check below
		// then also requires the very same Item object.
		if (Item.func_150891_b(itemStack1.func_77973_b()) - Item.func_150891_b(itemStack2.func_77973_b()) != 0) {
			return false;
		}

		if (itemStack1.func_77973_b() != itemStack2.func_77973_b()) {
			return false;
		}

		if (itemStack1.func_77952_i() != itemStack2.func_77952_i()) {
			return false;
		}
		// When both sides report func_77942_o true, ItemStack.func_77970_a decides; when only one
		// does, the stacks differ; when neither does, the method falls through to true.
		if (itemStack1.func_77942_o() && itemStack2.func_77942_o()) {
			if (!ItemStack.func_77970_a(itemStack1, itemStack2)) {
				return false;
			}
		} else if (itemStack1.func_77942_o() || itemStack2.func_77942_o()) {
			return false;
		}
		return true;
	}

	/**
	 * The name gets the "velviro:" prefix. The repair supplier is called on every request,
	 * not cached here.
	 */
	public static IArmorMaterial newArmor(String nameIn, int maxDamageFactorIn, int[] damageReductionAmountsIn,
			int enchantabilityIn, SoundEvent equipSoundIn, float toughness, Supplier<Ingredient> repairMaterialSupplier) {
		return new IArmorMaterial() {
			@Override
			public float func_200901_e() {
				return toughness;
			}

			@Override
			public SoundEvent func_200899_b() {
				return equipSoundIn;
			}

			@Override
			public Ingredient func_200898_c() {
				return repairMaterialSupplier.get();
			}

			@Override
			public String func_200897_d() {
				return "velviro:" + nameIn;
			}

			@Override
			public int func_200900_a() {
				return enchantabilityIn;
			}
			
			@Override
			public int func_200896_a(EquipmentSlotType slotIn) {
				// Result is base times factor: for a factor of 10 and a slot index of 2 this gives
				// 16 * 10 = 160. The slot index must be 0 to 3, the bounds of MAX_DAMAGE_ARRAY, or
				// the lookup throws ArrayIndexOutOfBoundsException.
				return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * maxDamageFactorIn;
			}
			
			@Override
			public int func_200902_b(EquipmentSlotType slotIn) {
				// Reads the caller's array by the same slot index, so it needs an entry for every
				// index used; the array is captured by reference, so later writes to it show up
				// here.
				return damageReductionAmountsIn[slotIn.func_188454_b()];
			}

			@Override
			public float func_230304_f_() {
				// Constant 1 for every material built by this factory; no argument controls it.
				return 1f;
			}
		};
	}

	public static IItemTier newItemTier(int harvestLevelIn, int maxUsesIn, float efficiencyIn,
			float attackDamageIn, int enchantabilityIn, Supplier<Ingredient> repairMaterialIn) {
		return new IItemTier() {
			@Override
			public int func_200926_a() {
				return maxUsesIn;
			}
			
			@Override
			public float func_200928_b() {
				return efficiencyIn;
			}
			
			@Override
			public float func_200929_c() {
				return attackDamageIn;
			}
			
			@Override
			public int func_200925_d() {
				return harvestLevelIn;
			}
			
			@Override
			public int func_200927_e() {
				return enchantabilityIn;
			}
			
			@Override
			public Ingredient func_200924_f() {
				// As with the armor factory, the supplier runs on each request rather than once.
				return repairMaterialIn.get();
			}
		};
	}
}
