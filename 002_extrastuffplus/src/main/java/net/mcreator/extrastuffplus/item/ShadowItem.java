/*
 * Defines the shadow armor set: four armor pieces that share one armor material repaired with
 * ShadowshardItem.item. initElements builds that material once, then adds one supplier per piece
 * to elements.items, so each ArmorItem is constructed only when its supplier is invoked. Forge
 * then injects the registered items into the four static @ObjectHolder fields by registry name. On
 * every armor tick the helmet, leggings and boots pass their own stack to AutoRepairProcedure,
 * while the chestplate passes the wearing player to EnableflyProcedure.
 */
package net.mcreator.extrastuffplus.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffCombatItemGroup;
import net.mcreator.extrastuffplus.procedures.AutoRepairProcedure;
import net.mcreator.extrastuffplus.procedures.EnableflyProcedure;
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
public class ShadowItem extends ExtrastuffplusModElements.ModElement {
	/**
	 * Forge injects the item registered under this name into the field, and the same holds for the
	 * three fields below; until that injection each field reads null.
	 */
	@ObjectHolder("extrastuffplus:shadow_helmet")
	public static final Item helmet = null;
	@ObjectHolder("extrastuffplus:shadow_chestplate")
	public static final Item body = null;
	@ObjectHolder("extrastuffplus:shadow_leggings")
	public static final Item legs = null;
	@ObjectHolder("extrastuffplus:shadow_boots")
	public static final Item boots = null;
	public ShadowItem(ExtrastuffplusModElements instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		// A single material instance is shared by all four pieces below, so changing any value
		// here changes every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b index picks one of four bases, which is then scaled by
				// 250: index 0 gives 13 × 250 = 3250 and index 2 gives 16 × 250 = 4000. Any index
				// outside 0 to 3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 250;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same index into a separate four-entry table with no scaling, so
				// index 1 returns 13 and index 3 returns 8.
				return new int[]{8, 13, 15, 8}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// ShadowshardItem.item is read on each call rather than when the material is
				// built, so the call picks up the injected item.
				return Ingredient.func_193369_a(new ItemStack(ShadowshardItem.item, 1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "shadow";
			}

			@Override
			public float func_200901_e() {
				return 3;
			}

			@Override
			public float func_230304_f_() {
				return 0.2f;
			}
		};
		// The lambda defers construction until the supplier runs. The registry name
		// "shadow_helmet" must match the helmet field's @ObjectHolder string for that field to be
		// filled.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot selects layer 2, so leggings resolve to shadow__layer_2.png
				// and every other slot to shadow__layer_1.png. All four pieces repeat this
				// expression.
				return "extrastuffplus:textures/models/armor/shadow__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The base armor-tick behaviour runs before the procedure call, in this piece
				// only.
				super.onArmorTick(itemstack, world, entity);
				{
					// A new map is built on every tick, and the procedure receives its input only
					// through this string-keyed map, here the worn stack under "itemstack".
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("itemstack", itemstack);
					AutoRepairProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("shadow_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/shadow__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					// The chestplate puts the wearing player under "entity" instead of its stack,
					// calls EnableflyProcedure rather than AutoRepairProcedure, and does not call
					// super.onArmorTick.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					EnableflyProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("shadow_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/shadow__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					Map<String, Object> dependencies = new HashMap<>();
					// This is the same per-tick call as the helmet, with the leggings' own stack.
					dependencies.put("itemstack", itemstack);
					AutoRepairProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("shadow_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "extrastuffplus:textures/models/armor/shadow__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					Map<String, Object> dependencies = new HashMap<>();
					// The boots run the same per-tick AutoRepairProcedure call with their own
					// stack.
					dependencies.put("itemstack", itemstack);
					AutoRepairProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("shadow_boots"));
	}
}
