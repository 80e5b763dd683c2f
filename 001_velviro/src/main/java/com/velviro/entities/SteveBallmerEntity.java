/*
 * Defines a WanderingTraderEntity subclass with a fixed display name, its own ambient sound and
 * offers drawn from CEOTrades. The constructor configures navigation and entity flags and rebuilds
 * field_213378_br from an empty CompoundNBT. func_213712_ef then fills the offer list with three
 * fixed first-tier trades via addTrades and one random second-tier trade.
 */
package com.velviro.entities;

import com.google.common.collect.Sets;
import com.velviro.init.ModSoundEvents;
import com.mojang.serialization.Dynamic;

import java.util.Set;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.item.MerchantOffer;
import net.minecraft.item.MerchantOffers;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTDynamicOps;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class SteveBallmerEntity extends WanderingTraderEntity {

	public SteveBallmerEntity(EntityType<? extends SteveBallmerEntity> type, World worldIn) {
		super(type, worldIn);
		((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
      this.func_70661_as().func_212239_d(true);
      this.func_98053_h(true);
      // Wrapping an empty CompoundNBT in a Dynamic gives func_213364_a no saved data to read, so
      // the field starts from whatever that method builds from nothing.
      this.field_213378_br = this.func_213364_a(new Dynamic(NBTDynamicOps.field_210820_a, new CompoundNBT()));
      this.func_200203_b(new StringTextComponent("Steve Ballmer"));
      this.func_213395_q(true);
      this.func_70031_b(true);
	}

	protected void func_213712_ef() {
		// Offers come from two tiers keyed 1 and 2; if either lookup is null, no offers are added
		// at all.
		CEOTrades.ITrade[] firstTrades = CEOTrades.STEVE_BALLMER.get(1);
	    CEOTrades.ITrade[] secondTrades = CEOTrades.STEVE_BALLMER.get(2);
	    if (firstTrades != null && secondTrades != null) {
	       MerchantOffers merchantoffers = this.func_213706_dY();
	       this.addTrades(merchantoffers, firstTrades, 5);
	       // Picks one second-tier trade uniformly; an empty array makes nextInt(0) throw
	       // IllegalArgumentException.
	       int i = this.field_70146_Z.nextInt(secondTrades.length);
	       CEOTrades.ITrade trade = secondTrades[i];
	       MerchantOffer merchantoffer = trade.getOffer(this, this.field_70146_Z);
	       if (merchantoffer != null) {
	          merchantoffers.add(merchantoffer);
	       }
	    }
	}

	protected SoundEvent func_184639_G() {
		// The func_213716_dX check chooses between the stock sound and the mod's own sbsay sound.
		return this.func_213716_dX() ? SoundEvents.field_219723_nb : ModSoundEvents.sbsay;
	}

	protected float func_70647_i() {
	  return 1.0F;
	}

	/**
	 * Reads newTrades at indices 0, 1 and 2 no matter its length, so an array shorter than three
	 * throws ArrayIndexOutOfBoundsException. Null offers are dropped, so the list can grow by
	 * fewer than three.
	 */
	protected void addTrades(MerchantOffers givenMerchantOffers, CEOTrades.ITrade[] newTrades, int maxNumbers) {
	   Set<Integer> set = Sets.newHashSet();
	   set.add(0);
	   set.add(1);
	   set.add(2);

	   for(Integer index : set) {
	      CEOTrades.ITrade trade = newTrades[index];
	      MerchantOffer merchantoffer = trade.getOffer(this, this.field_70146_Z);
	      if (merchantoffer != null) {
	         givenMerchantOffers.add(merchantoffer);
	      }
	   }

	}

}
