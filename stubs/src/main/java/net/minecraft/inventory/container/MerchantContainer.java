// Stand-in for the game's MerchantContainer: the trade screen's container, on the server with its trader.
package net.minecraft.inventory.container;

import java.util.function.Predicate;

import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MerchantOffer;

public class MerchantContainer extends Container {
	private final PlayerInventory inventory;
	private final AbstractVillagerEntity merchant;

	/** The client's, which has no trader of its own. */
	public MerchantContainer(int windowId, PlayerInventory inventory) {
		this(windowId, inventory, null);
	}

	public MerchantContainer(int windowId, PlayerInventory inventory, AbstractVillagerEntity merchant) {
		super(ContainerType.MERCHANT, windowId);
		this.inventory = inventory;
		this.merchant = merchant;
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return merchant == null || merchant.getCustomer() == player;
	}

	/** Closed, the trader has no customer any more. */
	@Override
	public void func_75134_a(PlayerEntity player) {
		super.func_75134_a(player);
		if (merchant != null)
			merchant.setCustomer(null);
	}

	/** The host's choice of an offer on the trade screen: when the player has its price, that is taken and its item given. */
	public boolean trade(int index) {
		MerchantOffer offer = merchant.func_213706_dY().get(index);
		ItemStack price = offer.getBuying();
		// Only the first price's item and count are checked here, and the offer's uses never
		// change, unlike trading in the game.
		Predicate<ItemStack> pays = s -> s.func_77973_b() == price.func_77973_b();
		PlayerEntity player = inventory.field_70458_d;
		if (inventory.func_234564_a_(pays, 0, player.field_71069_bz.func_234641_j_()) < price.func_190916_E())
			return false;
		inventory.func_234564_a_(pays, price.func_190916_E(), player.field_71069_bz.func_234641_j_());
		ItemStack bought = offer.getSelling().func_77946_l();
		if (!inventory.func_70441_a(bought))
			player.func_70099_a(bought, 0.0F);
		return true;
	}
}
