/*
 * Implements a holiday pet item that hands out one gift per day over a twelve-day window in a
 * configured month, and lets a naming key open a pet-naming screen while the item is held. On
 * right-click, the server side reads twelve per-player flags from a capability, maps today's date
 * to one flag, and drops a gift if that flag is still 0. It then writes 1 back so the day can't be
 * claimed twice. Each tick, the client checks a static key flag shared with the key handler, then
 * clears it. The tooltip shows usage lines and a disabled notice driven by the same config flag
 * that blocks right-click.
 */
package com.velviro.pets;

import com.velviro.VelviRo;
import com.velviro.capabilities.DataProvider;
import com.velviro.config.VelviRoConfig;
import com.velviro.events.IPKeyHandler;
import com.velviro.init.ModSoundEvents;
import com.velviro.screens.PetNamerScreen;

import java.util.Calendar;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class petChristmasTree extends Item
{
	/**
	 * Shared by every use of this item; each server-side right-click resets it to false and reads
	 * it back within the same callback to pick gift, already-taken or wrong-date.
	 */
	private boolean giftChk = false;
	
	public petChristmasTree(Properties properties)
	{
		super(properties);
	}
	
	@OnlyIn(Dist.CLIENT)
	public void petNamer(PlayerEntity entityplayer) 
	{
		// Hands the player's inventory to the naming screen; the method runs only on the client,
		// so it must only be called from client-side code such as the remote-world branch below.
		Minecraft.func_71410_x().func_147108_a(new PetNamerScreen(entityplayer.field_71071_by));
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) 
	{
		if (!(entity instanceof PlayerEntity)) 
		{
			return;
		}
		
		PlayerEntity entityplayer = (PlayerEntity) entity;
	
		// Only the hotbar slots (0–8) continue, so a stack stored elsewhere in the inventory never
		// reacts to the naming key.
		if (!PlayerInventory.func_184435_e(slot)) 
		{
			return;
		}
		
		// The stack in the selected hotbar slot, which may differ from the stack this tick is
		// running for.
		ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
	
		// Opens the screen only on the client and only when the selected item is this pet;
		// clearing the flag afterwards makes one key press open it once.
		if (IPKeyHandler.namingKeyPressed && world.field_72995_K && petchk != ItemStack.field_190927_a && petchk.func_77973_b() == VelviRo.PET_CHRISTMAS_TREE.get()) 
		{
			petNamer(entityplayer);
			IPKeyHandler.namingKeyPressed = false;
		}
		else if (IPKeyHandler.namingKeyPressed && petchk == ItemStack.field_190927_a) 
		{
			// With an empty hand the press is discarded; if some other item is selected the flag
			// stays set.
			IPKeyHandler.namingKeyPressed = false;
		}
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldObj, PlayerEntity entityplayer, Hand handIn)
    {
		
		if (VelviRoConfig.disableChristmasTree)
		{
			// When disabled in config, the held stack is returned unchanged and no date or
			// capability check happens.
			return ActionResult.func_226251_d_(entityplayer.func_184586_b(handIn));
		}
		else
		{
			// Only the server reads and writes the gift flags, so the client just returns the held
			// stack.
			if (!worldObj.field_72995_K)
			{
				entityplayer.getCapability(DataProvider.CAPS).ifPresent(props ->
				{
					
					int day1 = props.getGift1();
					int day2 = props.getGift2();
					int day3 = props.getGift3();
					int day4 = props.getGift4();
					int day5 = props.getGift5();
					int day6 = props.getGift6();
					int day7 = props.getGift7();
					int day8 = props.getGift8();
					int day9 = props.getGift9();
					int day10 = props.getGift10();
					int day11 = props.getGift11();
					int day12 = props.getGift12();
					
					Long time = System.currentTimeMillis();
					Calendar calendar = Calendar.getInstance() ;
					calendar.setTimeInMillis(time);
					
					// Calendar months are zero-based, hence the subtraction below: a configured
					// month of 12 matches a Calendar value of 11.
					int mMonth = calendar.get(Calendar.MONTH);
					int mDay = calendar.get(Calendar.DATE);
					
					giftChk = false;
					
					// Days 14 to 25 map to gift flags 1 to 12. For example, with month 12 on the
					// 20th, day7 is checked; if it is 0 it becomes 1 and a gift drops. A second
					// click that day finds 1 and shows the already-taken message.
					if (mMonth == (VelviRoConfig.holidayPetMonth - 1) && mDay >= 1 && mDay <= 25)
					{
						if (mDay == 25 && day12 == 0)
						{
							day12 = 1;
							giftChk = true;
						}
						else if (mDay == 24 && day11 == 0)
						{
							day11 = 1;
							giftChk = true;
						}
						else if (mDay == 23 && day10 == 0)
						{
							day10 = 1;
							giftChk = true;
						}
						else if (mDay == 22 && day9 == 0)
						{
							day9 = 1;
							giftChk = true;
						}
						else if (mDay == 21 && day8 == 0)
						{
							day8 = 1;
							giftChk = true;
						}
						else if (mDay == 20 && day7 == 0)
						{
							day7 = 1;
							giftChk = true;
						}
						else if (mDay == 19 && day6 == 0)
						{
							day6 = 1;
							giftChk = true;
						}
						else if (mDay == 18 && day5 == 0)
						{
							day5 = 1;
							giftChk = true;
						}
						else if (mDay == 17 && day4 == 0)
						{
							day4 = 1;
							giftChk = true;
						}	
						else if (mDay == 16 && day3 == 0)
						{
							day3 = 1;
							giftChk = true;
						}
						else if (mDay == 15 && day2 == 0)
						{
							day2 = 1;
							giftChk = true;
						}
						else if (mDay == 14 && day1 == 0)
						{
							day1 = 1;
							giftChk = true;
						}
						
						if (giftChk)
						{
							// All twelve flags are written back, but only the one flipped above
							// has changed.
							props.setGift1(day1);
							props.setGift2(day2);
							props.setGift3(day3);
							props.setGift4(day4);
							props.setGift5(day5);
							props.setGift6(day6);
							props.setGift7(day7);
							props.setGift8(day8);
							props.setGift9(day9);
							props.setGift10(day10);
							props.setGift11(day11);
							props.setGift12(day12);
							
							ItemStack itemstack = new ItemStack(VelviRo.HOLIDAY_GIFT.get(), 1);
							// The gift spawns half a block above the player's coordinates on each
							// axis.
							ItemEntity entityitem = new ItemEntity(entityplayer.field_70170_p, entityplayer.field_70142_S + 0.5D, entityplayer.field_70137_T + 0.5D, entityplayer.field_70136_U + 0.5D, itemstack);
							worldObj.func_217376_c(entityitem);
							worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.sleigh, SoundCategory.PLAYERS, 0.6F, 1F);
						}
						else if ((!giftChk && mDay >= 14  && mDay <= 25))
						{
							// Reached when today is a gift day whose flag is already 1; the true
							// argument shows the message in the action bar.
							entityplayer.func_146105_b(new TranslationTextComponent("item.gift.taken"), true);
						}
						else
						{
							// Covers the 1st to the 13th of the month, which are inside the outer
							// window but have no gift flag.
							entityplayer.func_146105_b(new TranslationTextComponent("pet.holiday.dates"), true);
						}
					}
					else
					{
						// Any other month, or a day after the 25th, gives a sound and a
						// not-holiday message.
						worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.raspberry, SoundCategory.PLAYERS, 0.3F, 0.7F);
						entityplayer.func_146105_b(new TranslationTextComponent("item.gift.notholiday"), true);
					}
				});
			}		
		}
		
		return ActionResult.func_226250_c_(entityplayer.func_184586_b(handIn));
    }
	
	/**
     * allows items to add custom lines of information to the mouseover description
     */
	@Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn)
    {
        // The first line joins the pet description with a bracketed right-click hint, each
        // resolved through I18n before it is wrapped.
        list.add(new TranslationTextComponent(TextFormatting.GREEN + (I18n.func_135052_a("tooltip.ip.petmas1")) + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.rightclick") + TextFormatting.DARK_GREEN + "]"));
        list.add(new TranslationTextComponent(TextFormatting.GOLD + (I18n.func_135052_a("tooltip.ip.holiday"))));
        if (VelviRoConfig.disableChristmasTree)
        {
        	// Appended only while the config disables the item, matching the early return in the
        	// right-click handler.
        	list.add(new TranslationTextComponent(TextFormatting.DARK_RED + (I18n.func_135052_a("tooltip.ip.disabled"))));
        }
    }
}
