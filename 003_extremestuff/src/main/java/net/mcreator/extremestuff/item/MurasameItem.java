/*
 * Registers a sword built from an inline tier and wires three of its hooks to procedures through
 * string-keyed dependency maps. Right-click passes the player and the result stack, a hit passes
 * only the struck entity, and every inventory tick passes only the stack. In each hook the
 * superclass runs first and its result is returned unchanged.
 */
package net.mcreator.extremestuff.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.extremestuff.ExtremestuffModElements;
import net.mcreator.extremestuff.procedures.MurasameLivingEntityIsHitWithToolProcedure;
import net.mcreator.extremestuff.procedures.MurasameRightClickedInAirProcedure;
import net.mcreator.extremestuff.procedures.MurasameToolInInventoryTickProcedure;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ExtremestuffModElements.ModElement.Tag
public class MurasameItem extends ExtremestuffModElements.ModElement {
	@ObjectHolder("extremestuff:murasame")
	public static final Item item = null;

	public MurasameItem(ExtremestuffModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The registry name murasame is set on the finished anonymous instance and has to match
		// the path of the ObjectHolder key above.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100000;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				return 16f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 40;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("A sword from ancient times covered with burning spells. Rightclick for a spell bonus for yourself."));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The stack comes from the superclass's result, so the procedure sees the stack
				// that super handed back. The procedure cannot replace retval, which is returned
				// as is.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					dependencies.put("itemstack", itemstack);
					MurasameRightClickedInAirProcedure.executeProcedure(dependencies);
				}
				return retval;
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// Only the struck entity goes into the map, not sourceentity, so the hit procedure
				// acts on the target rather than the wielder.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					MurasameLivingEntityIsHitWithToolProcedure.executeProcedure(dependencies);
				}
				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// There is no selected check here: the procedure runs on every tick call for this
				// stack, and it receives only the stack, not the entity.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("itemstack", itemstack);
					MurasameToolInInventoryTickProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("murasame"));
	}
}
