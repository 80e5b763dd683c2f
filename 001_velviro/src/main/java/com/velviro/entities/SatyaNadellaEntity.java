/*
 * A wandering trader that sets its own name in the constructor and fills its offers from the
 * shared CEOTrades.SATYA_NADELLA table. Every level-1 trade is added, then one level-2 trade
 * picked with the entity's own random source.
 */
package com.velviro.entities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.item.MerchantOffer;
import net.minecraft.item.MerchantOffers;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/**
 * A named trader, like SteveBallmerEntity, whose offers come from CEOTrades.SATYA_NADELLA.
 */
public class SatyaNadellaEntity extends WanderingTraderEntity {

	public SatyaNadellaEntity(EntityType<? extends SatyaNadellaEntity> type, World worldIn) {
		super(type, worldIn);
		this.func_200203_b(new StringTextComponent("Satya Nadella"));
	}

	/**
	 * Every level-1 trade, then one random level-2 trade. Nothing is added if either tier is null.
	 */
	protected void func_213712_ef() {
		CEOTrades.ITrade[] firstTrades = CEOTrades.SATYA_NADELLA.get(1);
		CEOTrades.ITrade[] secondTrades = CEOTrades.SATYA_NADELLA.get(2);
		if (firstTrades != null && secondTrades != null) {
			// Offers are appended to the list that func_213706_dY returns, so a second call adds
			// more rather than replacing them.
			MerchantOffers merchantoffers = this.func_213706_dY();
			for (CEOTrades.ITrade trade : firstTrades) {
				MerchantOffer merchantoffer = trade.getOffer(this, this.field_70146_Z);
				if (merchantoffer != null) {
					merchantoffers.add(merchantoffer);
				}
			}
			// nextInt(length) gives 0 to length-1, so with the two level-2 trades index 0 or 1 is
			// picked; an empty tier would make nextInt throw.
			MerchantOffer merchantoffer = secondTrades[this.field_70146_Z.nextInt(secondTrades.length)].getOffer(this, this.field_70146_Z);
			if (merchantoffer != null) {
				merchantoffers.add(merchantoffer);
			}
		}
	}
}
