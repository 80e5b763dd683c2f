/*
 * Holds the trade tables of the three trader entities, filled once in a static block when the
 * class is first used. Each map sends a level number to an array of ITrade; the entities read
 * levels 1 and 2 and ask each ITrade for a MerchantOffer. Items are held as suppliers, so registry
 * lookups happen when an offer is built, not when the class loads.
 */
package com.velviro.entities;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import com.velviro.VelviRo;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The trade lists of the three CEO traders, by level: level 1 holds the three trades every one of
 * them offers, level 2 those of which each offers one at random.
 */
public class CEOTrades {
	public static final Map<Integer, ITrade[]> STEVE_BALLMER = new HashMap<>();
	public static final Map<Integer, ITrade[]> BILL_GATES = new HashMap<>();
	public static final Map<Integer, ITrade[]> SATYA_NADELLA = new HashMap<>();

	static {
		// The lookup by name runs on every get(), that is at offer time, after registration has
		// finished.
		Supplier<Item> bsod = () -> ForgeRegistries.ITEMS.getValue(new ResourceLocation("velviro", "blue_screen_of_death"));
		ITrade[] level1 = { new Trade(() -> Items.field_151166_bC, 1, bsod, 1), new Trade(() -> Items.field_151166_bC, 1, () -> VelviRo.NUGGET_DIAMOND.get(), 2),
				new Trade(() -> Items.field_151106_aX, 16, () -> Items.field_151166_bC, 1) };
		ITrade[] level2 = { new Trade(() -> Items.field_151166_bC, 8, () -> Items.field_151045_i, 1), new Trade(() -> Items.field_151166_bC, 4, () -> VelviRo.NUGGET_ENDER.get(), 1) };
		// All three maps get the very same two arrays, so changing an element of one changes the
		// trades of all three traders.
		for (Map<Integer, ITrade[]> trades : java.util.List.of(STEVE_BALLMER, BILL_GATES, SATYA_NADELLA)) {
			trades.put(1, level1);
			trades.put(2, level2);
		}
	}

	public interface ITrade {
		@Nullable
		MerchantOffer getOffer(Entity trader, Random rand);
	}

	/** So many of one item paid for so many of another, 12 times before the trader restocks. */
	static class Trade implements ITrade {
		private final Supplier<Item> buying, selling;
		private final int buyCount, sellCount;

		Trade(Supplier<Item> buying, int buyCount, Supplier<Item> selling, int sellCount) {
			this.buying = buying;
			this.buyCount = buyCount;
			this.selling = selling;
			this.sellCount = sellCount;
		}

		public MerchantOffer getOffer(Entity trader, Random rand) {
			// Fresh stacks are built from the suppliers on every call, so no two offers share a
			// stack; the offer is passed 12 uses, 1 experience and a 0.05 price multiplier.
			return new MerchantOffer(new ItemStack(buying.get(), buyCount), new ItemStack(selling.get(), sellCount), 12, 1, 0.05F);
		}
	}
}
