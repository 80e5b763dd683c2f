// Stand-in for the game's ArmorMaterial: the vanilla armour materials the mods name.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

public enum ArmorMaterial implements IArmorMaterial {
	LEATHER("leather", 5, new int[] { 1, 2, 3, 1 }, 15, 0.0F);

	private static final int[] MAX_DAMAGE_ARRAY = { 13, 15, 16, 11 };
	private final String name;
	private final int maxDamageFactor;
	private final int[] damageReduction;
	private final int enchantability;
	private final float toughness;

	ArmorMaterial(String name, int maxDamageFactor, int[] damageReduction, int enchantability, float toughness) {
		this.name = name;
		this.maxDamageFactor = maxDamageFactor;
		this.damageReduction = damageReduction;
		this.enchantability = enchantability;
		this.toughness = toughness;
	}

	@Override
	public int func_200896_a(EquipmentSlotType slot) {
		return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * maxDamageFactor;
	}

	@Override
	public int func_200902_b(EquipmentSlotType slot) {
		return damageReduction[slot.func_188454_b()];
	}

	@Override
	public int func_200900_a() {
		return enchantability;
	}

	@Override
	public SoundEvent func_200899_b() {
		return SoundEvents.field_187728_s;
	}

	@Override
	public Ingredient func_200898_c() {
		// This is empty here, so no item repairs this armour; in the game, leather repairs leather
		// armour.
		return Ingredient.field_193370_a;
	}

	@Override
	public String func_200897_d() {
		return name;
	}

	@Override
	public float func_200901_e() {
		return toughness;
	}

	@Override
	public float func_230304_f_() {
		return 0.0F;
	}
}
