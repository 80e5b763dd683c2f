// Stand-in for the game's ArmorItem.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	protected final EquipmentSlotType field_77881_a; // slot
	protected final IArmorMaterial field_200882_e; // material

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties.func_200915_b(material.func_200896_a(slot)));
		this.field_200882_e = material;
		this.field_77881_a = slot;
	}

	public EquipmentSlotType func_185083_B_() { // getEquipmentSlot
		return field_77881_a;
	}

	public IArmorMaterial func_200880_d() { // getArmorMaterial
		return field_200882_e;
	}
}
