/*
 * Implements pet chest items that must be fed. ContainerCaps gives each stack a
 * ContainerItemHandler, which func_77659_a loads before opening a NewContainer menu. The menu is
 * allowed only while func_77952_i() is 0, unless func_184812_l_() is true or pets need not eat.
 * func_77663_a runs the hunger cycle: where world.field_72995_K is false it counts chkEat up and
 * ticktime down. Once the timer runs out or func_77952_i() is above 0, it eats one food item from
 * a feed bag or the inventory and resets that value and the timers, or, finding none, raises the
 * value from 0 to 1. Timer, flag and handler fields sit on the item object, so stacks of one item
 * share them.
 */
package com.velviro.items;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.velviro.container.NewContainer;
import com.velviro.events.IPKeyHandler;
import com.velviro.handler.ContainerItemHandler;
import com.velviro.helper.ProxyHelper;
import com.velviro.init.ModSoundEvents;
import com.velviro.screens.PetNamerScreen;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Item whose stacks each carry an inventory of size slots; name is used only for the registry path
 * that setName sets.
 */
public class ItemContainer extends Item
{
	String name;
	Integer size;
	
	public ItemContainer(String name, Integer size, Rarity rarity)
	{
        // The mod item group and the caller's rarity are set here; the two other builder calls
        // both receive 1.
        super((new Item.Properties()).func_200917_a(1).func_200918_c(1).func_200916_a(VelviRo.MOD_ITEM_GROUP).func_208103_a(rarity));
        this.name = name;
        this.size = size;
        eatFlag = false;
        odFlag = false;
        hbFlag = false;
        chkEat = 0;
        newFlag = true;
        // The full timer is 380 × petEatTimerFactor (120 + 260 per unit), e.g. 760 counts at
        // factor 2; every reset below uses the same sum.
        ticktime = 120*VelviRoConfig.petEatTimerFactor+260*VelviRoConfig.petEatTimerFactor;
	}
	
    /**
     * Slot count of the inventory last loaded by func_77659_a; createMenu picks its opening sound
     * from it.
     */
    public int slotcount = 0;
    /**
     * Holds whichever handler was loaded last: a feed bag's during feeding, or this stack's on
     * right click.
     */
    public ContainerItemHandler handler;
    /**
     * Decremented once per call where world.field_72995_K is false; at 0 or below the pet is due a
     * meal.
     */
    private int ticktime;
    /**
     * Set once a meal or a hunger rise has happened in the current search; every food clause
     * checks it, so later slots are skipped.
     */
    private boolean eatFlag;
    /**
     * True when the food stack being checked carries the tag this pet accepts, logs or planks,
     * depending on the pet and the config.
     */
    private boolean odFlag;
    /**
     * Records that the timer ran out during the inventory search, so both counters restart after
     * it.
     */
    private boolean hbFlag;
    /**
     * Counts calls since the last meal; the feed bag search needs it above 40, the inventory
     * search above 20.
     */
    private int chkEat;
    /**
     * Lets func_77663_a reload ticktime from the config once, on the first call whose stack
     * isDamaged reports false.
     */
    private boolean newFlag;
    public String itemKey = "";

    /**
     * Client-only; called from func_77663_a when the naming key flag is set while this item is
     * held.
     */
    @OnlyIn(Dist.CLIENT)
    public void petNamer(PlayerEntity entityplayer)
    {
    	Minecraft.func_71410_x().func_147108_a(new PetNamerScreen(entityplayer.field_71071_by));
    }
    
	/**
	 * Registers under the velviro namespace with the path given to the constructor, and returns
	 * this so calls can chain.
	 */
	public ItemContainer setName()
	{
		setRegistryName("velviro", name);
		return this;
	}
	
	/**
	 * Returning false keeps the re-equip animation from playing when the held stack changes, such
	 * as when feeding resets its value.
	 */
	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
	{
	    return false; 
	}

