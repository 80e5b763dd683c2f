/*
 * Registers four ArmorItem pieces (HEAD, CHEST, LEGS and FEET) built from one shared
 * IArmorMaterial and placed in the ExtraStaffCombatItemGroup tab. Each piece overrides onArmorTick
 * to put its own stack into a map under "itemstack" and pass that map to
 * AutoRepairProcedure.executeProcedure. This is the same call the phantom blade makes from its
 * per-stack hook. The four registry names feed the @ObjectHolder fields, which stay null until
 * Forge injects the registered items.
 */
package net.mcreator.extrastuffplus.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffCombatItemGroup;
import net.mcreator.extrastuffplus.procedures.AutoRepairProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ExtrastuffplusModElements.ModElement.Tag
public class PhantomItem extends ExtrastuffplusModElements.ModElement {
	/**
	 * Each holder pairs by its path with one setRegistryName call below, from phantom_helmet
	 * through phantom_boots.
	 */
	@ObjectHolder("extrastuffplus:phantom_helmet")
	public static final Item helmet = null;
	@ObjectHolder("extrastuffplus:phantom_chestplate")
	public static final Item body = null;
	@ObjectHolder("extrastuffplus:phantom_leggings")
	public static final Item legs = null;
	@ObjectHolder("extrastuffplus:phantom_boots")
	public static final Item boots = null;

	public PhantomItem(ExtrastuffplusModElements instance) {
		super(instance, 208);
	}

	@Override
	public void initElements() {
		// One material instance serves all four pieces, so every value here applies to the whole
		// set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The value is the array entry picked by slot.func_188454_b() times 1000, so index
				// 0 gives 13000 and index 2 gives 16000. An index outside 0..3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1000;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing as above without a multiplier: index 1 gives 125 and index 2 gives
				// 150.
				return new int[]{75, 125, 150, 75}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// No item ingredient is built, so this material does not wait on any other item
				// field being injected.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "phantom";
			}

			public float func_200901_e() {
				return 5f;
			}

			public float func_230304_f_() {
				return 2f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Every piece points at the shield__layer_ textures and picks layer 2 only for the
				// LEGS slot. The chestplate drawn in CHEST therefore gets
				// "extrastuffplus:textures/models/armor/shield__layer_1.png".
				return "extrastuffplus:textures/models/armor/shield__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("itemstack", itemstack);
					AutoRepairProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("phantom_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/shield__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					// A fresh map is built on every call, and it holds only this piece's stack.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("itemstack", itemstack);
					AutoRepairProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("phantom_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/shield__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("itemstack", itemstack);
					AutoRepairProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("phantom_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/shield__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("itemstack", itemstack);
					AutoRepairProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("phantom_boots"));
	}
}
