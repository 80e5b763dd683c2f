/*
 * Implements a pet item that has to be fed: on each inventory tick, shared counters decide when
 * the pet eats its favourite food from a feed bag or the inventory, and when no food is found its
 * damage rises to 1. While an undamaged pet sits in the hotbar and the player's FoodStats report
 * needsFood with a level below 16, it makes the player eat one suitable item. Right-clicking an
 * undamaged pet plays a sound and starts a 200-tick power-up, which is mirrored into the player's
 * capability data. When pets must eat, the click also costs the pet one damage point, and it then
 * tries to eat straight away. All counters and flags are fields of the item object rather than of
 * the stack, so every stack of this item shares them. The click path depends on useDelay, which
 * only grows through ticks.
 */
package com.velviro.pets;

import com.velviro.VelviRo;
import com.velviro.capabilities.DataProvider;
import com.velviro.config.VelviRoConfig;
import com.velviro.events.IPKeyHandler;
import com.velviro.handler.ContainerItemHandler;
import com.velviro.helper.ProxyHelper;
import com.velviro.init.ModSoundEvents;
import com.velviro.screens.PetNamerScreen;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Each stack's tick reads and writes the fields below. With two pets in the inventory, every
 * counter moves twice per server tick.
 */
public class petPacMan extends Item {

	/**
	 * Ticks left before pets must eat even when undamaged. It is reset to 140 times
	 * petEatTimerFactor, so a factor of 2 gives 280 ticks.
	 */
	private int ticktime;
    /**
     * Set once a food item has been taken in the current scan, so later matches in that scan don't
     * shrink further stacks.
     */
    private boolean eatFlag = false;
    /**
     * Set when a hotbar pet was checked because ticktime ran out; it triggers one shared timer
     * reset after the hotbar pass.
     */
    private boolean hbFlag = false;
	/**
	 * The handler of the last feed bag that was scanned; it is reused when a later bag stack
	 * doesn't yield a ContainerItemHandler.
	 */
	public ContainerItemHandler handler;
	/**
	 * Counts server ticks since the last feeding check; both eating paths wait until it exceeds
	 * 40, so they run at most every 41 ticks.
	 */
	private int chkEat = 0;
	/**
	 * Starts at 60 and must exceed 60 before a click counts, so at least one server tick has to
	 * pass first.
	 */
	private int useDelay = 60;
	/**
	 * While set, the player stored in puPlayer gets power-up value 1 in the capability data.
	 */
	private boolean puFlag;
	private UUID puPlayer;
	/**
	 * Counts down from 200 on the server and clears puFlag when it reaches 0.
	 */
	private int puTimer;
	/**
	 * True until the first tick with an undamaged stack has recomputed ticktime.
	 */
	private boolean newFlag;
	
	public petPacMan(Properties properties) {
		super(properties);
		
		// 60 and 80 times the factor, so a factor of 1 gives 140 ticks.
		ticktime = (60 * VelviRoConfig.petEatTimerFactor) + (80 * VelviRoConfig.petEatTimerFactor); 

		this.newFlag = true;
	}
	
