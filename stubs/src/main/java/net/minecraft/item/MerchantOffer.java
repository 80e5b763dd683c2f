// Stand-in for the game's MerchantOffer.
package net.minecraft.item;

public class MerchantOffer {
}
