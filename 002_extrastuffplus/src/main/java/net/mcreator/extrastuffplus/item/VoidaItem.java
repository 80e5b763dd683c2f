/*
 * Registers a four-piece armor set (head, chest, legs, feet) that shares one armor material, with
 * static holders for the registered pieces. initElements creates the material once and adds four
 * suppliers to elements.items, and each supplier constructs its ArmorItem only when invoked. The
 * pieces differ only in slot and registry name. The material's repair stack is read from
 * VoidshardItem.item at call time. The holders remain null until Forge fills them from the voida_*
 * registry names.
 */
package net.mcreator.extrastuffplus.item;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffCombatItemGroup;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ExtrastuffplusModElements.ModElement.Tag
public class VoidaItem extends ExtrastuffplusModElements.ModElement {
	/**
	 * Forge sets these four fields from their registry names once items are registered. Before
	 * that each one is null, so earlier code must not use them.
	 */
	@ObjectHolder("extrastuffplus:voida_helmet")
	public static final Item helmet = null;
	@ObjectHolder("extrastuffplus:voida_chestplate")
	public static final Item body = null;
	@ObjectHolder("extrastuffplus:voida_leggings")
	public static final Item legs = null;
	@ObjectHolder("extrastuffplus:voida_boots")
	public static final Item boots = null;
	public VoidaItem(ExtrastuffplusModElements instance) {
		super(instance, 30);
	}

	@Override
	public void initElements() {
		// This one material object is captured by all four suppliers, so the pieces cannot report
		// different material values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The result is the four-entry table indexed by slot.func_188454_b(), multiplied
				// by 500; for example, index 2 gives 16 * 500 = 8000. An index outside 0 to 3
				// throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 500;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The same slot index selects from a second table without scaling, so index 1
				// gives 20.
				return new int[]{15, 20, 25, 15}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// VoidshardItem.item is read when this is called, so the holder must be filled by
				// then.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(VoidshardItem.item, 1)});
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "voida";
			}

			public float func_200901_e() {
				return 4;
			}

			public float func_230304_f_() {
				return 0.5f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			// The texture follows the slot argument rather than this piece's own slot: LEGS gives
			// cvoid__layer_2.png and any other slot gives cvoid__layer_1.png. The path prefix is
			// cvoid, not the voida string returned above. All four pieces share this override.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/cvoid__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("voida_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/cvoid__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("voida_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/cvoid__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("voida_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/cvoid__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("voida_boots"));
	}
}
