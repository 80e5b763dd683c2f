// Stand-in for the game's ModifiableAttributeInstance: its base value and modifiers, and those of what it wears.
package net.minecraft.entity.ai.attributes;

import java.util.*;
import java.util.function.Supplier;

public class ModifiableAttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private final Supplier<Collection<AttributeModifier>> worn;
	private double base;

	public ModifiableAttributeInstance(Attribute attribute, double base, Supplier<Collection<AttributeModifier>> worn) {
		this.attribute = attribute;
		this.base = base;
		this.worn = worn;
	}

	public double func_111125_b() { // getBaseValue
		return base;
	}

	public boolean func_180374_a(AttributeModifier modifier) { // hasModifier
		return modifiers.containsKey(modifier.func_111167_a());
	}

	public void func_233767_b_(AttributeModifier modifier) { // applyNonPersistentModifier
		if (modifiers.putIfAbsent(modifier.func_111167_a(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void func_111124_b(AttributeModifier modifier) { // removeModifier
		modifiers.remove(modifier.func_111167_a());
	}

	public double func_111126_e() { // getValue
		List<AttributeModifier> all = new ArrayList<>(modifiers.values());
		// Worn modifiers count here but stay out of the map, so hasModifier and removeModifier
		// miss them, while the game's instance holds equipment modifiers like any other.
		all.addAll(worn.get());
		double add = 0, multBase = 0, multTotal = 1;
		for (AttributeModifier m : all)
			switch (m.func_220375_c()) {
			case ADDITION -> add += m.func_111164_d();
			case MULTIPLY_BASE -> multBase += m.func_111164_d();
			case MULTIPLY_TOTAL -> multTotal *= 1 + m.func_111164_d();
			}
		double value = base + add;
		return attribute.func_111109_a((value + value * multBase) * multTotal);
	}
}
