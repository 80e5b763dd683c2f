// Stand-in for the game's AbstractVillagerEntity: its trade offers, made on first ask, and its customer.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.MerchantOffers;
import net.minecraft.world.World;

public abstract class AbstractVillagerEntity extends AgeableEntity {
	protected MerchantOffers field_213724_bz; // offers
	private PlayerEntity customer;

	protected AbstractVillagerEntity(EntityType<? extends AbstractVillagerEntity> type, World world) {
		super(type, world);
	}

	public MerchantOffers func_213706_dY() { // getOffers
		if (field_213724_bz == null) {
			field_213724_bz = new MerchantOffers();
			func_213712_ef();
		}
		return field_213724_bz;
	}

	/**
	 * Empty here, so the offers stay empty; in the game this method is abstract and each villager
	 * kind fills the offers.
	 */
	protected void func_213712_ef() { // populateTradeData
	}

	public boolean func_213716_dX() { // hasCustomer
		return customer != null;
	}

	public PlayerEntity getCustomer() {
		return customer;
	}

	public void setCustomer(PlayerEntity player) {
		customer = player;
	}
}
