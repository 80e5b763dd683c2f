// Stand-in for the game's IItemTier.
package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;

public interface IItemTier {
	int func_200926_a(); // getMaxUses

	float func_200928_b(); // getEfficiency

	float func_200929_c(); // getAttackDamage

	int func_200925_d(); // getHarvestLevel

	int func_200927_e(); // getEnchantability

	Ingredient func_200924_f(); // getRepairMaterial
}
