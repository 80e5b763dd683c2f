package com.velviro.entities;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.item.MerchantOffer;

/**
 * The trade lists of the three CEO traders, by level. A level with no list gives no trades.
 */
public class CEOTrades {
	public static final Map<Integer, ITrade[]> STEVE_BALLMER = new HashMap<>();
	public static final Map<Integer, ITrade[]> BILL_GATES = new HashMap<>();
	public static final Map<Integer, ITrade[]> SATYA_NADELLA = new HashMap<>();

	public interface ITrade {
		@Nullable
		MerchantOffer getOffer(Entity trader, Random rand);
	}
}
