/*
 * Makes a pet item that must be fed on a timer while it sits in a player's hotbar. Two counters
 * sit on the item object: a feeding timer and a count of ticks since the last feeding attempt.
 * Each server tick in which no container is open advances both. Once the timer runs out or the pet
 * is damaged, it first tries one food item from a feed bag's slots. A hotbar pass then feeds any
 * pet still hungry from the main inventory, which resets its damage to zero, and a hungry
 * undamaged pet with no food is set to damage 1. On the client, the same tick opens the naming
 * screen when the naming key was pressed with a pixie selected.
 */
package com.velviro.pets;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.velviro.events.IPKeyHandler;
import com.velviro.handler.ContainerItemHandler;
import com.velviro.helper.ProxyHelper;
import com.velviro.init.ModSoundEvents;
import com.velviro.screens.PetNamerScreen;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class petPixie extends Item
{
	/**
	 * Server ticks left before the pets must eat, starting at 140 times petEatTimerFactor: factor
	 * 2 gives 120+160=280. An Item object is shared by every stack of that item, so this field and
	 * the others below are common to all pixies.
	 */
	private int ticktime;
	private boolean eatFlag=false;
	/**
	 * Set in the hotbar pass when a pet qualified because the timer ran out, so that the timer and
	 * chkEat are reset once after the pass.
	 */
	private boolean hbFlag=false;
	private int chkEat=0;
	/**
	 * True until the first tick with an undamaged pixie, which restarts the timer from the current
	 * config value.
	 */
	private boolean newFlag;
	/**
	 * Handler of the feed bag being scanned. load is called before its slots are read, and save
	 * after each extraction.
	 */
	public ContainerItemHandler handler;
	
	public petPixie(Properties properties) {
		super(properties);
		this.ticktime=60*VelviRoConfig.petEatTimerFactor+80*VelviRoConfig.petEatTimerFactor;
		this.newFlag=true;
	}
	
	@OnlyIn(Dist.CLIENT)
	public void petNamer(PlayerEntity entityplayer)
	{
		// Client only: replaces the current screen with the naming screen for this player's
		// inventory.
		Minecraft.func_71410_x().func_147108_a(new PetNamerScreen(entityplayer.field_71071_by));
	}
		
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) 
	{   
		if (!(entity instanceof PlayerEntity)) return;
		PlayerEntity entityplayer = (PlayerEntity) entity;
		// The method is called for stacks in any inventory slot, but only hotbar slots go further.
		// A timer factor of zero or less turns off both naming and feeding for this item.
		if (!PlayerInventory.func_184435_e(slot)) return;
		if (VelviRoConfig.petEatTimerFactor<=0) return;

		if (this.newFlag && VelviRoConfig.petEatTimerFactor>0 && !this.isDamaged(stack))
		{
			this.ticktime=60*VelviRoConfig.petEatTimerFactor+80*VelviRoConfig.petEatTimerFactor;
			this.newFlag=false;
		}

		//get hotbarslot item
		ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
		//if hotkeyed and us, show naming gui
		if (IPKeyHandler.namingKeyPressed && world.field_72995_K && petchk!=ItemStack.field_190927_a && petchk.func_77973_b()==VelviRo.PET_PIXIE.get())
		{
			petNamer(entityplayer);
			IPKeyHandler.namingKeyPressed=false;
		}
		else if (IPKeyHandler.namingKeyPressed && petchk==ItemStack.field_190927_a)
		{
			// With an empty selected slot the key press is dropped. With some other item selected,
			// it stays set.
			IPKeyHandler.namingKeyPressed=false;
		}
		
		// This comes after the key check, so a disabled pixie can still be named but never eats.
		if (VelviRoConfig.disablePixie)
		{
			return;
		}
		
		boolean bagOpen = false;
		// Whether the feed bag (any container) is open: the client asks its screen, the server
		// the player's open container.
		if (world.field_72995_K) bagOpen = ProxyHelper.feedBagOpen();
		else bagOpen = entityplayer.field_71070_bA != entityplayer.field_71069_bz;
		if (!bagOpen)
		{
			// chkEat counts server ticks since the last feed attempt. Both feeding paths wait until
			// it passes 40. The counters move on the server only.
			if (!world.field_72995_K)
			{
				// Each pixie in the hotbar runs this once per tick, so with two pixies both
				// counters move two steps per tick.
				this.chkEat++;
				this.ticktime--;
			}
			
			//find the last hotbar slot holding a pixie
			int slotNo=10;
			// slotNo stays 10, above any hotbar index, when no pixie is found. The hotbar pass
			// uses it to reset chkEat only at the last pixie.
			for (int i = 0; i <= PlayerInventory.func_70451_h()-1; ++i)
			{
				ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
				if (itemchk != ItemStack.field_190927_a && itemchk.func_77973_b() == VelviRo.PET_PIXIE.get())
				{
					slotNo=i;
				}
			}
			
			// Bag feeding applies to non-creative players when this stack is damaged or the timer
			// has run out, feeding is required by config, and more than 40 ticks have passed. It
			// does not reset chkEat, so the hotbar pass below still runs in the same tick.
			if (!entityplayer.func_184812_l_() && (stack.func_77952_i()>0 || ticktime<=0) && VelviRoConfig.petsMustEat && chkEat>40 && !world.field_72995_K	&& slotNo<10)
			{
				eatFlag=false;

				for(int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++)
				{
					ItemStack bagStack = entityplayer.field_71071_by.func_70301_a(k);
					if(bagStack!= ItemStack.field_190927_a && bagStack.func_77973_b() == VelviRo.FEED_BAG_NEW)
					{
						final IItemHandler bagHandler = bagStack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
						if (bagHandler instanceof ContainerItemHandler)
						{
							this.handler=(ContainerItemHandler)bagHandler;
							this.handler.load();
						}
     
						// Number of feed bag slots this scan reads.
						int invsize=18;
						for (int l=0; l<invsize; l++)
						{
							ItemStack foodStack = this.handler.getStackInSlot(l);
							// The food is the emerald nugget unless petsEatWholeItems is set, in
							// which case it is Items.field_151166_bC; the tooltip names the same
							// item.
							if((foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == VelviRo.NUGGET_EMERALD.get() && !VelviRoConfig.petsEatWholeItems)
									||
								(foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Items.field_151166_bC && VelviRoConfig.petsEatWholeItems))
							{
								if (!eatFlag)
								{
									this.handler.extractItem(l, 1, false);
									this.handler.save();
								}
								
								if (foodStack.func_190916_E() <= 0)
								{									
									this.handler.extractItem(l, 1, false);
									this.handler.save();
								}	
								
								// Feeding sets this stack's damage to 0 and restarts the timer.
								// Setting l and k to their limits, plus the break, leaves both
								// loops after the first food found.
								setDamage(stack, 0);
								world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.6F, 1.2F);
								eatFlag=true;
								this.ticktime=60*VelviRoConfig.petEatTimerFactor+80*VelviRoConfig.petEatTimerFactor;
								l=invsize;
								k=entityplayer.field_71071_by.func_70302_i_();
								break;
							}
							
						}//end for l

					}//end if feedbag
				}//end for k
			
			}//end if server

			if ((entity instanceof PlayerEntity) && !world.field_72995_K && !entityplayer.func_184812_l_() && VelviRoConfig.petsMustEat)
			{
			
				// Copy of the hotbar stacks. The array is one longer than the hotbar, and that
				// last entry is never filled or read.
				ItemStack[] hotbar = new ItemStack[PlayerInventory.func_70451_h()+1];
				for (int i = 0; i <= PlayerInventory.func_70451_h()-1; ++i)
				{
					hotbar[i]=entityplayer.field_71071_by.func_70301_a(i);
				}
				
				hbFlag=false;

				for (int i = 0; i <= PlayerInventory.func_70451_h()-1; ++i)
				{
					// A pixie eats when chkEat is over 40 and either the shared timer has run out
					// or that pixie is damaged. Example: with the timer at 0, no food in a feed
					// bag and two undamaged pixies, both qualify and each eats one item.
					if (hotbar[i] != ItemStack.field_190927_a && hotbar[i].func_77973_b() == VelviRo.PET_PIXIE.get() && chkEat>40 && (ticktime<=0 || ((hotbar[i].func_77952_i()>0 || ticktime<=0)) ))
					{
						if (ticktime<=0) hbFlag=true;
						// chkEat is reset only at the last pixie in the hotbar, so earlier pixies
						// in the same pass still see it above 40.
						if (i>=slotNo) this.chkEat=0;
					
						eatFlag=false;
						for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++)
						{
							ItemStack foodStack = entityplayer.field_71071_by.func_70301_a(k);
							if	((foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == VelviRo.NUGGET_EMERALD.get() && !VelviRoConfig.petsEatWholeItems)
									||
								(foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Items.field_151166_bC && VelviRoConfig.petsEatWholeItems))
							{
								// One item is eaten per pixie: after the first matching stack, k
								// is pushed past the inventory size and the scan ends.
								if (!eatFlag) foodStack.func_190918_g(1);
								
								// When the shrink empties the stack, removeItem clears the first
								// slot that holds that item.
								if (foodStack.func_190916_E() == 0)
								{
									removeItem(entityplayer, foodStack);
								}	
								
								setDamage(hotbar[i], 0);			
								world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.6F, 1.2F);
								eatFlag=true;
								k=entityplayer.field_71071_by.func_70302_i_()+1;
							}//end if foodStack=emerald
						}//end for k
						
						// With no food found, an undamaged pixie goes to damage 1 and plays the
						// coin sound. Already damaged pixies stay as they are until a later meal
						// sets them back to 0.
						if (!eatFlag && hotbar[i] != ItemStack.field_190927_a)
						{
							int dmg=hotbar[i].func_77952_i();
							if (dmg==0)
							{
								hotbar[i].func_196085_b(hotbar[i].func_77952_i() + 1);
								if (hotbar[i].func_77952_i()==1) world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.coin, SoundCategory.PLAYERS, 0.3F, 1.0F);
								eatFlag=true;
							}//end if pixie damaged 0
						}//end if !eatFlag
					}//end if us in hotbar
				}//end for i
				
				// The cycle restarts once after the pass rather than once per pixie, so every
				// pixie in the hotbar is checked against the same expired timer.
				if (hbFlag)
				{
					this.chkEat=0;
					this.ticktime=60*VelviRoConfig.petEatTimerFactor+80*VelviRoConfig.petEatTimerFactor;
					hbFlag=false;
				}
							
			}//end if server
		}//end feed bag open check
	}

	/**
	 * Empties the first inventory slot whose item matches removeStack's item. Count and tags are
	 * not compared.
	 */
	public void removeItem(PlayerEntity player, ItemStack removeStack) 
	{
		PlayerInventory inventoryPlayer = player.field_71071_by;
		for (int i = 0; i < inventoryPlayer.func_70302_i_(); ++i)
		{
			if( inventoryPlayer.func_70301_a(i) != ItemStack.field_190927_a)
			{
				ItemStack slotStack = inventoryPlayer.func_70301_a(i);
				if( slotStack != ItemStack.field_190927_a && slotStack.func_77973_b() == removeStack.func_77973_b()) 
				{
					inventoryPlayer.func_70299_a(i, ItemStack.field_190927_a);
					return;
				}
			}
		}		 
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn)
	{
		// The tooltip shows a description, the favourite food matching petsEatWholeItems, a fan
		// line, an optional credit when showSuggestors is on, and a notice when the pixie is
		// disabled.
		list.add(new TranslationTextComponent(TextFormatting.GREEN+I18n.func_135052_a("tooltip.ip.petpixie1")));
		if (!VelviRoConfig.petsEatWholeItems)
		{
			list.add(new TranslationTextComponent(TextFormatting.GRAY+I18n.func_135052_a("tooltip.ip.favoritefood")+" "+I18n.func_135052_a(VelviRo.NUGGET_EMERALD.get().func_77658_a())));
		}
		else
		{
			list.add(new TranslationTextComponent(TextFormatting.GRAY+I18n.func_135052_a("tooltip.ip.favoritefood")+" "+I18n.func_135052_a(Items.field_151166_bC.func_77658_a())));
		}
		list.add(new TranslationTextComponent(TextFormatting.DARK_AQUA+I18n.func_135052_a("tooltip.ip.fan")));
		if (VelviRoConfig.showSuggestors) list.add(new TranslationTextComponent(TextFormatting.DARK_GRAY+"" + I18n.func_135052_a("tooltip.ip.suggestedby")+" BrightOtter"));
		
		if (VelviRoConfig.disablePixie) list.add(new TranslationTextComponent(TextFormatting.DARK_RED+"" + I18n.func_135052_a("tooltip.ip.disabled")));
	}
}
