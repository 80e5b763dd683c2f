/*
 * Defines a pet chest item that keeps its own inventory in an item-handler capability and must be
 * fed while it sits in the player's hotbar. A right click on the server opens a 27-slot container,
 * provided the stack is undamaged, the player passes func_184812_l_, or feeding is switched off.
 * The share-tag pair sends the capability contents along with the stack's own tag. Each tick in
 * the hotbar counts down a timer held in fields of the item object, so every stack of this item
 * shares it. When the timer runs out or a chest is damaged, the pet eats wood from a feed bag or
 * the inventory; if it finds none, it is marked damaged.
 */
package com.velviro.pets;

import com.velviro.VelviRo;
import com.velviro.capabilities.CapabilityProviderChest;
import com.velviro.config.VelviRoConfig;
import com.velviro.container.ContainerChest;
import com.velviro.events.IPKeyHandler;
import com.velviro.handler.ContainerItemHandler;
import com.velviro.handler.ItemStackHandlerChest;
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
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ActionResult;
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
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class petChest extends Item {

	/**
	 * Feeding countdown in server ticks, set to 380 times petEatTimerFactor and reduced by one
	 * each unpaused server tick.
	 */
	private int ticktime;
	/**
	 * Set once a pet has eaten during the current scan, so that a scan takes at most one food item
	 * per chest.
	 */
	private boolean eatFlag;
	/**
	 * True when the food stack being checked carries the wood tag that the config picks: planks
	 * normally, logs when whole items are eaten.
	 */
	private boolean odFlag;
	/**
	 * Marks that a hotbar chest was handled because the timer ran out, so the counters are reset
	 * once after the hotbar loop ends.
	 */
	private boolean hbFlag;
	/**
	 * Server ticks since the last reset; neither feeding path acts until it is above 20.
	 */
	private int chkEat;
	/**
	 * Lets the first hotbar tick reload the timer from the current config value, once, if the
	 * stack is undamaged.
	 */
	private boolean newFlag;

	/**
	 * The most recent feed-bag handler found; it stays in this field between ticks.
	 */
	public ContainerItemHandler handler;

	@SuppressWarnings("deprecation")
	public petChest() {
		super((new Item.Properties()).func_200917_a(1).func_200918_c(1));
		eatFlag = false;
		odFlag = false;
		hbFlag = false;
		chkEat = 0;
		newFlag = true;
		// 120 and 260 per factor unit add up to 380 ticks, so a petEatTimerFactor of 3 starts the
		// timer at 1140.
		ticktime = (120 * VelviRoConfig.petEatTimerFactor) + (260 * VelviRoConfig.petEatTimerFactor);
	}
	
	@OnlyIn(Dist.CLIENT)
	public void petNamer(PlayerEntity entityplayer) {
		// Opens the naming screen locally with the player's inventory; the annotation limits this
		// method to the client.
		Minecraft.func_71410_x().func_147108_a(new PetNamerScreen(entityplayer.field_71071_by));
	}	

	// Supplies the server-side chest container for a given chest stack
	static private class ContainerProviderChest implements INamedContainerProvider {
	    private petChest itemChest;
	    private ItemStack itemStackChest;
	    
	    public ContainerProviderChest(petChest itemChest, ItemStack itemStackChest)
	    {
	        this.itemStackChest = itemStackChest;
	        this.itemChest = itemChest;
	    }
	    @Override
	    public ITextComponent func_145748_c_() {
	        return itemStackChest.func_200301_q();
	    }

	    @Override
	    public ContainerChest createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity playerEntity) {
	        // The menu is built on the stack's own capability handler, so moving items in the
	        // container changes the chest stack itself.
	        return ContainerChest.createContainerServerSide(windowID, playerInventory, petChest.getItemStackHandlerChest(itemStackChest), itemStackChest);
	        }
	    }	
	
	@Nonnull
	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT oldCapNbt) {
		// Each stack gets a fresh provider, and the chest contents live in that provider's
		// handler.
		return new CapabilityProviderChest();
	}

	// Return the ItemStackHandlerChest capability from the ItemStack
	//  if something goes wrong (which would be a bug) we just return
	//  a dummy stackHandler with one slot, because we don't like things
	//  unexpectedly volunteering their bodies for crash duty!
	public static ItemStackHandlerChest getItemStackHandlerChest(ItemStack itemStack)
	{
		IItemHandler chestHandler = itemStack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
	    if (chestHandler == null || !(chestHandler instanceof ItemStackHandlerChest) ) {
	      LOGGER.error("ItemChest did not have the expected ITEM_HANDLER_CAPABILITY");
	      // The fallback is a new object that no stack holds, so anything placed in it is lost.
	      return new ItemStackHandlerChest(1);
	    }
	    return (ItemStackHandlerChest)chestHandler;
	}

	// We need to override ShareTag so the capability contents travel along with the stack's own tag.
	private final String BASE_NBT_TAG = "base";
	private final String CAPABILITY_NBT_TAG = "cap";	
	
	@Nullable
	@Override
	public CompoundNBT getShareTag(ItemStack stack) {
	  // The result nests the stack tag under "base" and the serialized handler under "cap"; a
	  // stack with no tag sends only "cap".
	  CompoundNBT baseTag = stack.func_77978_p(); // may be null
	  ItemStackHandlerChest itemStackHandlerChest = getItemStackHandlerChest(stack);
	  CompoundNBT capabilityTag = itemStackHandlerChest.serializeNBT();
	  CompoundNBT combinedTag = new CompoundNBT();
	  if (baseTag != null) {
	    combinedTag.func_218657_a(BASE_NBT_TAG, baseTag);
	  }
	  if (capabilityTag != null) {
	    combinedTag.func_218657_a(CAPABILITY_NBT_TAG, capabilityTag);
	  }
	  return combinedTag;
	}

	@Override
	public void readShareTag(ItemStack stack, @Nullable CompoundNBT nbt) {
	  net.minecraft.nbt.CompoundNBT baseTag, capabilityTag;
	  if (nbt == null) {
	    // A null tag clears the stack tag but leaves the handler contents as they were.
	    stack.func_77982_d(null);
	    return;
	  } else {
	    // Splits the combined tag back apart in the same layout getShareTag builds, restoring the
	    // stack tag before loading the handler from "cap".
	    baseTag = nbt.func_74775_l(BASE_NBT_TAG);
	    capabilityTag = nbt.func_74775_l(CAPABILITY_NBT_TAG);
	    stack.func_77982_d(baseTag);
	  }
	  ItemStackHandlerChest itemStackHandlerChest = getItemStackHandlerChest(stack);
	  itemStackHandlerChest.deserializeNBT(capabilityTag);
	}
	
	private static float getFullnessPropertyOverride(ItemStack itemStack, @Nullable World world, @Nullable LivingEntity livingEntity)
	{
		ItemStackHandlerChest chestHandler = getItemStackHandlerChest(itemStack);
		// The fraction of full slots: a handler with 27 slots, 9 of them empty, gives 1 - 9/27,
		// about 0.67.
		float fractionEmpty = (float)chestHandler.getNumberOfEmptySlots() / chestHandler.getSlots();
		return 1.0F - fractionEmpty;
	}
	
	private static final Logger LOGGER = LogManager.getLogger();

	@Override
	@SuppressWarnings("deprecation")
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
            if (!(entity instanceof PlayerEntity))
              return;
            
            PlayerEntity entityplayer = (PlayerEntity) entity;

            if (!PlayerInventory.func_184435_e(itemSlot)) // only act while the pet sits in the hotbar
              return;
            // A factor of zero or less switches off all of the later steps, including the naming
            // key.
            if (VelviRoConfig.petEatTimerFactor <= 0) return;
            
            // Picks up a petEatTimerFactor that changed after the item was built.
            if (newFlag && VelviRoConfig.petEatTimerFactor > 0 && !isDamaged(stack)) {
            		ticktime = (120 * VelviRoConfig.petEatTimerFactor) + (260 * VelviRoConfig.petEatTimerFactor);
            		newFlag = false;
			}

            ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
            // On the client, when the naming key is pressed while a pet chest is held, the namer
            // opens and the flag is cleared. An empty hand clears the flag without opening
            // anything, and any other held item leaves it set.
            if (IPKeyHandler.namingKeyPressed && world.field_72995_K && (petchk != ItemStack.field_190927_a)
            		&& petchk.func_77973_b() == VelviRo.PET_CHEST.get()) {
            		petNamer(entityplayer);
                IPKeyHandler.namingKeyPressed = false;
                } else if (IPKeyHandler.namingKeyPressed && petchk == ItemStack.field_190927_a) {
                		IPKeyHandler.namingKeyPressed = false;
            }
            
            // Once the chest is disabled, the timer no longer counts down and no feeding happens.
            if (VelviRoConfig.disableChest) return;
            
            // The bag counts as open while any container is: the client reads its screen, the server
            // the player's open container. While it is true, the counters do not move.
            boolean bagOpen = entityplayer.field_71070_bA != entityplayer.field_71069_bz;
            if (world.field_72995_K)
            	bagOpen = ProxyHelper.feedBagOpen();
            
            if (!bagOpen) {
	            // Both sides tick the stack; only the server side moves the shared counters.
	            if (!world.field_72995_K) {
	            	chkEat++;
	            	ticktime--; 
	            }
				// slotNo ends as the last hotbar index holding a pet chest, or 10 if there is
				// none. The hotbar loop below uses it to reset chkEat only after every chest in the
				// hotbar has had its turn in the same pass.
				int slotNo=10;
		        
		        // Example: with pet chests at hotbar indexes 2 and 5, slotNo ends as 5. Index 2 is
		        // checked while chkEat is still above 20, and index 5 then resets it.
		        for(int i = 0; i <= PlayerInventory.func_70451_h()-1; i++) {
		        	ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
		        	if(itemchk != null && itemchk.func_77973_b() == VelviRo.PET_CHEST.get()) {
		        		slotNo = i;
		        	}
		        }
				// The feed-bag path runs on the server for a player failing func_184812_l_, once
				// chkEat is above 20 and either this stack is damaged or the timer has run out.
				if (!entityplayer.func_184812_l_() && ((stack.func_77952_i() > 0) || (ticktime <= 0)) && VelviRoConfig.petsMustEat && chkEat > 20 && !world.field_72995_K && itemSlot < 10) {
					eatFlag = false;
					for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
						ItemStack bagStack = entityplayer.field_71071_by.func_70301_a(k);
						// Only stacks of the feed bag item are searched, and the food is taken
						// from the bag's handler.
						if (bagStack != ItemStack.field_190927_a && bagStack.func_77973_b() == VelviRo.FEED_BAG_NEW) {							
							IItemHandler bagHandler = bagStack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);  
							
							if (bagHandler instanceof ContainerItemHandler) {
								handler = (ContainerItemHandler) bagHandler;
								handler.load();														
							}
							// Only the first 18 bag slots are read.
							int invsize = 18;
							for (int l = 0; l < invsize; l++) {
								ItemStack foodStack = handler.getStackInSlot(l);
											if (!VelviRoConfig.petsEatWholeItems) { 
												odFlag=false;
												if(foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("minecraft","planks"))))
													odFlag = true;
											} else { 
												odFlag=false;
												if(foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("minecraft","logs"))))
													odFlag = true;								
											}
											// Food is an item in the chosen wood tag, or else the
											// one block item that matches the petsEatWholeItems
											// setting.
											if (foodStack != ItemStack.field_190927_a && !eatFlag && odFlag || foodStack != null && !eatFlag && VelviRoConfig.petsEatWholeItems && foodStack.func_77973_b() == Blocks.field_196617_K.func_199767_j() || foodStack != null && !eatFlag && !VelviRoConfig.petsEatWholeItems && foodStack.func_77973_b() == Blocks.field_196662_n.func_199767_j()) {
													if (!eatFlag) {
														// Takes one item and saves the handler, so the bag's
														// stored contents match what was eaten.
														handler.extractItem(l, 1, false);
														handler.save();
													} 
													if (foodStack.func_190916_E() <= 0) {
														handler.extractItem(l, 1, false);
														handler.save();
													}
													// Feeding clears this stack's damage and reloads the
													// full countdown.
													setDamage(stack, 0);
													world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.6F, 1.2F);
													eatFlag = true;
													ticktime = (120 * VelviRoConfig.petEatTimerFactor) + (260 * VelviRoConfig.petEatTimerFactor);
													// Setting l and k to their limits and breaking
													// leaves both the bag loop and the inventory loop
													// after the first meal.
													l=invsize;
													k=entityplayer.field_71071_by.func_70302_i_();
													break;
													}
											}
								}
						}
					}
				if (entity instanceof PlayerEntity && !world.field_72995_K && !entityplayer.func_184812_l_() && VelviRoConfig.petsMustEat) {
					ItemStack[] hotbar = new ItemStack[PlayerInventory.func_70451_h()+1];
					for (int i = 0; i <= PlayerInventory.func_70451_h()-1; i++) {
						hotbar[i] = entityplayer.field_71071_by.func_70301_a(i);
					}

					hbFlag = false;
					for (int i = 0; i <= PlayerInventory.func_70451_h()-1; i++) {
						// Each hotbar pet chest is treated as hungry when the timer has run out or
						// the chest is already damaged.
						if (hotbar[i] != ItemStack.field_190927_a && hotbar[i].func_77973_b() == VelviRo.PET_CHEST.get() && chkEat > 20 && (ticktime <= 0 || hotbar[i].func_77952_i() > 0)) {
							if (ticktime <= 0) hbFlag = true; 
							int dmg = hotbar[i].func_77952_i();
							if (i >= slotNo) {
								chkEat = 0;
							}
							eatFlag = false;					
							// Searches the whole player inventory for food using the same test as
							// the bag path, but takes the item straight from the inventory stack.
							for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
								ItemStack foodStack = entityplayer.field_71071_by.func_70301_a(k);
											if (!VelviRoConfig.petsEatWholeItems) { 
												odFlag=false;
												if(foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("minecraft","planks"))))
													odFlag = true;
											} else { 
												odFlag=false;
												if(foodStack.func_77973_b().func_206844_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("minecraft","logs"))))
													odFlag = true;								
											}
											if (foodStack != ItemStack.field_190927_a && !eatFlag && odFlag || foodStack != null && !eatFlag && VelviRoConfig.petsEatWholeItems && foodStack.func_77973_b() == Blocks.field_196617_K.func_199767_j() || foodStack != null && !eatFlag && !VelviRoConfig.petsEatWholeItems && foodStack.func_77973_b() == Blocks.field_196662_n.func_199767_j()) {
													if (!eatFlag) {foodStack.func_190918_g(1);}
													// When the stack shrinks to zero, the matching slot
													// is emptied by item type.
													if (foodStack.func_190916_E() == 0) {removeItem(entityplayer,foodStack);}
													setDamage(hotbar[i], 0);
													world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.6F, 1.2F);
													eatFlag = true;
											}
									}
							
							
							// With no food found, only an undamaged chest changes: its damage goes
							// from 0 to 1 and the chest sound plays. A chest that is already
							// damaged is left as it is.
							if (!eatFlag && hotbar[i] != ItemStack.field_190927_a) {
								dmg = hotbar[i].func_77952_i();
								if (dmg == 0) {
									hotbar[i].func_196085_b(hotbar[i].func_77952_i()+1);
									if (hotbar[i].func_77952_i() == 1) {
										world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.chest, SoundCategory.PLAYERS, 0.7F, 1.5F);
									}
									eatFlag = true;
								}						
							}
						}
					}
					// Resetting here, after every chest has been checked, lets all hungry chests
					// share one run-out of the timer.
					if (hbFlag) {
						chkEat = 0;
						ticktime = (120 * VelviRoConfig.petEatTimerFactor) + (260 * VelviRoConfig.petEatTimerFactor);
						hbFlag = false;
					}
				}
            }
	}		

	// click pet
	//////////////////////////////////
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldObj, PlayerEntity entityplayer, @Nonnull Hand handIn) {
		ItemStack itemstack = entityplayer.func_184586_b(handIn);
		if (entityplayer instanceof FakePlayer && VelviRoConfig.disableRightClickMachines)
			return ActionResult.func_226251_d_(itemstack);
		if (VelviRoConfig.disableChest)
        	return ActionResult.func_226251_d_(itemstack);
		
		// By operator precedence this is (server and undamaged) or func_184812_l_ or feeding off.
		// The ServerPlayerEntity check below keeps the opening on the server.
		if (!worldObj.field_72995_K && itemstack.func_77952_i() == 0 || entityplayer.func_184812_l_() || !VelviRoConfig.petsMustEat) {
			if (entityplayer.func_70613_aW() && entityplayer instanceof ServerPlayerEntity) {
	        	INamedContainerProvider containerProviderChest = new petChest.ContainerProviderChest(this, itemstack);
	        	int NUMBER_OF_CHEST_SLOTS = 27;
				// the client reads the slot count to build its side of the container
				NetworkHooks.openGui((ServerPlayerEntity)entityplayer, containerProviderChest, (packetBuffer)->{packetBuffer.writeInt(NUMBER_OF_CHEST_SLOTS); });
				worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, SoundEvents.field_187657_V, SoundCategory.PLAYERS, 1.0F, 1.0F);
				return ActionResult.func_226248_a_(itemstack);
			}
		} else if (!worldObj.field_72995_K && itemstack.func_77952_i() != 0) {
			worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.chest, SoundCategory.PLAYERS, 0.7F, 1.5F);
		}
		// Both the refused-open and the client paths end here, returning the held stack.
		return ActionResult.func_226250_c_(entityplayer.func_184586_b(handIn));		
	}	
	
	//remove item from inventory
	public void removeItem(PlayerEntity player, ItemStack removeStack) {
        // Empties the first inventory slot whose item matches, whatever its count, and stops
        // there.
        PlayerInventory inventoryPlayer = player.field_71071_by;
        for(int i = 0; i < inventoryPlayer.func_70302_i_(); i++) {
                if(inventoryPlayer.func_70301_a(i) != ItemStack.field_190927_a) {
                        ItemStack slotStack = inventoryPlayer.func_70301_a(i);
                        if(slotStack != ItemStack.field_190927_a && slotStack.func_77973_b() == removeStack.func_77973_b()) {
                        	inventoryPlayer.func_70299_a(i, ItemStack.field_190927_a);
                                break;                                
                        }
                }
        }
	}	
		
	@Override 
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List< ITextComponent > list, ITooltipFlag flagIn) {			
        // Tooltip lines in order: the open hint, then favorite food (logs or planks, following
        // petsEatWholeItems), then the utility line, then a disabled notice when the chest is
        // disabled, then the legacy line, which always appears.
        list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petchestopen", new Object[0]) + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.rightclick", new Object[0]) + TextFormatting.DARK_GREEN + "]"));         
		if (VelviRoConfig.petsEatWholeItems)
			list.add(new TranslationTextComponent(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood", new Object[0]) + " " + I18n.func_135052_a("tooltip.ip.logs", new Object[0])));
		else
			list.add(new TranslationTextComponent(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood", new Object[0]) + " " + I18n.func_135052_a("tooltip.ip.planks", new Object[0])));
		list.add(new TranslationTextComponent(TextFormatting.GOLD + I18n.func_135052_a("tooltip.ip.utility", new Object[0])));
		if (VelviRoConfig.disableChest)
			list.add(new TranslationTextComponent(TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.disabled", new Object[0])));
        list.add(new TranslationTextComponent(TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.legacy", new Object[0])));
    }


}
