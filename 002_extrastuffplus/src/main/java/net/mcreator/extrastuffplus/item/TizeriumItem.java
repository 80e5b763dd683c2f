/*
 * Registers a four-piece armor set (head, chest, legs, feet) that shares one armor material, and
 * exposes static holders through which other code reaches the registered pieces. initElements
 * builds the material once and then adds four suppliers to elements.items. Each supplier
 * constructs its ArmorItem only when it is invoked, and the four pieces differ only in slot and
 * registry name. The material reads its repair stack from TizeriumIngotItem.item lazily. The
 * holder fields stay null until Forge fills them from the registry names that the suppliers set.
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
public class TizeriumItem extends ExtrastuffplusModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection sets these four fields from the matching registry names after
	 * item registration. Until then each one reads as null, so code that runs earlier must not
	 * dereference them.
	 */
	@ObjectHolder("extrastuffplus:tizerium_helmet")
	public static final Item helmet = null;
	@ObjectHolder("extrastuffplus:tizerium_chestplate")
	public static final Item body = null;
	@ObjectHolder("extrastuffplus:tizerium_leggings")
	public static final Item legs = null;
	@ObjectHolder("extrastuffplus:tizerium_boots")
	public static final Item boots = null;
	public TizeriumItem(ExtrastuffplusModElements instance) {
		super(instance, 27);
	}

	@Override
	public void initElements() {
		// All four supplier lambdas below capture this single material instance, so every piece
		// reports the same values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The value is looked up by slot.func_188454_b() in a four-entry table and then
				// multiplied by 100; for example, index 1 gives 15 * 100 = 1500. Any index outside
				// 0 to 3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 100;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same slot index into a second table with no scaling, so index 2
				// gives 9.
				return new int[]{4, 7, 9, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// TizeriumIngotItem.item is read each time this runs, so the ingredient uses
				// whatever that holder holds at call time.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(TizeriumIngotItem.item, 1)});
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "tizerium";
			}

			public float func_200901_e() {
				return 2;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			// The texture is chosen by the slot argument, not by this piece's own slot: LEGS
			// yields tizerium__layer_2.png and every other slot yields tizerium__layer_1.png. All
			// four pieces repeat this override unchanged.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/tizerium__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tizerium_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/tizerium__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tizerium_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/tizerium__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tizerium_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/tizerium__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tizerium_boots"));
	}
}