	@OnlyIn(Dist.CLIENT)
	public void petNamer(PlayerEntity entityplayer) {
		// Opens PetNamerScreen on the player's inventory; this is only reached from the branch
		// below, which requires field_72995_K.
		Minecraft.func_71410_x().func_147108_a(new PetNamerScreen(entityplayer.field_71071_by));
	}	

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {

		if (!(entity instanceof PlayerEntity)) { return; }
		PlayerEntity entityplayer = (PlayerEntity)entity;
		
		// Ticks for slots that func_184435_e rejects return before any naming, eating or power-up
		// work.
		if (!PlayerInventory.func_184435_e(itemSlot)) { return; }
		
		// A factor of zero or below turns off the whole tick, the power-up countdown included.
		if (VelviRoConfig.petEatTimerFactor <= 0) { return; }

		if (this.newFlag && VelviRoConfig.petEatTimerFactor > 0)
		{
			// The timer is recomputed from the factor's current value once, on the first tick that
			// sees an undamaged stack.
			if (!this.isDamaged(stack))
			{
				ticktime = (60 * VelviRoConfig.petEatTimerFactor) + (80 * VelviRoConfig.petEatTimerFactor);

				this.newFlag = false;
			}
		}
		
		ItemStack petchk = entityplayer.field_71071_by.func_70448_g();	
		// The naming flag is consumed only when the held stack is this pet. With another item held
		// it stays set until the pet is held or the hand is empty.
		if (IPKeyHandler.namingKeyPressed && world.field_72995_K && petchk != ItemStack.field_190927_a && petchk.func_77973_b() == VelviRo.PET_PACMAN.get()) {
			petNamer(entityplayer);
			IPKeyHandler.namingKeyPressed = false;
        } else if (IPKeyHandler.namingKeyPressed && petchk == ItemStack.field_190927_a) {
            IPKeyHandler.namingKeyPressed = false;
        }

		if (VelviRoConfig.disablePacMan) { return; }

		// useDelay grows before the bag check, so it keeps counting while the feed bag is open.
		if (!world.field_72995_K) { useDelay++; }
		
		// The counters pause while the feed bag (any container) is open: the client asks its
		// screen, the server the player's open container.
		boolean bagOpen = false;
		if (world.field_72995_K) {
			bagOpen = ProxyHelper.feedBagOpen();
		} else {
			bagOpen = entityplayer.field_71070_bA != entityplayer.field_71069_bz;
		}
		if (!bagOpen) {
		// The counters move on the server only, once per server tick for each stack.
		if (!world.field_72995_K) { chkEat++; ticktime--; }
		
		// Later matches overwrite earlier ones, so slotNo ends as the highest hotbar index that
		// holds a pet.
		int slotNo = 10;
		//Find the hotbar slot holding this pet; 10 means none
		for(int i = 0; i <= (PlayerInventory.func_70451_h() - 1); ++i) {
			ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
	        if (itemchk != ItemStack.field_190927_a) {
	        	if (itemchk.func_77973_b() == VelviRo.PET_PACMAN.get()) { slotNo = i; }
	        }
		}
		
		
		//Feed bag search in the inventory
		if (!entityplayer.func_184812_l_() && (stack.func_77952_i() > 0 || ticktime <= 0) && VelviRoConfig.petsMustEat && chkEat > 40 && !world.field_72995_K && slotNo < 10) {
		 this.eatFlag = false;
		 for(int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); ++k) {
			 ItemStack bagStack = entityplayer.field_71071_by.func_70301_a(k);
			 if (bagStack != ItemStack.field_190927_a) {
				 if (bagStack.func_77973_b() == VelviRo.FEED_BAG_NEW) {
						IItemHandler bagHandler = bagStack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
						if (bagHandler instanceof ContainerItemHandler) {
							this.handler = (ContainerItemHandler)bagHandler;
							// load even if no item in the bag matches
							this.handler.load();
						}
						// Only the first 18 bag slots are searched.
						int invsize = 18;
						 for(int l = 0; l < invsize; ++l) {
								ItemStack foodStack = this.handler.getStackInSlot(l);
								 // Which item counts as food follows petsEatWholeItems, the same
								 // choice the tooltip shows as the favourite food.
								 if ((foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Items.field_151106_aX && VelviRoConfig.petsEatWholeItems == false) 
								  || (foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Blocks.field_150414_aQ.func_199767_j() && VelviRoConfig.petsEatWholeItems == true)){
 									 // Only the first match extracts one item; the second extract
 									 // runs only when the stack seen is already empty.
 									 if (!eatFlag) {
 										 this.handler.extractItem(l, 1, false);
 										 this.handler.save();
 									 }
 									 if (foodStack.func_190916_E() <= 0) {
 										 this.handler.extractItem(l, 1, false);
 										 this.handler.save();
 									 }
 									 
 									 this.setDamage(stack, 0);
 									 											
 									 world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.pm_wokka, SoundCategory.PLAYERS, 0.6F, 1.0F);
 									 
 									 eatFlag = true;
 									 // A meal from the bag resets the shared timer at once, unlike
 									 // the hotbar path, which resets it after the pass.
 									 ticktime = (60 * VelviRoConfig.petEatTimerFactor) + (80 * VelviRoConfig.petEatTimerFactor);
 									
 									 //Break on first instance
 									 l = invsize;
 									 // Setting l and k to their limits ends both loops, so at most
 									 // one bag item is eaten per tick.
 									 k = entityplayer.field_71071_by.func_70302_i_();
 								}
 							}
						 }
					}
				}
			}