	/**
	 * Called with the stack, its world, its holder and its slot; only players get past the first
	 * check, and the two pet chests also need func_184435_e(slot) to be true. The order is guard
	 * checks, one-time timer load, naming key, then timers and feeding, which are all skipped
	 * while a bag is open.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
	{		
		if (!(entity instanceof PlayerEntity))
		{
			return;
		}

		PlayerEntity entityplayer = (PlayerEntity)entity;
		
        if (stack.func_77973_b() == VelviRo.PET_DOUBLE_CHEST_NEW && !PlayerInventory.func_184435_e(slot))
        {
        	return;
        }
        
        if (stack.func_77973_b() == VelviRo.PET_CHEST_NEW && !PlayerInventory.func_184435_e(slot))
        {
        	return;
        }
        
        // A disabled pet also keeps its timers still, since the return comes before they move.
        if (stack.func_77973_b() == VelviRo.PET_DOUBLE_CHEST_NEW && VelviRoConfig.disableDoubleChest)
        {
        	return; //Don't feed the pet if they are disabled!
        }        
        
        if (stack.func_77973_b() == VelviRo.PET_CHEST_NEW && VelviRoConfig.disableChest)
        {
        	return; //Don't feed the pet if they are disabled!
        }   
        
        if (VelviRoConfig.petEatTimerFactor <= 0)
        {
        	return; //we can't calculate a timer if this is zero or less, turns pet autofeeding off.
        }

        // If isDamaged reports true, the flag stays set and the constructor's timer is kept until
        // a later call sees an undamaged stack.
        if (newFlag && VelviRoConfig.petEatTimerFactor > 0)
        {
        	if (!isDamaged(stack))
        	{
        		ticktime = 120*VelviRoConfig.petEatTimerFactor+260*VelviRoConfig.petEatTimerFactor;
        		newFlag = false;
        	}
        }
                
		// The naming screen opens only where world.field_72995_K is true and petchk is this item;
		// an empty petchk just clears the flag, and any other item leaves it set.
		ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
        if (IPKeyHandler.namingKeyPressed && world.field_72995_K && petchk != ItemStack.field_190927_a && petchk.func_77973_b() == this)
        {
			petNamer(entityplayer);
        	IPKeyHandler.namingKeyPressed = false;
        }  else if (IPKeyHandler.namingKeyPressed && petchk == ItemStack.field_190927_a) {
        	IPKeyHandler.namingKeyPressed = false;
        }

        // The feed bag counts as open while any container is: the client reads its screen, the
        // server the player's open container.
        boolean bagOpen = entityplayer.field_71070_bA != entityplayer.field_71069_bz;
        if (world.field_72995_K) {
        	bagOpen = ProxyHelper.feedBagOpen();
        }
        if (!bagOpen)
        {//Don't feed while the feed bag is open
        	
        	//set timers for auto feeding; only the server side moves them, as both sides tick the stack
        	if (!world.field_72995_K) {
        		chkEat++;
        		ticktime--;
        	}
        	        	
	        // Bag feeding needs func_184812_l_() false, petsMustEat on, chkEat above 40 and slot
	        // below 10; e.g. with ticktime still positive and a value of 0, the bag is left alone.
	        if (!entityplayer.func_184812_l_() && (stack.func_77952_i() > 0 || ticktime <= 0) && VelviRoConfig.petsMustEat && chkEat > 40 && !world.field_72995_K && slot < 10)    //Check for chest pet and eat from the feed bag
	        {
	    		eatFlag = false;
	        
		        // Scans every inventory slot for feed bags; after a meal l and k are set to their
		        // limits and the break ends the slot loop, so the bag loop also stops.
		        for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++)
		        {
		        	ItemStack bagStack = entityplayer.field_71071_by.func_70301_a(k);
			        if (bagStack != ItemStack.field_190927_a && bagStack.func_77973_b() == VelviRo.FEED_BAG_NEW) {
			        	
		        		IItemHandler bagHandler = bagStack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
				        if (bagHandler instanceof ContainerItemHandler)
				        {
				        	handler = (ContainerItemHandler) bagHandler; //load the feed bag's inventory
				        	handler.load();
				        }
			        	      	
				        // Only the first 18 bag slots are read, a fixed count rather than the
				        // handler's getSlots().
				        int invsize = 18;
			        			
		        		ItemStack foodStack;
		    			for (int l = 0; l < invsize; l++)
		    			{
		    				foodStack = handler.getStackInSlot(l);
		    				// Double chest bag food: with petsEatWholeItems off, any logs-tag item
		    				// while func_77952_i() is above 0, or the Blocks.field_196617_K item
		    				// at any time; with it on, Items.field_151074_bl.
		    				if (stack.func_77973_b() == VelviRo.PET_DOUBLE_CHEST_NEW)
		    				{	    					
		    					if (!VelviRoConfig.petsEatWholeItems)
		    					{
			    					odFlag = false; 	    					
			    					if (foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("minecraft", "logs"))))
			    					{
			    						odFlag = true;
			    					}
		    					}
		    					
				    			if (stack.func_77952_i() > 0 && foodStack != ItemStack.field_190927_a && !eatFlag && odFlag
				    					|| foodStack != null && !eatFlag && VelviRoConfig.petsEatWholeItems && foodStack.func_77973_b() == Items.field_151074_bl
				    					|| foodStack != null && !eatFlag && !VelviRoConfig.petsEatWholeItems && foodStack.func_77973_b() == Blocks.field_196617_K.func_199767_j())
				    			{		
				    				// Every food clause requires eatFlag to be false, so one item
				    				// is always extracted here.
				    				if (!eatFlag) {
				    					handler.extractItem(l, 1, false); //remove one item from the feed bag
				    					handler.save();
				    				}
				    				if (foodStack.func_190916_E() <= 0) {
				    					handler.extractItem(l, 1, false);
				    					handler.save();
				    				}
				    				// Eating resets the stack through setDamage to 0, plays nomnom
				    				// and restarts ticktime; this branch leaves chkEat counting.
				    				setDamage(stack, 0);
				    				world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.5F, 1.0F);
				    				eatFlag = true;
				 	        		ticktime = 120*VelviRoConfig.petEatTimerFactor+260*VelviRoConfig.petEatTimerFactor;
					        		l = invsize;
						        	k = entityplayer.field_71071_by.func_70302_i_();
				    			    break;
				    			}
		    				}
		    				else if (stack.func_77973_b() == VelviRo.PET_CHEST_NEW)
		    				{
		    					// Single chest food: the planks tag with petsEatWholeItems off and
		    					// the logs tag with it on, both only while func_77952_i() is above
		    					// 0; the Blocks.field_196662_n item (off) or the
		    					// Blocks.field_196617_K item (on) is eaten at any time.
		    					if (!VelviRoConfig.petsEatWholeItems) {
			    					odFlag = false; 

			    					if (foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("minecraft", "planks")))) {
			    					odFlag = true;
			    					}		    						
		    					} else {
		    						odFlag = false;
			    					if (foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("minecraft", "logs")))) {
			    					odFlag = true;
			    					}		    						
		    					}

		    					if (stack.func_77952_i() > 0 && foodStack != ItemStack.field_190927_a && !eatFlag && odFlag
				    					|| foodStack != null && !eatFlag && VelviRoConfig.petsEatWholeItems && foodStack.func_77973_b() == Blocks.field_196617_K.func_199767_j()
				    					|| foodStack != null && !eatFlag && !VelviRoConfig.petsEatWholeItems && foodStack.func_77973_b() == Blocks.field_196662_n.func_199767_j())												
				    			{
		    						if (!eatFlag) {
				    					handler.extractItem(l, 1, false); //remove one item from the feed bag
				    					handler.save();
		    						}
				    				if (foodStack.func_190916_E() <= 0) {
				    					handler.extractItem(l, 1, false);
				    					handler.save();
				    				}
				    				// Same meal steps as the double chest, with a louder, higher
				    				// sound, and chkEat is cleared too.
				    				setDamage(stack, 0);
				    				world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.6F, 1.2F);
				    				eatFlag = true;
				 	        		ticktime = 120*VelviRoConfig.petEatTimerFactor+260*VelviRoConfig.petEatTimerFactor;
				 	        		chkEat = 0;
					        		l = invsize;
						        	k = entityplayer.field_71071_by.func_70302_i_();
				    			    break;		    					
				    			}
		    				}
		    			}
			        }
		        }    		
	        }
	        
	        //Look for food in player inventory
	        if (entity instanceof PlayerEntity && !world.field_72995_K && !entityplayer.func_184812_l_() && VelviRoConfig.petsMustEat)
	        {
	           	// Runs after the bag search in the same call; a bag meal has just reset ticktime
	           	// and the value, so it then does nothing. Unlike the bag search, it has no slot
	           	// limit.
	           	hbFlag = false;
		        
		        // Repeats the pet checks func_70451_h() times without reading i; once a meal sets
		        // chkEat to 0, the remaining passes skip both branches.
		        for(int i = 0; i <= PlayerInventory.func_70451_h() - 1; i++)
		        {
			        // For the double chest, the logs clause here does not need func_77952_i()
			        // above 0, so an expired timer alone lets the pet eat logs.
			        if (stack != ItemStack.field_190927_a && stack.func_77973_b() == VelviRo.PET_DOUBLE_CHEST_NEW && chkEat > 20 && (ticktime <= 0 || stack.func_77952_i() > 0)) {
			        	
			        	// Noted before eating, so the timers restart after the loop even when
			        	// nothing was found.
			        	if (ticktime <= 0) {
			        		hbFlag = true;
			        	}
	        			eatFlag = false;
				        for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++)
				        {
					        	ItemStack foodStack = entityplayer.field_71071_by.func_70301_a(k);
						        	
				        	if (!VelviRoConfig.petsEatWholeItems) {
				        		odFlag = false; 
				        		if (foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("minecraft", "logs")))) {
				        		odFlag = true;
				        		}
				        	}

				        	if (foodStack != ItemStack.field_190927_a && !eatFlag && odFlag
				        			|| foodStack != null && !eatFlag && VelviRoConfig.petsEatWholeItems && foodStack.func_77973_b() == Items.field_151074_bl
				        			|| foodStack != null && !eatFlag && !VelviRoConfig.petsEatWholeItems && foodStack.func_77973_b() == Blocks.field_196617_K.func_199767_j()) {
	
				        		if (!eatFlag) {
				        			foodStack.func_190918_g(1); //decrement itemstack size by 1
				        		}
				        		// An emptied stack is handed to removeItem, which clears the first
				        		// inventory slot holding a matching item.
				        		if (foodStack.func_190916_E() == 0) {
				        			removeItem(entityplayer, foodStack);
				        		}
				        		
				        		setDamage(stack, 0);
				        		world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.5F, 1.0F);//play feed sound
					        	//flag this feeding event
					        	eatFlag = true;
					 	        k = entityplayer.field_71071_by.func_70302_i_() + 1;
					 	        chkEat = 0;
					 	        //reset the eating timer after successful feeding
					 	        ticktime = 120*VelviRoConfig.petEatTimerFactor+260*VelviRoConfig.petEatTimerFactor;
					        	//reset hungribar check
					        	hbFlag = false;
				            }
				        }
			        	// No food found: a pet at value 0 rises to 1 and eatFlag is set; a pet
			        	// already above 0 is left alone, so this method never raises the value
			        	// past 1.
			        	if (!eatFlag && stack != ItemStack.field_190927_a) {
		            		int dmg = stack.func_77952_i();
		            		if (dmg == 0) {
		            			stack.func_196085_b(stack.func_77952_i()+1); //no food found, pet gets hungry
		            			if (stack.func_77952_i() == 1) {
		            			}        
		            			//Turn this flag on if it's hungry to reset hungry timer
		            			eatFlag = true; 
			            	}
			            }
			        }
			        // For the single chest, every food clause also needs func_77952_i() above 0
			        // and chkEat above 20.
			        if (stack != ItemStack.field_190927_a && stack.func_77973_b() == VelviRo.PET_CHEST_NEW && chkEat > 20 && (ticktime <= 0 || stack.func_77952_i() > 0)) {
			        	
			        	if (ticktime <= 0) {
			        		hbFlag = true;
			        	}
			        	eatFlag = false;
			        	for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++)
				        {
					        	ItemStack foodStack = entityplayer.field_71071_by.func_70301_a(k);
  	
					        	if (!VelviRoConfig.petsEatWholeItems) {
					        		odFlag = false; 
					        		if (foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("minecraft", "planks")))) {
					        		odFlag = true;
					        		}
					        	}
					        	else {
					        		odFlag = false;
					        		if (foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("minecraft", "logs")))) {
					        		odFlag = true;
					        		}		    						
					        	}

				        	if (stack.func_77952_i() > 0 && chkEat > 20 && (foodStack != ItemStack.field_190927_a && !eatFlag && odFlag
				        			|| foodStack != null && !eatFlag && VelviRoConfig.petsEatWholeItems && foodStack.func_77973_b() == Blocks.field_196617_K.func_199767_j()
				        			|| foodStack != null && !eatFlag && !VelviRoConfig.petsEatWholeItems && foodStack.func_77973_b() == Blocks.field_196662_n.func_199767_j())) {
	
				        		if (!eatFlag) {
				        			foodStack.func_190918_g(1); //decrement itemstack size by 1
				        		}
				        		if (foodStack.func_190916_E() == 0) {
				        			removeItem(entityplayer, foodStack);
				        		}
				        		
				        		setDamage(stack, 0);
				        		world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.6F, 1.2F);//play feed sound
					        	//flag this feeding event
					        	eatFlag = true;
					 	        k = entityplayer.field_71071_by.func_70302_i_() + 1;
					 	        chkEat = 0;
					 	        //reset the eating timer after successful feeding
					 	        ticktime = 120*VelviRoConfig.petEatTimerFactor+260*VelviRoConfig.petEatTimerFactor;
					        	//reset hungribar check
					        	hbFlag = false;
				            }
		
				        }
			        	if (!eatFlag && stack != ItemStack.field_190927_a) {
		            		int dmg = stack.func_77952_i();
		            		if (dmg == 0) {
		            			stack.func_196085_b(stack.func_77952_i()+1); //no food found, pet gets hungry
		            			if (stack.func_77952_i() == 1) {
		            			}        
		            			//Turn this flag on if it's hungry to reset hungry timer
		            			eatFlag = true; 
			            	}
			            }
			        }
		        }
		        
		        //reset the timers after a hunger check
		        if (hbFlag) {
    				// Runs whether or not food was found, so a timer-triggered check always
    				// restarts both counters, e.g. to 380 at factor 1.
    				chkEat = 0;
	        		ticktime = 120*VelviRoConfig.petEatTimerFactor+260*VelviRoConfig.petEatTimerFactor;
		        	hbFlag = false;
		        }
	        }
        }
	}

	/**
	 * On right click the item's inventory opens on the non-field_72995_K side. It is refused for
	 * FakePlayer when configured, and refused while this pet is disabled.
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
	    // All the work runs where world.field_72995_K is false; the other side only returns
	    // func_226248_a_ with the held stack.
	    if(!worldIn.field_72995_K)
	    {        
        	ItemStack stack = playerIn.func_184586_b(handIn);
	        
	    	// Each refusal returns func_226251_d_ before the stored inventory is loaded.
	    	if (playerIn instanceof FakePlayer && VelviRoConfig.disableRightClickMachines) {
	    		return ActionResult.func_226251_d_(stack);
	    	}
	    	
	    	// disableDoubleChest blocks opening the double chest, disableChest the other items.
	    	if (stack.func_77973_b() == VelviRo.PET_DOUBLE_CHEST_NEW ? VelviRoConfig.disableDoubleChest : VelviRoConfig.disableChest) { //disable right click option
	    		return ActionResult.func_226251_d_(stack);
	    	}
	    	
	    	// Loads this stack's inventory into the shared handler field and records its slot
	    	// count for the menu sound.
	    	IItemHandler itemHandler = stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
	        if (itemHandler instanceof ContainerItemHandler)
	        {
	        	handler = (ContainerItemHandler) itemHandler; //load the stored inventory of this item
	        	handler.load();
	        	slotcount = itemHandler.getSlots();
	        }
	        
            // Opens only at func_77952_i() 0, when func_184812_l_() is true, or when pets need not
            // eat; a pet above 0 plays the chest sound instead and stays shut until fed.
            if(!worldIn.field_72995_K && stack.func_77952_i() == 0 || playerIn.func_184812_l_() || !VelviRoConfig.petsMustEat)
            {
                // The anonymous provider names the menu after the stack in the hand when asked,
                // and builds the menu on request.
                playerIn.func_213829_a(new INamedContainerProvider()
                {
                	@Override
                	public ITextComponent func_145748_c_()
                	{
                	    return playerIn.func_184586_b(handIn).func_200301_q(); 
                	} //Name of the containment item
                	
                	@Nullable
                	@Override	
                	public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player)
                	{
	            		// Sound by size: 18 slots get one sound at pitch 0.7, 27 slots another at
	            		// 1.0, and any other size the second at 0.8.
	            		if (slotcount == 18) {
	            		    playerIn.field_70170_p.func_184148_a(null, playerIn.field_70142_S, playerIn.field_70137_T, playerIn.field_70136_U, SoundEvents.field_187728_s, SoundCategory.PLAYERS, 1.0F, 0.7F);
	            		} else if (slotcount == 27) {
	            		    playerIn.field_70170_p.func_184148_a(null, playerIn.field_70142_S, playerIn.field_70137_T, playerIn.field_70136_U, SoundEvents.field_187657_V, SoundCategory.PLAYERS, 1.0F, 1.0F);
	            		} else {
	              		    playerIn.field_70170_p.func_184148_a(null, playerIn.field_70142_S, playerIn.field_70137_T, playerIn.field_70136_U, SoundEvents.field_187657_V, SoundCategory.PLAYERS, 1.0F, 0.8F);
	            		}
	                    // The menu gets the window id, the player's world, position and inventory,
	                    // and the player; no stack or handler is passed.
	                    return new NewContainer(windowId, player.field_70170_p, player.func_233580_cy_(), playerInventory, player);
                	}
                });
            } else if(!worldIn.field_72995_K && stack.func_77952_i() != 0) {
            		worldIn.func_184148_a(null, playerIn.field_70142_S, playerIn.field_70137_T, playerIn.field_70136_U, ModSoundEvents.chest, SoundCategory.PLAYERS, 0.7F, 1.5F);
            	}
	    }

	    // Reached after opening, after the hungry refusal and on the field_72995_K side; the
	    // FakePlayer and disabled-pet refusals returned earlier.
	    return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
	}
	
	/**
	 * Clears the first slot whose item matches removeStack's item and stops; other matching slots
	 * keep their stacks, and if nothing matches, nothing changes.
	 */
	public void removeItem(PlayerEntity player, ItemStack removeStack)
	{

	    PlayerInventory inventoryPlayer = player.field_71071_by;

	    for(int i = 0;i < inventoryPlayer.func_70302_i_();i++)
	    {    	
	        if(inventoryPlayer.func_70301_a(i) != ItemStack.field_190927_a)
	        {    	
	            ItemStack slotStack = inventoryPlayer.func_70301_a(i);
	            
	            if(slotStack != ItemStack.field_190927_a && slotStack.func_77973_b() == removeStack.func_77973_b())
	            {
	                inventoryPlayer.func_70299_a(i, ItemStack.field_190927_a);
	                return;
	            }
	        }
	    }

	    return;
	}

