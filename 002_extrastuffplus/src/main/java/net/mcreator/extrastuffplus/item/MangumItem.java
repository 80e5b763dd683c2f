/*
 * Builds one anonymous IArmorMaterial inside initElements and queues four ArmorItem suppliers on
 * elements.items, one each for HEAD, CHEST, LEGS and FEET. All four share that material and the
 * ExtraStaffCombatItemGroup tab. Each supplier sets a registry name that matches one of the four
 * @ObjectHolder fields, and Forge fills those static fields once the items are registered.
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
public class MangumItem extends ExtrastuffplusModElements.ModElement {
	/**
	 * Each of these holders reads null until Forge injects the registered item whose name matches
	 * its path.
	 */
	@ObjectHolder("extrastuffplus:mangum_helmet")
	public static final Item helmet = null;
	@ObjectHolder("extrastuffplus:mangum_chestplate")
	public static final Item body = null;
	@ObjectHolder("extrastuffplus:mangum_leggings")
	public static final Item legs = null;
	@ObjectHolder("extrastuffplus:mangum_boots")
	public static final Item boots = null;

	public MangumItem(ExtrastuffplusModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		// The material is created once per initElements call and shared by all four pieces, so a
		// change to any value here affects the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The result is the array entry picked by slot.func_188454_b() times 50. For index
				// 2 that is 16 * 50 = 800. An index outside 0..3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same indexing as above without a multiplier, so index 1 returns 3
				// and index 2 returns 4.
				return new int[]{2, 3, 4, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// MangumIngotItem.item is read on every call rather than when the material is
				// built, so it picks up the item Forge injected.
				return Ingredient.func_193369_a(new ItemStack(MangumIngotItem.item, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "mangum";
			}

			public float func_200901_e() {
				return 1.5f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The lambda defers construction: no ArmorItem exists until the registry code calls the
		// supplier.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Every piece returns the same path pattern and picks layer 2 only when the slot
				// argument is LEGS. For the helmet on HEAD this yields
				// "extrastuffplus:textures/models/armor/mangum__layer_1.png".
				return "extrastuffplus:textures/models/armor/mangum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mangum_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/mangum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mangum_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/mangum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mangum_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/mangum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mangum_boots"));
	}
}
