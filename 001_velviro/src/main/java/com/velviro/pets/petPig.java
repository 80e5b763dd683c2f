/*
 * A pet pig item that must be fed. On the server, every call for a pig stack in a hotbar slot
 * ticks a timer and an eat counter that are fields of the item, so all pig stacks share them. When
 * the timer runs out or a pig has damage, the code takes one food item from a feed bag or the
 * inventory, sets damage to 0 and restarts the timer; with no food, a fed pig goes to damage 1
 * with an oink. A fed pig drops an item once per cycle while its "GiveItems" tag is true, and
 * sneak right click flips that tag. A static key flag opens a naming screen on the client.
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
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class petPig extends Item 
{
	/**
	 * Counts down toward zero; at zero or below every pig in the hotbar is treated as hungry on
	 * the next check.
	 */
	private int ticktime;
	private boolean eatFlag = false;
	private boolean hbFlag = false;
	/**
	 * Counts server calls since the last reset; both feeding paths wait until it passes 40.
	 */
	private int chkEat = 0;
	/**
	 * Stays true until the first call with an undamaged stack, which restarts the timer from the
	 * current config factor.
	 */
	private boolean newFlag;
	/**
	 * Holds the last feed bag handler loaded, and stays set between calls.
	 */
	public ContainerItemHandler handler;
	
	public petPig(Properties properties) {
		super(properties);
		// The timer starts at 60 and 80 times the factor, so 140 per factor unit. A factor of 1
		// gives 140 and a factor of 3 gives 420. Each server-side call lowers it by one.
		ticktime = 60 * VelviRoConfig.petEatTimerFactor + 80 * VelviRoConfig.petEatTimerFactor;
		newFlag = true;
	}
	
	// open a pig-naming gui
	@OnlyIn(Dist.CLIENT)
	public void petNamer(PlayerEntity entityplayer)
	{
		// Client only, as the annotation marks; the screen gets the player's inventory.
		Minecraft.func_71410_x().func_147108_a(new PetNamerScreen(entityplayer.field_71071_by));
	}
	
	/**
	 * Gets the stack, world, holding entity and its slot; non-players, slots outside the hotbar
	 * and a factor of zero or less return before anything else, including the naming key check.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) 
	{
		if (!(entity instanceof PlayerEntity))
			return;
		
		PlayerEntity entityplayer = (PlayerEntity) entity;
		
		// Only tick in hotbar slots
		if (!PlayerInventory.func_184435_e(slot))
			return;

		if (VelviRoConfig.petEatTimerFactor <= 0)
			return;
		
		// Pig just born -initialize
		if (newFlag && VelviRoConfig.petEatTimerFactor > 0 && !isDamaged(stack))
		{
			ticktime = 60 * VelviRoConfig.petEatTimerFactor + 80 * VelviRoConfig.petEatTimerFactor;
			newFlag = false;
		}

		// check for keypress here-
		ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
		// namingKeyPressed is static and shared with every pet. It is cleared after the screen opens so one
		// key press opens one screen.
		if (IPKeyHandler.namingKeyPressed && world.field_72995_K && petchk != ItemStack.field_190927_a && petchk.func_77973_b() == VelviRo.PET_PIG.get())
		{
			petNamer(entityplayer);
			IPKeyHandler.namingKeyPressed = false;
		}
		else
		{
			// make other pet 'names' go away too- not just pig pet
			if (IPKeyHandler.namingKeyPressed && petchk == ItemStack.field_190927_a)
			{
				IPKeyHandler.namingKeyPressed = false;
			}
		}
		// Pig disabled in config
		if (VelviRoConfig.disablePig)
			return;
		
		// Give an untagged pig a tag with item giving turned on
		if (!stack.func_77942_o())
		{
			stack.func_77982_d(new CompoundNBT());
			stack.func_77978_p().func_74757_a("GiveItems", true);
		}
		// Stays false unless a container is open, so feeding, hunger and drops all run.
		boolean bagOpen = false;
		// An open feed bag (any container) pauses the pig: the client asks its screen, the server
		// the player's open container
		if (world.field_72995_K)
			bagOpen = ProxyHelper.feedBagOpen();
		else
			bagOpen = entityplayer.field_71070_bA != entityplayer.field_71069_bz;
		if (!bagOpen)
		{
			// pig eat from feed bag code
			// These fields belong to the item and not to the stack. Every pig stack ticking
			// through this item shares one timer and one eat counter; they move on the server only.
			if (!world.field_72995_K)
			{
				chkEat++;
				ticktime--;
			}
    		
    		// Find the last hotbar slot holding a pig
        	int slotNo = 10;
        	for (int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++)			
        	{
    			ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
        		if (itemchk != ItemStack.field_190927_a && itemchk.func_77973_b() == VelviRo.PET_PIG.get())
        		{
        			slotNo = i;
        		}
        	}
    		// Feed the pig from a feed bag in the inventory
        	if (!entityplayer.func_184812_l_() && (stack.func_77952_i() > 0 || ticktime <= 0) && VelviRoConfig.petsMustEat && chkEat > 40 && !world.field_72995_K && slotNo < 10)
			{
    			eatFlag = false;
    			for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); ++k)																		
    			{			
    									
    				ItemStack bagStack = entityplayer.field_71071_by.func_70301_a(k);			
    				if (bagStack != ItemStack.field_190927_a && bagStack.func_77973_b() == VelviRo.FEED_BAG_NEW)														
    				{												
    					// A bag without the item capability gives null here, so only a
    					// ContainerItemHandler replaces the stored handler.
    					IItemHandler bagHandler = bagStack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
    					if (bagHandler instanceof ContainerItemHandler)
    					{
    						handler = (ContainerItemHandler)bagHandler;
							// The handler reads the bag's contents before slots are read, and each
							// extract below is followed by save() so the change is stored on the
							// bag.
							handler.load();
    					}
    					// Only the first 18 slots of a bag are searched for food.
    					int invsize = 18;
    					for (int l = 0; l < invsize; l++)			
    					{			
    						ItemStack foodStack = handler.getStackInSlot(l);			
    						if (foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Items.field_151172_bF && !eatFlag)														
    						{															
    							if (!eatFlag)													
    							{
    								handler.extractItem(l, 1, false);
    								handler.save();
    							}
    							if (foodStack.func_190916_E() <= 0)			
    							{
    								handler.extractItem(l, 1, false);
    								handler.save();
    							}			
    													
    							setDamage(stack, 0);			// pig is fed
    							world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.5F, 1.2F);														
    							eatFlag = true;		
    							ticktime = 60 * VelviRoConfig.petEatTimerFactor + 80 * VelviRoConfig.petEatTimerFactor;
    							// Setting l and k past their ends, then breaking, stops both
    							// loops, so one bag slot feeds one pig per call.
    							l = invsize;
    							k = entityplayer.field_71071_by.func_70302_i_();
    							break;
    						}
    					}			
    				}			
    			}
			}
		
    		if (entity instanceof PlayerEntity && !world.field_72995_K)
    		{
				if (!entityplayer.func_184812_l_() && VelviRoConfig.petsMustEat) 					// Skipped in creative or when pets don't need to eat
				{		
					// Holds references to the hotbar stacks, so damage set through this array
					// changes the stacks in the inventory.
					ItemStack[] hotbar = new ItemStack[PlayerInventory.func_70451_h() + 1];
					for (int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++)
					{
						hotbar[i] = entityplayer.field_71071_by.func_70301_a(i);
					}
					hbFlag = false;
					for (int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++)	
					{
						// A pig is checked when the shared timer has run out or it already has
						// damage, and only after more than 40 counted calls.
						if (hotbar[i] != ItemStack.field_190927_a && hotbar[i].func_77973_b() == VelviRo.PET_PIG.get() && chkEat > 40 && (ticktime <= 0 || hotbar[i].func_77952_i() > 0))	
						{
							if (ticktime <= 0)
								hbFlag = true;
							// Hungry, so check inventory for food, play sound and reset timer
							if (i >= slotNo)
								chkEat = 0;
							eatFlag = false;
							// Scans the whole inventory; the first stack of the food item loses
							// one and feeds this pig, and eatFlag keeps later stacks from being
							// used.
							for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); ++k)																		
							{			
													
								ItemStack foodStack = entityplayer.field_71071_by.func_70301_a(k);			
								if (foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Items.field_151172_bF && !eatFlag)														
								{															
									if (!eatFlag)													
									{
										foodStack.func_190918_g(1);
									}
									if (foodStack.func_190916_E() == 0)			
									{
										removeItem(entityplayer, foodStack);
									}			
															
									setDamage(hotbar[i], 0);			// pig is fed
									world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.5F, 1.2F);														
									eatFlag = true;			
								}
							}
																	
							// Send pig hybernate / sleep sound
							if (!eatFlag && hotbar[i] != ItemStack.field_190927_a)
							{
								int dmg = hotbar[i].func_77952_i();
								if (dmg == 0)
								{
									hotbar[i].func_196085_b(hotbar[i].func_77952_i() + 1);
									if (hotbar[i].func_77952_i() == 1)
										world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.oink, SoundCategory.PLAYERS, 1.0F, 1.5F);
									eatFlag = true;
								}
							}
						}

					}
					// Resetting after the loop lets every hotbar pig be checked against the same
					// spent timer; a reset inside the loop would give later pigs a fresh timer.
					if (hbFlag)  // Must be set here not above and repeatedly since it is in a for loop
					{
						chkEat = 0;
						ticktime = 60 * VelviRoConfig.petEatTimerFactor + 80 * VelviRoConfig.petEatTimerFactor;
						hbFlag = false;
					}
    			}
    		
    			// Runs on the server even when pets need not eat; the first fed pig in the hotbar
    			// triggers it, and setting i to the hotbar size stops the loop so it runs once per
    			// call.
    			for (int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++)
    			{
    				ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
	        		if (itemchk != ItemStack.field_190927_a && itemchk.func_77973_b() == VelviRo.PET_PIG.get() && itemchk.func_77952_i() == 0 && !world.field_72995_K)
	        		{
	        			checkEating(entityplayer);
	        			// Drop an item at one point of each feeding cycle while item giving is on
	        			if (itemchk.func_77942_o() && itemchk.func_77978_p().func_74767_n("GiveItems") && ticktime == 10)
	        			{
	        				ItemStack dropStack = new ItemStack(Items.field_151147_al, 1);
	        				ItemEntity entityitem = new ItemEntity(entityplayer.field_70170_p, entityplayer.field_70142_S + 0.5D, entityplayer.field_70137_T + 0.5D, entityplayer.field_70136_U + 0.5D, dropStack);
							world.func_217376_c(entityitem);     
	        			}
	        			// Removes two status effects from the player each call while a fed pig is
	        			// in the hotbar.
	        			entityplayer.func_195063_d(Effects.field_76436_u);
	        			entityplayer.func_195063_d(Effects.field_76438_s);
	        			i = PlayerInventory.func_70451_h();
	        		}
    			}
    		}
		}
	}
	
	// While the player is using an item, raise the food level up to 10
	public void checkEating(PlayerEntity entityplayer)
	{
		// Adds one per call, stopping at 10; a level of 9 becomes 10, and 10 or more is left
		// unchanged.
		if (entityplayer.func_184587_cr())
		{			
			FoodStats foodStats = entityplayer.func_71024_bL();
			if (foodStats != null)
			{
				int foodLevel = foodStats.func_75116_a();
				if (foodLevel < 10)
				{
					foodLevel = foodLevel + 1;
					foodStats.func_75114_a(foodLevel);
				}
			}
		}
	}
	
	// Sneak right click toggles item giving
	@Override 
	public ActionResult<ItemStack> func_77659_a(World worldObj, PlayerEntity entityplayer, Hand handIn)
	{
        ItemStack itemstack = entityplayer.func_184586_b(handIn);
		
        if (VelviRoConfig.disablePig)
   			return ActionResult.func_226251_d_(itemstack);        	
  	
    	// A damaged pig ignores the click in survival, so its tag cannot be flipped until it is
    	// fed; creative players can always toggle.
    	if (itemstack.func_77952_i() >= 1 && !entityplayer.func_184812_l_())
        {
        	return ActionResult.func_226250_c_(entityplayer.func_184586_b(handIn));
        }
        else
        {
    		 if (entityplayer.func_213453_ef())
    		 {
	    		// A missing tag counts as off here, so the else branch creates the tag and turns
	    		// giving on.
	    		if (itemstack.func_77942_o() && itemstack.func_77978_p().func_74767_n("GiveItems"))
	    		{
					itemstack.func_77978_p().func_74757_a("GiveItems", false);	
				    worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, SoundEvents.field_187837_fU, SoundCategory.PLAYERS, 0.7F, 1.1F);
				    // The true flag sends the message to the action bar rather than to chat.
				    entityplayer.func_146105_b(new TranslationTextComponent("item.pig.off"), true);
	    		}
			  	else
				{
			  		itemstack.func_196082_o().func_74757_a("GiveItems", true);
			  		worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, SoundEvents.field_187839_fV, SoundCategory.PLAYERS, 0.7F, 1.3F);
				    entityplayer.func_146105_b(new TranslationTextComponent("item.pig.on"), true);
				}
    		 }
  		}
		// A click without sneaking changes nothing and returns the held stack.
		return ActionResult.func_226250_c_(entityplayer.func_184586_b(handIn));
    }
	
	/**
	 * Empties the first inventory slot whose item matches the given stack's item, then stops; one
	 * slot at most is cleared.
	 */
	public void removeItem(PlayerEntity player, ItemStack removeStack)
	{
		PlayerInventory inventoryPlayer = player.field_71071_by;
		
		for (int i = 0; i < inventoryPlayer.func_70302_i_(); ++i)
		{
			if (inventoryPlayer.func_70301_a(i) != ItemStack.field_190927_a)
			{
				ItemStack slotStack = inventoryPlayer.func_70301_a(i);				
				if (slotStack != ItemStack.field_190927_a && slotStack.func_77973_b() == removeStack.func_77973_b())
				{
					inventoryPlayer.func_70299_a(i, ItemStack.field_190927_a);
					return;
				}
			}
		}
	}
	
	// Tooltip lines
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn)		
	{
		// Showing the tooltip also gives an untagged stack the tag with giving on, the same as the
		// first tick does.
		if (!stack.func_77942_o())
		{
			stack.func_77982_d(new CompoundNBT());
			stack.func_77978_p().func_74757_a("GiveItems", true);
		}
		list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petpig1", new Object[0])));
		list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petpig2", new Object[0])));
		// Off is shown only when the tag exists and GiveItems is false; any other case shows on.
		if (stack.func_77942_o() && !stack.func_77978_p().func_74767_n("GiveItems"))
		{
			list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petpig3", new Object[0]) + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.off", new Object[0]) + TextFormatting.DARK_GREEN + "]"));
		}
		else
		{
			list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petpig3", new Object[0]) + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.on", new Object[0]) + TextFormatting.DARK_GREEN + "]"));
		}
		list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.togglegiveitems", new Object[0]) + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.sneakrightclick", new Object[0]) + TextFormatting.DARK_GREEN + "]"));
    	if (VelviRoConfig.petsEatWholeItems)
			list.add(new TranslationTextComponent(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood", new Object[0]) + " " + I18n.func_135052_a(Items.field_151172_bF.func_77658_a(), new Object[0])));
   	else
    		list.add(new TranslationTextComponent(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood", new Object[0]) + " " + I18n.func_135052_a(Items.field_151172_bF.func_77658_a(), new Object[0])));
    	list.add(new TranslationTextComponent(TextFormatting.DARK_GREEN + I18n.func_135052_a("tooltip.ip.peaceful", new Object[0])));
    	// Adds a disabled line while the config turns the pig off, and every line above is still
    	// shown.
    	if (VelviRoConfig.disablePig)
        	list.add(new TranslationTextComponent(TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.disabled", new Object[0])));
	}
}
