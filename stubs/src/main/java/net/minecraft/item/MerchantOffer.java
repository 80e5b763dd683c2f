// Stand-in for the game's MerchantOffer: what is paid, what is given, and how often.
package net.minecraft.item;

import net.minecraft.item.ItemStack;

public class MerchantOffer {
	private final ItemStack buying;
	private final ItemStack selling;
	private final int maxUses;
	private final int givenExp;
	private final float priceMultiplier;

	public MerchantOffer(ItemStack buying, ItemStack selling, int maxUses, int givenExp, float priceMultiplier) {
		this.buying = buying;
		this.selling = selling;
		this.maxUses = maxUses;
		this.givenExp = givenExp;
		this.priceMultiplier = priceMultiplier;
	}
}
