/*
 * Implements an item that opens a naming screen on a key request and, when
 * VelviRoConfig.petsMustEat is on, feeds itself from diamond nuggets or Items.field_151045_i.
 * func_77663_a drives both: it handles the IPKeyHandler.namingKeyPressed flag first, then counts
 * calls in chkEat. Once chkEat passes 40 it runs a feed-bag pass and then a loose-inventory pass.
 * A pass that finds food consumes one item, calls setDamage(stack, 0) and plays
 * ModSoundEvents.nomnom. The feeding state lives in fields of the item object, so every stack this
 * instance handles shares it.
 */
package com.velviro.pets;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.velviro.events.IPKeyHandler;
import com.velviro.handler.ContainerItemHandler;
import com.velviro.init.ModSoundEvents;
import com.velviro.screens.PetNamerScreen;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class petFlyingSaddle extends Item {

	/**
	 * eatFlag records that one item was already eaten in the current pass, so later matches in the
	 * same scan consume nothing; each pass sets it false before scanning.
	 */
	private boolean eatFlag;
	/**
	 * complainFlag lets the complaint sound play once per hungry streak: it is set after the sound
	 * and cleared when the inventory pass finds food.
	 */
	private boolean complainFlag = false;
	private int chkEat = 0;
	/**
	 * handler keeps the last loaded feed bag handler on the item between calls and is read for the
	 * bag's slots.
	 */
	public ContainerItemHandler handler;

	public petFlyingSaddle(Item.Properties properties) {
		super(properties);

	}

	/**
	 * Opens PetNamerScreen over the player's field_71071_by; its one caller here is the
	 * namingKeyPressed branch, which requires field_72995_K.
	 */
	@OnlyIn(Dist.CLIENT)
	public void petNamer(PlayerEntity entityplayer) {
		Minecraft.func_71410_x().func_147108_a(new PetNamerScreen(entityplayer.field_71071_by));
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
		if (!(entity instanceof PlayerEntity)) {
			return;
		}
		PlayerEntity entityplayer = (PlayerEntity) entity;

		// Only slot indexes accepted by PlayerInventory.func_184435_e go further, so calls for
		// other slots do neither naming nor feeding.
		if (!PlayerInventory.func_184435_e(slot)) {
			return;
		}

		ItemStack petchk = entityplayer.field_71071_by.func_70448_g();

		// The namingKeyPressed request is taken only when field_72995_K is set and petchk is this item. It is
		// also cleared when petchk is empty, so the request does not linger.
		if (IPKeyHandler.namingKeyPressed && world.field_72995_K && petchk != ItemStack.field_190927_a
				&& petchk.func_77973_b() == VelviRo.PET_FLYING_SADDLE.get()) {
			petNamer(entityplayer);
			IPKeyHandler.namingKeyPressed = false;
		} else if (IPKeyHandler.namingKeyPressed && petchk == ItemStack.field_190927_a) {
			IPKeyHandler.namingKeyPressed = false;
		}

		// The config switch stops feeding but not naming, because the key request has already been
		// handled above.
		if (VelviRoConfig.disableFlyingSaddle) {
			return;
		}

		// chkEat counts every server-side call past this point. Both feeding passes wait for it to
		// exceed 40, but only the inventory pass resets it.
		if (!world.field_72995_K) {
			chkEat++;
		}
		// Feeding is skipped when func_184812_l_ is true, and neither pass runs until
		// func_77952_i() reaches at least 3.
		if (!entityplayer.func_184812_l_()) {
			if (stack.func_77952_i() >= 3) {
				if (VelviRoConfig.petsMustEat && chkEat > 40 && !world.field_72995_K) {
					eatFlag = false;
					// Look for food inside any feed bag in the player's inventory first
					for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); ++k) {
						ItemStack bagStack = entityplayer.field_71071_by.func_70301_a(k);
						if (bagStack != ItemStack.field_190927_a) {
							if (bagStack.func_77973_b() == VelviRo.FEED_BAG_NEW) {
								IItemHandler bagHandler = bagStack
										.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);

								// The bag's slots are read only after load() on a
								// ContainerItemHandler, and each extraction is written back with
								// save().
								if (bagHandler instanceof ContainerItemHandler) {
									handler = (ContainerItemHandler) bagHandler;
									handler.load();
								}
								// The bag is scanned as a fixed 18 slots rather than a count read
								// from the handler.
								int invsize = 18;
								for (int l = 0; l < invsize; l++) {
									ItemStack foodStack = handler.getStackInSlot(l);
									if ((foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == VelviRo.NUGGET_DIAMOND.get()
											&& !VelviRoConfig.petsEatWholeItems)
											|| (foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Items.field_151045_i
													&& VelviRoConfig.petsEatWholeItems)) {
										if (!eatFlag) {
											handler.extractItem(l, 1, false);
											handler.save();
										}
										if (foodStack.func_190916_E() <= 0) {
											handler.extractItem(l, 1, false);
											handler.save();
										}
										setDamage(stack, 0);
										world.func_184148_a(null, entityplayer.field_70142_S,
												entityplayer.field_70137_T, entityplayer.field_70136_U,
												ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.5f, 1.3f);

										eatFlag = true;
										// Pushing both loop counters past their limits ends the
										// slot scan and the inventory scan together, so at most
										// one bag item is eaten per call.
										l = invsize + 1;
										k = entityplayer.field_71071_by.func_70302_i_() + 1;
									}
								}
							}
						}
					}
				}
				// The inventory pass runs in the same call after the bag pass and rechecks
				// func_77952_i() >= 3, because the bag pass may already have called setDamage.
				if (VelviRoConfig.petsMustEat && !world.field_72995_K) {
					if (!entityplayer.func_184812_l_() && stack.func_77952_i() >= 3 && (chkEat > 40)) {
						// Resetting chkEat starts the next wait: at chkEat 41 it returns to 0, and
						// both passes stay idle until it passes 40 again.
						chkEat = 0;
						eatFlag = false;
						for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); ++k) {
							ItemStack foodStack = entityplayer.field_71071_by.func_70301_a(k);
							if ((foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == VelviRo.NUGGET_DIAMOND.get()
									&& !VelviRoConfig.petsEatWholeItems)
									|| (foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Items.field_151045_i
											&& VelviRoConfig.petsEatWholeItems)) {
								// One item is eaten per pass: after the first matching stack, k is
								// pushed past the inventory size and the scan ends.
								if (!eatFlag) {
									foodStack.func_190918_g(1);
								}
								if (foodStack.func_190916_E() == 0) {
									removeItem(entityplayer, foodStack);
								}
								setDamage(stack, 0);
								world.func_184148_a(null, entityplayer.field_70142_S,
										entityplayer.field_70137_T, entityplayer.field_70136_U,
										ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.5f, 1.3f);
								complainFlag = false;
								eatFlag = true;
								k = entityplayer.field_71071_by.func_70302_i_() + 1;
							}
						}
						// With no food found, the complaint sound plays only while complainFlag is
						// false and then sets it, so the player hears it once until the inventory
						// pass next feeds.
						if (!eatFlag) {
							int dmg = stack.func_77952_i();
							if (dmg == 0) {
								stack.func_196085_b(stack.func_77952_i() + 1);
								eatFlag = true;
								complainFlag = false;
							}

							if (!complainFlag) {
								world.func_184148_a(null, entityplayer.field_70142_S,
										entityplayer.field_70137_T, entityplayer.field_70136_U,
										SoundEvents.field_187862_fg, SoundCategory.PLAYERS, 0.5f, 1.4f);
								complainFlag = true;
							}

						}
					}
				}

			}
		}

	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		// Both early exits return func_226251_d_ with the held stack; otherwise func_226250_c_ is
		// returned with a fresh lookup of the same hand.
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		if (VelviRoConfig.disableFlyingSaddle) {
			return ActionResult.func_226251_d_(itemstack);
		}

		// A FakePlayer is refused only when disableRightClickMachines is also set.
		if (playerIn instanceof FakePlayer && VelviRoConfig.disableRightClickMachines) {
			return ActionResult.func_226251_d_(itemstack);
		}
		return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
	}

	/**
	 * Clears the first slot whose item equals removeStack's item, whatever its count, and stops
	 * there. With no match the inventory is unchanged.
	 */
	public void removeItem(PlayerEntity player, ItemStack removeStack) {
		PlayerInventory inventoryPlayer = player.field_71071_by;
		for (int i = 0; i < inventoryPlayer.func_70302_i_(); i++) {
			if (inventoryPlayer.func_70301_a(i) != ItemStack.field_190927_a) {
				ItemStack slotStack = inventoryPlayer.func_70301_a(i);
				if (slotStack != ItemStack.field_190927_a && slotStack.func_77973_b() == removeStack.func_77973_b()) {
					inventoryPlayer.func_70299_a(i, ItemStack.field_190927_a);
					return;
				}
			}
		}
	}

	/**
	 * Builds a cube reaching range on each axis from theEntity's field_70142_S, field_70137_T and
	 * field_70136_U, and asks the world for filterEntity instances inside it. For range 5 at (10,
	 * 64, -3), the box spans (5, 59, -8) to (15, 69, 2).
	 */
	public static <T extends LivingEntity> List<T> getEntitiesInRange(Class<? extends T> filterEntity, double range,
			World world, Entity theEntity) {
		return world.func_217357_a(filterEntity,
				new AxisAlignedBB(theEntity.field_70142_S - range, theEntity.field_70137_T - range,
						theEntity.field_70136_U - range, theEntity.field_70142_S + range,
						theEntity.field_70137_T + range, theEntity.field_70136_U + range));
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list,
			ITooltipFlag flagIn) {
		// Each action line joins a green localized description with a dark gray key name in dark
		// green brackets; the already localized text is handed to TranslationTextComponent as its
		// key.
		list.add(new TranslationTextComponent(TextFormatting.GREEN
				+ I18n.func_135052_a("tooltip.ip.petflyingsaddle1") + TextFormatting.DARK_GREEN + " ["
				+ TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.rightclick") + TextFormatting.DARK_GREEN + "]"));
		list.add(new TranslationTextComponent(TextFormatting.GREEN
				+ I18n.func_135052_a("tooltip.ip.petflyingsaddle2") + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY
				+ I18n.func_135052_a("tooltip.ip.jump") + TextFormatting.DARK_GREEN + "]"));
		list.add(new TranslationTextComponent(TextFormatting.GREEN
				+ I18n.func_135052_a("tooltip.ip.petflyingsaddle3") + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY
				+ I18n.func_135052_a("tooltip.ip.control") + TextFormatting.DARK_GREEN + "]"));
		// The favourite food shown follows petsEatWholeItems, the same switch that picks between
		// Items.field_151045_i and the nugget in both feeding passes.
		if (VelviRoConfig.petsEatWholeItems) {
			list.add(new TranslationTextComponent(
					TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood") + " "
							+ I18n.func_135052_a(Items.field_151045_i.func_77658_a())));
		} else {
			list.add(new TranslationTextComponent(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood") + " "
					+ I18n.func_135052_a(VelviRo.NUGGET_DIAMOND.get().func_77658_a())));
		}
		list.add(new TranslationTextComponent(TextFormatting.BLUE 
				+ I18n.func_135052_a("tooltip.ip.special")));
		
		// The disabled notice is appended after the regular lines rather than replacing them.
		if (VelviRoConfig.disableFlyingSaddle) {
			list.add(new TranslationTextComponent(
					TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.disabled")));
		}
	}
}
