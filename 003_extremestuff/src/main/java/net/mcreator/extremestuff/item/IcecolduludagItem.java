/*
 * Registers the icecolduludag item under sort id 3 in the ItemGroup.field_78039_h tab. On
 * right-click, the base Item produces the result first, UludagICRightclickProcedure then runs with
 * the clicking player as its only dependency, and the base result is returned unchanged.
 */
package net.mcreator.extremestuff.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.extremestuff.ExtremestuffModElements;
import net.mcreator.extremestuff.procedures.UludagICRightclickProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ExtremestuffModElements.ModElement.Tag
public class IcecolduludagItem extends ExtremestuffModElements.ModElement {
	/**
	 * Null until the registry injects the item named extrastuffplus... rather
	 * extremestuff:icecolduludag; reading it earlier yields null.
	 */
	@ObjectHolder("extremestuff:icecolduludag")
	public static final Item item = null;

	public IcecolduludagItem(ExtremestuffModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h)) {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The result is taken before the procedure runs and returned as is, so the
				// procedure cannot change how the click is reported.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				{
					// Only the player goes in, under entity; no stack, hand or world is passed.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					// Nothing here checks the world's side, so the procedure runs wherever
					// func_77659_a is called.
					UludagICRightclickProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("icecolduludag"));
	}
}
