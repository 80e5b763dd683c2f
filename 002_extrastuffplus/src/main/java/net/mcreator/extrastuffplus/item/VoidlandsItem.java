/*
 * An item that, when used on a block, may spawn a Voidlands portal at a position derived from the
 * clicked position and context.func_196000_l(), then calls func_222118_a on the held stack. The
 * item takes its creative tab and a 64 setting from its properties.
 */
package net.mcreator.extrastuffplus.item;

import net.mcreator.extrastuffplus.itemgroup.ExtraStaffItemsItemGroup;
import net.mcreator.extrastuffplus.world.dimension.VoidlandsDimension;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class VoidlandsItem extends Item {

    /**
     * This field is null until Forge injects the item registered as voidlands.
     */
    @ObjectHolder("extrastuffplus:voidlands")
    public static final Item item = null;
    public VoidlandsItem() {
        super(new Item.Properties().func_200916_a(ExtraStaffItemsItemGroup.tab).func_200918_c(64));
    }

    /**
     * Returns FAIL, leaving both the world and the stack untouched, when entity.func_175151_a
     * rejects the target. Otherwise it returns SUCCESS, whether or not a portal was spawned.
     */
    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity entity = context.func_195999_j();
        // The target is context.func_195995_a() passed through func_177972_a with
        // context.func_196000_l(). That same func_196000_l value is also handed to the check
        // below.
        BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
        ItemStack itemstack = context.func_195996_i();
        World world = context.func_195991_k();
        if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
            return ActionResultType.FAIL;
        } else {
            // The portal spawns only when world.func_175623_d(pos) is true. The stack call after
            // this block still runs when it is false.
            if (world.func_175623_d(pos)) {
                VoidlandsDimension.portal.portalSpawn(world, pos);
            }
            // The callback receives the player and calls func_213334_d with
            // context.func_221531_n().
            itemstack.func_222118_a(1, entity, (player) -> {
                player.func_213334_d(context.func_221531_n());
            });
            return ActionResultType.SUCCESS;
        }
    }
}
