// Stand-in for the game's MerchantOffer: what is paid, what is given, and how often.
package net.minecraft.item;

import net.minecraft.item.ItemStack;

/**
 * Only one cost is kept; the game's offer also has a second cost and a use counter.
 */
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

	public ItemStack getBuying() {
		return buying;
	}

	public ItemStack getSelling() {
		return selling;
	}

	/** As the trade screen shows it: what is paid, then what is given. */
	@Override
	public String toString() {
		return buying.func_190916_E() + " " + buying.func_200301_q().getString() + " -> " + selling.func_190916_E() + " " + selling.func_200301_q().getString();
	}
}
