/*
 * Registers one custom item as a mod element and exposes the registered instance through a static
 * field, which SummonArcaneBladeOnKeyPressedProcedure reads to create and remove stacks. The
 * nested item class answers item queries with fixed values. On ticks where the selected flag is
 * true, it passes the entity and the stack to ArcanebladeToolInInventoryTickProcedure.
 */
package net.mcreator.extremestuff.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.extremestuff.ExtremestuffModElements;
import net.mcreator.extremestuff.procedures.ArcanebladeToolInInventoryTickProcedure;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@ExtremestuffModElements.ModElement.Tag
public class ArcanebladeItem extends ExtremestuffModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection sets this field to the item registered as
	 * extremestuff:arcaneblade, so it stays null until registration has run.
	 */
	@ObjectHolder("extremestuff:arcaneblade")
	public static final Item item = null;
	public ArcanebladeItem(ExtremestuffModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// The item is built inside the supplier, not when initElements runs. The registry name
		// arcaneblade has to match the path of the ObjectHolder key above, or the static field is
		// not filled.
		elements.items.add(() -> new ItemToolCustom().setRegistryName("arcaneblade"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(null).func_200918_c(10).func_234689_a_());
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Only MAINHAND reaches here. The superclass modifiers are copied in first so that
				// the two below add to them rather than replace them: +19.0 on field_233823_f_ and
				// -2 on field_233825_h_, both as ADDITION. The ids field_111210_e and
				// field_185050_h are inherited from Item.
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 19.0000, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

		@Override
		public boolean func_150897_b(BlockState blockIn) {
			// A block passes when its harvest level is 5 or lower, so level 0 gives true and level
			// 6 gives false.
			return 5 >= blockIn.getHarvestLevel();
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState state) {
			return 65f;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// This override and the block-action one below both call func_222118_a with 1 on the
			// stack and the acting entity, and both return true. The callback always names
			// MAINHAND.
			itemstack.func_222118_a(1, sourceentity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
			itemstack.func_222118_a(1, entity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public boolean func_77636_d(ItemStack stack) {
			return true;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("A powerful magic weapon which can also be used for mining."));
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			// The procedure runs only while the selected flag is true, unlike the Murasame tick
			// hook, which runs on every call.
			if (selected) {
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					dependencies.put("itemstack", itemstack);
					ArcanebladeToolInInventoryTickProcedure.executeProcedure(dependencies);
				}
			}
		}
	}
}
