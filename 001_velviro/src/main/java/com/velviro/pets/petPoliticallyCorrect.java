/*
 * Makes a seasonal pet item that, when used on the server during the configured holiday month,
 * drops one gift on each day from the 14th to the 25th. Each of those twelve days has its own flag
 * in a player capability. The flags are read at the start of a use and written back only when a
 * gift is given, so each day pays out once per player. Days 1 to 13, and days already claimed,
 * only show a status message, while other months get a sound and a message. While the item is in
 * the hotbar, the naming key opens the naming screen.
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

public class petPoliticallyCorrect extends Item
{
	/**
	 * Whether the current use claimed today's gift, reset before each date check. Like any field
	 * on an Item, it is shared by all stacks.
	 */
	private boolean giftChk=false;
	
	public petPoliticallyCorrect(Properties properties) {
		super(properties);
	}
	
	@OnlyIn(Dist.CLIENT)
	public void petNamer(PlayerEntity entityplayer)
	{
		Minecraft.func_71410_x().func_147108_a(new PetNamerScreen(entityplayer.field_71071_by));
	}
		
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) 
	{   
		if (!(entity instanceof PlayerEntity)) return;
		PlayerEntity entityplayer = (PlayerEntity) entity;
		// Only hotbar stacks react to the naming key.
		if (!PlayerInventory.func_184435_e(slot)) return;

		//get hotbarslot item
		ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
		//if hotkeyed and us, show naming gui
		if (IPKeyHandler.namingKeyPressed && world.field_72995_K && petchk!=ItemStack.field_190927_a && petchk.func_77973_b()==VelviRo.PET_POLITICALLY_CORRECT.get())
		{
			petNamer(entityplayer);
			IPKeyHandler.namingKeyPressed=false;
		}
		else if (IPKeyHandler.namingKeyPressed && petchk==ItemStack.field_190927_a)
		{
			IPKeyHandler.namingKeyPressed=false;
		}
		
		if (VelviRoConfig.disablePoliticallyCorrect)
		{
			return;
		}
		
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entityplayer, Hand handIn)
	{
		
    	// A disabled item returns the held stack at once and never reads or changes the gift
    	// flags.
    	if (VelviRoConfig.disablePoliticallyCorrect)
		{
			return ActionResult.func_226251_d_(entityplayer.func_184586_b(handIn));
		}
		
		// Gift state and the dropped item are handled on the server only. A player without the
		// capability gets nothing, because ifPresent skips the lambda.
		if (!world.field_72995_K)
		{
		entityplayer.getCapability(DataProvider.CAPS).ifPresent((cap) ->
		{
				int day1=cap.getGift1();
				int day2=cap.getGift2();
				int day3=cap.getGift3();
				int day4=cap.getGift4();
				int day5=cap.getGift5();
				int day6=cap.getGift6();
				int day7=cap.getGift7();
				int day8=cap.getGift8();
				int day9=cap.getGift9();
				int day10=cap.getGift10();
				int day11=cap.getGift11();
				int day12=cap.getGift12();
				
				// The date comes from the system clock in its default time zone, not from the game
				// world's day count.
				Long time = System.currentTimeMillis();
				
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(time);
				calendar.get(Calendar.YEAR);
				// Calendar months start at 0, so the config month is treated as 1-based:
				// holidayPetMonth 12 matches mMonth 11.
				int mMonth=calendar.get(Calendar.MONTH);
				
				int mDay=calendar.get(Calendar.DAY_OF_MONTH);
				
				//giving of gifts is decided by date and on which days you've already gotten gifts
				this.giftChk=false;
										
				// Days 14 to 25 map to flags day1 to day12, so the flag is mDay minus 13. Example
				// with holidayPetMonth 12: on the 20th, mDay 20 picks day7. The first use sets it
				// to 1 and gives a gift, and a second use that day shows the taken message.
				if ( (mMonth==VelviRoConfig.holidayPetMonth-1) && mDay>=1 && mDay<=25 )
				{
					if (mDay==25 && day12==0) 		{day12=1;	this.giftChk=true;}
					else if (mDay==24 && day11==0) 	{day11=1;this.giftChk=true;}
					else if (mDay==23 && day10==0) 	{day10=1;this.giftChk=true;}
					else if (mDay==22 && day9==0) 	{day9=1;this.giftChk=true;}
					else if (mDay==21 && day8==0) 	{day8=1;this.giftChk=true;}
					else if (mDay==20 && day7==0) 	{day7=1;this.giftChk=true;}
					else if (mDay==19 && day6==0) 	{day6=1;this.giftChk=true;}
					else if (mDay==18 && day5==0) 	{day5=1;this.giftChk=true;}
					else if (mDay==17 && day4==0) 	{day4=1;this.giftChk=true;}
					else if (mDay==16 && day3==0) 	{day3=1;this.giftChk=true;}
					else if (mDay==15 && day2==0) 	{day2=1;this.giftChk=true;}
					else if (mDay==14 && day1==0) 	{day1=1;this.giftChk=true;}
					
					if (this.giftChk)
					{
						// All twelve flags are written back, although only the one for today has
						// changed.
						cap.setGift1(day1);
						cap.setGift2(day2);
						cap.setGift3(day3);
						cap.setGift4(day4);
						cap.setGift5(day5);
						cap.setGift6(day6);
						cap.setGift7(day7);
						cap.setGift8(day8);
						cap.setGift9(day9);
						cap.setGift10(day10);
						cap.setGift11(day11);
						cap.setGift12(day12);
						
						ItemStack itemstack = new ItemStack(VelviRo.HOLIDAY_GIFT.get(), 1);
			
						// The gift drops as an item entity offset by 0.5 on each axis from the
						// player's position fields.
						ItemEntity	entityitem = new ItemEntity(entityplayer.field_70170_p, entityplayer.field_70142_S + 0.5, entityplayer.field_70137_T + 0.5, entityplayer.field_70136_U + 0.5, itemstack);
						world.func_217376_c(entityitem);
												
						world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.sleigh, SoundCategory.PLAYERS, 0.6F, 1.0F);
					} //end gift chk

					else if (!this.giftChk && mDay>=14 && mDay<=25)
					{
						entityplayer.func_146105_b(new TranslationTextComponent("item.gift.taken"), true);
					}
					else
					{
						// Reached on days 1 to 13 of the holiday month, before gifts start.
						entityplayer.func_146105_b(new TranslationTextComponent("pet.holiday.dates"), true);
					}
					
										
				} //end holiday pet month
				else //not in right month
				{
					world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.raspberry, SoundCategory.PLAYERS, 0.3F, 0.7F);
					
					entityplayer.func_146105_b(new TranslationTextComponent("item.gift.notholiday"), true);
				}
		});
		} //end !remote
		
		
		// Returned for every use that is not disabled, on both sides, whether or not a gift was
		// given.
		return ActionResult.func_226250_c_(entityplayer.func_184586_b(handIn));
	}
	
	
	
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn)
	{
		// The tooltip shows a description with a right-click hint and a holiday line, plus a
		// disabled notice when the item is turned off in config.
		list.add(new TranslationTextComponent(TextFormatting.GREEN+I18n.func_135052_a("tooltip.ip.petmas1")+TextFormatting.DARK_GREEN+" ["+TextFormatting.DARK_GRAY+I18n.func_135052_a("tooltip.ip.rightclick")+TextFormatting.DARK_GREEN+"]"));
		list.add(new TranslationTextComponent(TextFormatting.GOLD+I18n.func_135052_a("tooltip.ip.holiday")));
		
		if (VelviRoConfig.disablePoliticallyCorrect) list.add(new TranslationTextComponent(TextFormatting.DARK_RED+"" + I18n.func_135052_a("tooltip.ip.disabled")));
	}
	
}
