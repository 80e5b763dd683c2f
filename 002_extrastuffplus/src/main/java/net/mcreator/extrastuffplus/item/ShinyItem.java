/*
 * Defines the shiny armor set: four armor pieces sharing one material repaired with
 * ShinyIngotItem.item. initElements builds the material, then adds a supplier per piece to
 * elements.items, and Forge fills the four @ObjectHolder fields by registry name. Unlike the
 * shadow set, these pieces override only the texture path and add no tick behaviour.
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
public class ShinyItem extends ExtrastuffplusModElements.ModElement {
	/**
	 * This field reads null until Forge injects the item registered as
	 * extrastuffplus:shiny_helmet, and likewise for the three fields below.
	 */
	@ObjectHolder("extrastuffplus:shiny_helmet")
	public static final Item helmet = null;
	@ObjectHolder("extrastuffplus:shiny_chestplate")
	public static final Item body = null;
	@ObjectHolder("extrastuffplus:shiny_leggings")
	public static final Item legs = null;
	@ObjectHolder("extrastuffplus:shiny_boots")
	public static final Item boots = null;
	public ShinyItem(ExtrastuffplusModElements instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		// A single material instance is shared by all four pieces, so any change here affects
		// every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// This uses the same base table as the shadow material but scales by 150, so index
				// 2 gives 16 × 150 = 2400 and index 3 gives 11 × 150 = 1650. An index outside 0 to
				// 3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 150;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// This is an unscaled table read by the same slot index, so index 1 returns 10 and
				// index 0 returns 6.
				return new int[]{6, 10, 12, 6}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 10;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// The repair item is read on each call, so it sees ShinyIngotItem.item after
			// registration.
			@Override
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(ShinyIngotItem.item, 1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "shiny";
			}

			@Override
			public float func_200901_e() {
				return 2.5f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// The registry name passed to setRegistryName must match the @ObjectHolder string above
		// for the matching field to be filled. The item itself is built only when the supplier
		// runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The LEGS slot yields shiny__layer_2.png and every other slot yields
				// shiny__layer_1.png. Each of the four pieces repeats this expression.
				return "extrastuffplus:textures/models/armor/shiny__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shiny_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/shiny__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shiny_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/shiny__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shiny_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/shiny__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shiny_boots"));
	}
}
