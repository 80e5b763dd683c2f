/*
 * Handles use of the item on a block. It derives a position from context.func_195995_a() and
 * func_196000_l() and checks it with the player's func_175151_a. It spawns
 * ShadowCavesDimension.portal there only when world.func_175623_d(pos) holds, and on any passing
 * check it calls func_222118_a on the stack and returns SUCCESS.
 */
package net.mcreator.extrastuffplus.item;

import net.mcreator.extrastuffplus.itemgroup.ExtraStaffItemsItemGroup;
import net.mcreator.extrastuffplus.world.dimension.ShadowCavesDimension;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class ShadowCavesItem extends Item {
	@ObjectHolder("extrastuffplus:shadow_caves")
	public static final Item item = null;

	public ShadowCavesItem() {
		super(new Item.Properties().func_200916_a(ExtraStaffItemsItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// A failed check returns FAIL before the world or the stack is touched.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			if (world.func_175623_d(pos))
				ShadowCavesDimension.portal.portalSpawn(world, pos);
			// This runs on every path that passed the check, whether or not the portal spawned. A
			// use where func_175623_d is false still makes the func_222118_a call and returns
			// SUCCESS.
			itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
			return ActionResultType.SUCCESS;
		}
	}
}