		// Hotbar pass: each pet that is damaged, or whose shared timer has run out, tries to eat
		// from the inventory.
		if (entity instanceof PlayerEntity && !world.field_72995_K && !entityplayer.func_184812_l_() && VelviRoConfig.petsMustEat) {

			 ItemStack[] hotbar = new ItemStack[PlayerInventory.func_70451_h() + 1];
			 for(int i = 0; i <= (PlayerInventory.func_70451_h() - 1); ++i) {
				 hotbar[i] = entityplayer.field_71071_by.func_70301_a(i);
			 }
			 
				//hotbar search
			 hbFlag = false;
			 for(int i = 0; i <= (PlayerInventory.func_70451_h() - 1); ++i) {
		         if (hotbar[i] != ItemStack.field_190927_a) {
		        	 // chkEat is shared, so every pet in the same tick sees the same value.
		        	 if (hotbar[i].func_77973_b() == VelviRo.PET_PACMAN.get() && chkEat > 40 && (ticktime <= 0 || hotbar[i].func_77952_i() > 0)) {
		        		if (ticktime <= 0) { hbFlag = true; }
		        		// chkEat is reset only at the highest pet slot, so every pet in a lower
		        		// slot still passes the > 40 test in the same tick.
		        		if (i >= slotNo) { chkEat = 0; }
		        		 this.eatFlag = false;
	        			 for(int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); ++k) {
	        				 ItemStack foodStack = entityplayer.field_71071_by.func_70301_a(k);
	        				 if ((foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Items.field_151106_aX && VelviRoConfig.petsEatWholeItems == false) 
	        							  || (foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Blocks.field_150414_aQ.func_199767_j() && VelviRoConfig.petsEatWholeItems == true)){
	        					 // One item is eaten per pet: after the first matching stack, k
	        					 // is pushed past the inventory size and the scan ends.
	        					 if (!eatFlag) { foodStack.func_190918_g(1); }
	        					 if (foodStack.func_190916_E() == 0) {
	        						 // removeItem clears the first slot holding the same item, not
	        						 // necessarily this exact stack.
	        						 this.removeItem(entityplayer, foodStack);
	        					 }
						 
	        					 this.setDamage(hotbar[i], 0);
						 											
	        					 world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.pm_wokka, SoundCategory.PLAYERS, 0.6F, 1.0F);
						 
	        					 eatFlag = true;
	        					 // k is set one past the inventory size, so the scan ends after
	        					 // the first matching food stack.
	        					 k = entityplayer.field_71071_by.func_70302_i_() + 1;
	        				}
	        			}	
	        			 // With no food found, an undamaged pet goes to damage 1 and plays pm_die
	        			 // once; a pet that is already damaged stays as it is.
	        			 if (!eatFlag && hotbar[i] != ItemStack.field_190927_a) {
					int dmg = hotbar[i].func_77952_i();
					if (dmg == 0) {
						hotbar[i].func_196085_b(hotbar[i].func_77952_i() + 1);
						if (hotbar[i].func_77952_i() == 1) {
							world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.pm_die, SoundCategory.PLAYERS, 0.5F, 1.8F);
						}
						eatFlag = true;
					}
	        			 }
		            }
        		}
			 }
			 
			 // When any pet's check came from the expired timer, chkEat and the timer reset once
			 // for all pets after the whole pass.
			 if (hbFlag) {
				 chkEat = 0;
				 ticktime = (60 * VelviRoConfig.petEatTimerFactor) + (80 * VelviRoConfig.petEatTimerFactor);
				 hbFlag = false;
			 }
			
			 
		}
		 
		for(int i = 0; i <= (PlayerInventory.func_70451_h() - 1); ++i) {
	         ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
	         if (itemchk != ItemStack.field_190927_a) {
	        	 // Only undamaged, fed pets feed the player.
	        	 if (itemchk.func_77973_b() == VelviRo.PET_PACMAN.get() && itemchk.func_77952_i() == 0) {
				FoodStats fstats = entityplayer.func_71024_bL();
				boolean needsFood = fstats.func_75121_c();
				int foodLevel = fstats.func_75116_a();
				fstats.func_75115_e();
				// With a food level of 14, for example, and needsFood true, the scan for a food
				// item runs; at 16 or more it doesn't.
				if (needsFood && foodLevel < 16) {
					for(int j = 0; j < entityplayer.field_71071_by.func_70302_i_(); ++j) {
						ItemStack itemchk2 = entityplayer.field_71071_by.func_70301_a(j);
						if (itemchk2 != ItemStack.field_190927_a) {
							if (itemchk2.func_222117_E()) {
								world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.pm_eat4u, SoundCategory.PLAYERS, 0.4F, 1.0F);
								
								Item food = itemchk2.func_77973_b();
								Food foodValues = food.func_219967_s();
								// Only items whose two Food values are both non-negative, and that
								// are not one of the five excluded items, are eaten.
								if (foodValues.func_221466_a() >= 0 && foodValues.func_221469_b() >= 0) {
									if (itemchk2.func_77973_b() != Items.field_151076_bf && itemchk2.func_77973_b() != Items.field_151078_bh
											&& itemchk2.func_77973_b() != Items.field_151070_bp && itemchk2.func_77973_b() != Items.field_151071_bq
											&& itemchk2.func_77973_b() != Items.field_151170_bI) {
										
										// Calls func_77654_b on the item with this stack, world
										// and player, and removes the stack from its slot if its
										// count drops to 0.
										itemchk2.func_77973_b().func_77654_b(itemchk2, world, entityplayer);
										if (itemchk2.func_190916_E() == 0) {
		 									 this.removeItem(entityplayer, itemchk2);
										}
										
										//Stop after eating one item
										j = entityplayer.field_71071_by.func_70302_i_();
										// Setting i to the hotbar size ends the hotbar loop.
										i = PlayerInventory.func_70451_h();
									}
								}
							}
						}
					}
				}
			}
		}
		}

		// This mirrors puFlag into the power-up capability of the player who started it as 1, and
		// clears it for every player as 0 once it ends. It writes only when the stored value differs.
		if (!puFlag) {
			entityplayer.getCapability(DataProvider.CAPS).ifPresent(props -> {
				if (props.getPowerup() == 1) {
					props.setPowerup(0);
				}
			});
		} else if (puFlag && entityplayer.func_110124_au().equals(puPlayer)) {
			entityplayer.getCapability(DataProvider.CAPS).ifPresent(props -> {
				if (props.getPowerup() == 0) {
					props.setPowerup(1);
				}
			});
		}
		
		// Counting down on the server only, a fresh 200 lasts 200 ticks with one pet stack and
		// about 100 with two.
		if (puFlag && puTimer > 0 && !world.field_72995_K) {
			puTimer--;
			if (puTimer <= 0) { puFlag = false; }
		}
		
		}
	}

	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldObj, PlayerEntity entityplayer, Hand handIn) {
		ItemStack itemstack = entityplayer.func_184586_b(handIn);
		
		if (entityplayer instanceof FakePlayer && VelviRoConfig.disableRightClickMachines) { return ActionResult.func_226251_d_(itemstack); }
		if (VelviRoConfig.disablePacMan) { return ActionResult.func_226251_d_(itemstack); }

        // With useDelay above 60, an undamaged pet (or a click passing the func_184812_l_ check)
        // starts the power-up for this player and replaces any earlier one.
        if ((itemstack.func_77952_i() == 0 || entityplayer.func_184812_l_()) && !worldObj.field_72995_K && useDelay > 60)
        {
            worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.pm_blue, SoundCategory.PLAYERS, 100.0F, 1.0F);
			puTimer = 200; puFlag = true; puPlayer = entityplayer.func_110124_au();
        }
		
        // This repeats the test above, so a click that started the power-up also resets useDelay
        // here; the next click then needs another 61 ticks.
        if ((itemstack.func_77952_i() == 0 || entityplayer.func_184812_l_()) && !worldObj.field_72995_K && useDelay > 60)
        {
        	useDelay = 0;
        	if (VelviRoConfig.petsMustEat && !entityplayer.func_184812_l_() && !worldObj.field_72995_K) { 
        		// Using the pet costs its fed state, which moves damage from 0 to 1, so the eating
        		// step below runs right after.
        		itemstack.func_196085_b(itemstack.func_77952_i() + 1); 
			}
        }

		// Eating after a click needs no chkEat or timer check, only a damaged pet on the server.
		if (!worldObj.field_72995_K && !entityplayer.func_184812_l_() && itemstack.func_77952_i() > 0) {
		eatFlag = false;
		 // This loop has no break: eatFlag limits shrinking to the first matching stack, but the
		 // scan goes on through the rest of the inventory.
		 for(int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); ++k) {
			 ItemStack foodStack = entityplayer.field_71071_by.func_70301_a(k);
			 if ((foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Items.field_151106_aX && VelviRoConfig.petsEatWholeItems == false) 
      	       || (foodStack != ItemStack.field_190927_a && foodStack.func_77973_b() == Blocks.field_150414_aQ.func_199767_j() && VelviRoConfig.petsEatWholeItems == true)){
				 if (!eatFlag) { foodStack.func_190918_g(1); }
				 if (foodStack.func_190916_E() == 0) {
					 this.removeItem(entityplayer, foodStack);
				 }
			
				 this.setDamage(itemstack, 0);
											
				 worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.pm_wokka, SoundCategory.PLAYERS, 0.4F, 1.5F);
	 
				 eatFlag = true;
			}
		}
			
			// When no favourite food was found, the pet stays damaged and pm_die plays on every
			// such click.
			if (!eatFlag && VelviRoConfig.petsMustEat) {
					int dmg = itemstack.func_77952_i();
					if (dmg == 0) { 
						useDelay = 0;
						itemstack.func_196085_b(itemstack.func_77952_i() + 1);
						eatFlag = true;
				 }
					 worldObj.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.pm_die, SoundCategory.PLAYERS, 0.4F, 1.1F);
		}
		
		}
       
		// The stack is read from the hand again, so the result reflects any damage change made
		// above.
		return ActionResult.func_226250_c_(entityplayer.func_184586_b(handIn));
	}

	
	/**
	 * This clears the first inventory slot whose item matches removeStack's item, which is not
	 * necessarily the same stack instance.
	 */
	public void removeItem(PlayerEntity player, ItemStack removeStack)
	{
		PlayerInventory inventoryPlayer = player.field_71071_by;
		// Slots are checked in index order, so for duplicate items the lowest slot is the one
		// cleared.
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


	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn) {
		// Each tooltip line is the translated text with formatting codes in front, passed on as a
		// TranslationTextComponent.
		list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petpacman1", new Object[0])));
		list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petpacman2", new Object[0]) + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.rightclick", new Object[0]) + TextFormatting.DARK_GREEN + "]"));
		// The favourite food shown follows petsEatWholeItems, the same choice the eating code uses
		// when it picks food.
		if (VelviRoConfig.petsEatWholeItems) {
			list.add(new TranslationTextComponent(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood", new Object[0]) + " " + I18n.func_135052_a(Blocks.field_150414_aQ.func_149739_a(), new Object[0])));
		} else {
			list.add(new TranslationTextComponent(TextFormatting.GRAY + I18n.func_135052_a("tooltip.ip.favoritefood", new Object[0]) + " " + I18n.func_135052_a(Items.field_151106_aX.func_77658_a(), new Object[0])));
		}
		list.add(new TranslationTextComponent(TextFormatting.DARK_AQUA + I18n.func_135052_a("tooltip.ip.fan", new Object[0])));
		if (VelviRoConfig.showSuggestors) { 
			list.add(new TranslationTextComponent(TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.suggestedby", new Object[0]) + " RetroSparks")); 
		}
		// A warning line appears when disablePacMan is set; with it set, the tick and click paths
		// return early.
		if (VelviRoConfig.disablePacMan) { 
			list.add(new TranslationTextComponent(TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.disabled", new Object[0]))); 
		}
	}



}