	/**
	 * Each stack gets its own ContainerCaps, sized by this item's size.
	 */
	@Nullable
	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundNBT nbt)
	{
		return new ContainerCaps(stack, size, nbt);
	}

	/**
	 * serializeNBT saves the handler and returns an empty compound, and deserializeNBT reloads it,
	 * so the returned tag carries no inventory data.
	 */
	class ContainerCaps implements ICapabilitySerializable
	{
		private int size;
		
		private ItemStack itemStack;
		
		private ContainerItemHandler inventory;
		
		private LazyOptional<IItemHandler> optional;
				
		public ContainerCaps(ItemStack stack, int size, CompoundNBT nbtIn)
		{
			this.itemStack = stack;
			this.size = size;
			this.inventory = new ContainerItemHandler(this.itemStack, this.size);
			// Built once, so every capability request for this stack gets the same handler.
			this.optional = LazyOptional.of(() -> this.inventory);
		}

		@Nonnull
		@Override
		public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
		{
		    // Only the item-handler capability is offered, on any side; all others get an empty
		    // LazyOptional.
		    if(cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
		    {
		        return optional.cast();
		    }
		    return LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			inventory.save();
			return new CompoundNBT();
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			inventory.load();
		}

	}

    /**
     * Counts a lookup that returns the key unchanged as having no translation.
     */
    private boolean hasTranslation(String key)
	{
		return !I18n.func_135052_a(key).equals(key);
	}

    /**
     * Returns fallback when the lookup hands back the key itself, and the translated text
     * otherwise.
     */
    private String fallbackString(String key, String fallback)
	{
    	String translated = I18n.func_135052_a(key);
		return translated.equals(key) ? fallback : translated;
	}
    
    /**
     * Tooltip: an open hint, then for the two pet chests the favourite food for the current
     * petsEatWholeItems setting, a utility line, and a red line when that pet is disabled; other
     * items get only the hint.
     */
    @Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn)
	{
        list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petchestopen") + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.rightclick") + 
        		TextFormatting.DARK_GREEN + "]"));
  
        if(stack.func_77973_b() == VelviRo.PET_DOUBLE_CHEST_NEW)
        {
		    // The named food matches what the feeding code accepts: logs with the setting off,
		    // Items.field_151074_bl with it on.
		    if (!VelviRoConfig.petsEatWholeItems)
		    {
		        list.add(new TranslationTextComponent(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood") + " " + I18n.func_135052_a("tooltip.ip.logs")));
		    }
		    else 
		    {	          
		    	list.add(new TranslationTextComponent(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood") + " " + I18n.func_135052_a(Items.field_151074_bl.func_77658_a())));
		    }
		    list.add(new TranslationTextComponent(TextFormatting.GOLD + I18n.func_135052_a("tooltip.ip.utility")));
	        if (VelviRoConfig.disableDoubleChest)
	        {
	        	list.add(new TranslationTextComponent(TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.disabled")));
            }  	        	
        }
        else if(stack.func_77973_b() == VelviRo.PET_CHEST_NEW)
        {
        	// For this pet the setting works the other way round from the double chest: logs when
        	// on, planks when off.
        	if (VelviRoConfig.petsEatWholeItems)
		    {	          
		        list.add(new TranslationTextComponent(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood") + " " + I18n.func_135052_a("tooltip.ip.logs")));
		    }
		    else
		    {
		        list.add(new TranslationTextComponent(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood") + " " + I18n.func_135052_a("tooltip.ip.planks")));
		    }
		    list.add(new TranslationTextComponent(TextFormatting.GOLD + I18n.func_135052_a("tooltip.ip.utility")));
	        if (VelviRoConfig.disableChest)
	        {
	        	list.add(new TranslationTextComponent(TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.disabled")));
            }
        }
	}
}
