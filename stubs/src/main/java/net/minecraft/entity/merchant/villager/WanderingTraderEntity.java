// Stand-in for the game's WanderingTraderEntity: a right-click opens its trade screen, whose player is its
// customer until the screen closes.
package net.minecraft.entity.merchant.villager;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.MerchantContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class WanderingTraderEntity extends AbstractVillagerEntity {
	public WanderingTraderEntity(EntityType<? extends WanderingTraderEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		// The game also skips spawn eggs and children and opens nothing when the offer list is
		// empty; here an empty list still opens the screen.
		if (!func_70089_S() || func_213716_dX())
			return super.func_230254_b_(player, hand);
		if (field_70170_p.field_72995_K)
			return ActionResultType.SUCCESS;
		setCustomer(player);
		OptionalInt window = player.func_213829_a(new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return func_200200_C_();
			}

			@Override
			public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity p) {
				return new MerchantContainer(windowId, inventory, WanderingTraderEntity.this);
			}
		});
		if (window.isPresent())
			Minecraft.func_71410_x().merchantOffers(window.getAsInt(), func_213706_dY());
		return ActionResultType.CONSUME;
	}
}
