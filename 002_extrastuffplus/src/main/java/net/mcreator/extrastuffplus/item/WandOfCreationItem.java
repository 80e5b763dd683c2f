/*
 * Registers a tool item in initElements as an anonymous subclass of ItemToolCustom under the name
 * "wand_of_creation". Forge's ObjectHolder fills the static item field after registration. Each
 * inventory tick passes the stack to AutoRepairProcedure through a one-entry dependency map.
 * ItemToolCustom sets the creative tab and a 5000 damage cap, adds main-hand attack modifiers, and
 * takes one point of durability per entity hit and per block broken. Whether the item ever breaks
 * depends on what the repair procedure does between those hits.
 */
package net.mcreator.extrastuffplus.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.itemgroup.ExtraStaffCombatItemGroup;
import net.mcreator.extrastuffplus.procedures.AutoRepairProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ExtrastuffplusModElements.ModElement.Tag
public class WandOfCreationItem extends ExtrastuffplusModElements.ModElement {
	@ObjectHolder("extrastuffplus:wand_of_creation")
	public static final Item item = null;
	public WandOfCreationItem(ExtrastuffplusModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7cGot Infinity Durabillity."));
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// Calls super first, then runs the repair procedure on every tick the stack sits
				// in any inventory slot, held or not.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				{
					// A fresh map is built on each tick, so nothing carries over from one tick to
					// the next.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("itemstack", itemstack);
					AutoRepairProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("wand_of_creation"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// The tab is read from ExtraStaffCombatItemGroup.tab when the item is constructed, so
			// it is null if that group's initElements has not run yet.
			super(new Item.Properties().func_200916_a(ExtraStaffCombatItemGroup.tab).func_200918_c(5000));
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Copying the parent's main-hand modifiers first keeps them, and the two tool
				// modifiers are added on top.
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 5, AttributeModifier.Operation.ADDITION));
				// Both values are additive: with a base attack speed of 4, the -3 leaves 1, and
				// the +5 is added to the wielder's base attack damage.
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -3f, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			// Slots other than the main hand get only the parent's modifiers.
			return super.func_111205_h(equipmentSlot);
		}

		@Override
		public boolean func_150897_b(BlockState blockIn) {
			// Any block whose harvest level is 5 or lower can be harvested, so a level-3 block and
			// a block reporting -1 both pass.
			return 5 >= blockIn.getHarvestLevel();
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState state) {
			// Returns a flat mining speed of 200 for every block state, without checking whether
			// the tool suits the block.
			return 200f;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// Costs one durability point per hit; the lambda runs only if the stack breaks and
			// plays the main-hand break effect.
			itemstack.func_222118_a(1, sourceentity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
			// Costs one point per broken block, in the same way as a hit.
			itemstack.func_222118_a(1, entity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 10;
		}
	}
}
