package com.velviro.pets;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.velviro.init.ModSoundEvents;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * Holds a fixed pool selector, basePet, that both the use handler and the tooltip branch on, so a
 * roll and the label shown for it come from the same value; at 20 a roll picks one of the first
 * three entries of the pet list.
 */
public class petMetaAOE extends petMeta {

	private int basePet = 20;
	Random rand = new Random();
	
	// 20 = AOE
	// 40 = Mob Pet
	
	public petMetaAOE(Item.Properties properties) {
		super(properties);
	}

	/**
	 * Runs when the item is used: it rolls an index into a 66-entry pet list, consumes the held
	 * item, drops the rolled pet at the player and grants advancements.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entityplayer, Hand handIn) {
		
		// Read before the config check so that the early return still hands back the held stack.
		ItemStack itemstack = entityplayer.func_184586_b(handIn);
		
		// With meta pets disabled in config, nothing is rolled or consumed.
		if(VelviRoConfig.disableMeta) {
			return ActionResult.func_226251_d_(itemstack);
		}
		
		// Sized to hold indices 0 to 65; every index range chosen below has to stay inside this
		// bound.
		ItemStack[] petList = new ItemStack[66];
		Random rand = new Random();
		
		// The roll, drop, advancements and sound happen only when this world flag is false, the
		// same branch that casts the player to ServerPlayerEntity.
		if(!world.field_72995_K) {
			
			// Array order defines the pools: each basePet branch below picks a contiguous index
			// range, so inserting or reordering entries shifts every pool.
			petList[0]= new ItemStack(VelviRo.PET_DUBSTEP.get(), 1);
			petList[1]= new ItemStack(VelviRo.PET_HEART.get(), 1);
			petList[2]= new ItemStack(VelviRo.PET_SHIELD.get(), 1);
			petList[3]= new ItemStack(VelviRo.PET_MOON.get(), 1);
			petList[4]= new ItemStack(VelviRo.PET_APPLE.get(), 1);
			petList[5]= new ItemStack(VelviRo.PET_CHEETAH.get(), 1);
			petList[6]= new ItemStack(VelviRo.PET_PIXIE.get(), 1);
			petList[7]= new ItemStack(VelviRo.PET_PACMAN.get(), 1);
			petList[8]= new ItemStack(VelviRo.PET_SILVERFISH.get(), 1);
			petList[9]= new ItemStack(VelviRo.PET_WOLF.get(), 1);
			petList[10]= new ItemStack(VelviRo.PET_TORCH.get(), 1);
			petList[11]= new ItemStack(VelviRo.PET_HOUSE.get(), 1);
			petList[12]= new ItemStack(VelviRo.PET_BLAZE.get(), 1);
			petList[13]= new ItemStack(VelviRo.PET_CREEPER.get(), 1);
			petList[14]= new ItemStack(VelviRo.PET_ENDERMAN.get(), 1);
			petList[15]= new ItemStack(VelviRo.PET_GHAST.get(), 1);
			petList[16]= new ItemStack(VelviRo.PET_IRON_GOLEM.get(), 1);
			petList[17]= new ItemStack(VelviRo.PET_MAGMA_CUBE.get(), 1);
			petList[18]= new ItemStack(VelviRo.PET_SNOW_GOLEM.get(), 1);
			petList[19]= new ItemStack(VelviRo.PET_SPIDER.get(), 1);
			petList[20]= new ItemStack(VelviRo.PET_CHICKEN.get(), 1);
			petList[21]= new ItemStack(VelviRo.PET_COW.get(), 1);
			petList[22]= new ItemStack(VelviRo.PET_MOOSHROOM.get(), 1);
			petList[23]= new ItemStack(VelviRo.PET_OCELOT.get(), 1);
			petList[24]= new ItemStack(VelviRo.PET_PIG.get(), 1);
			petList[25]= new ItemStack(VelviRo.PET_SHEEP.get(), 1);
			petList[26]= new ItemStack(VelviRo.PET_SQUID.get(), 1);
			petList[27]= new ItemStack(VelviRo.PET_FLYING_SADDLE.get(), 1);
			petList[28]= new ItemStack(VelviRo.PET_GRAVE.get(), 1);
			petList[29]= new ItemStack(VelviRo.PET_BIOME.get(), 1);
			petList[30]= new ItemStack(VelviRo.PET_LOOT.get(), 1);
			petList[31]= new ItemStack(VelviRo.PET_META.get(), 1);
			petList[32]= new ItemStack(VelviRo.PET_MICKERSON.get(), 1);
			petList[33]= new ItemStack(VelviRo.PET_PINGOT.get(), 1);
			petList[34]= new ItemStack(VelviRo.PET_PCOW.get(), 1);
			petList[35]= new ItemStack(VelviRo.PET_QCM.get(), 1);
			petList[36]= new ItemStack(VelviRo.PET_QUIVER.get(), 1);
			petList[37]= new ItemStack(VelviRo.PET_SPONGE.get(), 1);
			petList[38]= new ItemStack(VelviRo.PET_BANANA.get(), 1);
			petList[39]= new ItemStack(VelviRo.PET_BED.get(), 1);
			petList[40]= new ItemStack(VelviRo.PET_BREWING_STAND.get(), 1);
			petList[41]= new ItemStack(VelviRo.PET_CHEST_NEW, 1);
			petList[42]= new ItemStack(VelviRo.PET_CRAFTING_TABLE.get(), 1);
			petList[43]= new ItemStack(VelviRo.PET_DOUBLE_CHEST.get(), 1);
			petList[44]= new ItemStack(VelviRo.PET_ENCHANTING_TABLE.get(), 1);
			petList[45]= new ItemStack(VelviRo.PET_ENDER_CHEST.get(), 1);
			petList[46]= new ItemStack(VelviRo.PET_FURNACE.get(), 1);
			petList[47]= new ItemStack(VelviRo.PET_JUKEBOX.get(), 1);
			petList[48]= new ItemStack(VelviRo.PET_LEAD.get(), 1);
			petList[49]= new ItemStack(VelviRo.PET_NETHER_PORTAL.get(), 1);
			petList[50]= new ItemStack(VelviRo.PET_SADDLE.get(), 1);
			petList[51]= new ItemStack(VelviRo.PET_ANVIL.get(), 1);
			petList[52]= new ItemStack(VelviRo.PET_JUGGERNAUT.get(), 1);
			petList[53]= new ItemStack(VelviRo.PET_SIAMESE.get(), 1);
			petList[54]= new ItemStack(VelviRo.PET_ILLUMINATI.get(), 1);
			petList[55]= new ItemStack(VelviRo.PET_MENORAH.get(), 1);
			petList[56]= new ItemStack(VelviRo.PET_MISHUMAA_SABA.get(), 1);
			petList[57]= new ItemStack(VelviRo.PET_POLITICALLY_CORRECT.get(), 1);
			petList[58]= new ItemStack(VelviRo.PET_APRIL_FOOL.get(), 1);
			petList[59]= new ItemStack(VelviRo.PET_CHRISTMAS_TREE.get(), 1);
			petList[60]= new ItemStack(VelviRo.PET_BLACK_HOLE.get(), 1);
			petList[61]= new ItemStack(VelviRo.PET_CLOUD.get(), 1);
			petList[62]= new ItemStack(VelviRo.PET_PUFFERFISH.get(), 1);
			petList[63]= new ItemStack(VelviRo.PET_SLIME.get(), 1);
			petList[64]= new ItemStack(VelviRo.PET_SUN.get(), 1);
			petList[65]= new ItemStack(VelviRo.PET_WITHER.get(), 1);
			
			
			// Stays 0, the first entry, when no branch assigns it.
			int i = 0;
			
			if (basePet==20) {
				// nextInt(3) returns 0, 1 or 2, so the result is one of indices 0 to 2.
				i = 0 + rand.nextInt(3);
			}
			else if (basePet==30) {
				// Gives indices 3 to 10.
				i = 3 + rand.nextInt(8);;
			}
			else if (basePet==40) {
				// Gives indices 12 to 19.
				i = 12 + rand.nextInt(8);;
			}
			else if (basePet==50) {
				// Gives indices 20 to 26.
				i = 20 + rand.nextInt(7);
			}
			else if (basePet==60) {
				// Gives indices 27 to 38.
				i = 27 + rand.nextInt(12);
			}
			else if (basePet==70) {
				// Gives indices 39 to 51.
				i = 39 + rand.nextInt(13);
			}
			else if (basePet==80) {
				// Gives indices 52 to 54.
				i = 52 + rand.nextInt(3);
			}
			else if (basePet==90) {
				// Gives indices 55 to 59.
				i = 55 + rand.nextInt(5);
			}
			else if (basePet==100) {
				// A roll below 25 out of 0 to 99 is a 25 in 100 chance of the upper range;
				// otherwise nextInt(59) gives any index from 0 to 58.
				if (rand.nextInt(100) < 25) {
					i = 60 + rand.nextInt(7);
				}
				else {
					i = rand.nextInt(59);
				}
			}
			else if (basePet==101) {
				// Same split as above but at 50 in 100, with the upper range running 59 to 65.
				if (rand.nextInt(100) < 50) {
					i = 59 + rand.nextInt(7);
				}
				else {
					i = rand.nextInt(59);
				}
			}
			else if (basePet==102) {
				// Same split at 75 in 100.
				if (rand.nextInt(100) < 75) {
					i = 59 + rand.nextInt(7);
				}
				else {
					i = rand.nextInt(59);
				}
			}
			else if (basePet==103) {
				// Always takes the upper range, 59 to 65.
				i = 59 + rand.nextInt(7);
			}
			
			else {
				
				// Exactly one value of 0 to 99 matches, so this is a 1 in 100 chance of indices 59
				// to 65.
				if (rand.nextInt(100)==1){
					i = 59 + rand.nextInt(7);
				}
				else {
					// Splits 0 to 99 into bands of 21, 25, 25, 5, 5, 7, 7 and 5 values; for
					// example a dropLevel of 50 lands in the 46 to 70 band and yields index 39
					// plus 0 to 12.
					int dropLevel = rand.nextInt(100);
					
					if (dropLevel>=0 && dropLevel<=20){
						i = 12 + rand.nextInt(8);
						
					}
					
					else if (dropLevel>20 && dropLevel<=45){
						i = 20 + rand.nextInt(7);
					}
					
					else if (dropLevel>45 && dropLevel<=70){
						i = 39 + rand.nextInt(13);
					}
					
					else if (dropLevel>70 && dropLevel<=75){
						i = 27 + rand.nextInt(12);	
					}
					
					else if (dropLevel>75 && dropLevel<=80){
						i = 4 + rand.nextInt(8);	
					}				
					
					else if (dropLevel>80 && dropLevel<=87){
						i = 52 + rand.nextInt(3);	
					}	

					else if (dropLevel>87 && dropLevel<=94){
						i = 55 + rand.nextInt(5);	
					}
					
					else {
						// Covers dropLevel 95 to 99 and gives indices 0 to 3.
						i = rand.nextInt(4);
					}				
				}
			}
			
			// Spawns a copy of the chosen entry.
			ItemStack rolledPet = petList[i].func_77946_l();
			
			// The used item is consumed through the inherited removeItem before the reward is
			// spawned.
			removeItem(entityplayer, itemstack);
			// Spawned from the player's position fields shifted by 0.5 on each axis.
			ItemEntity entityitem = new ItemEntity(entityplayer.field_70170_p, entityplayer.field_70142_S + 0.5, entityplayer.field_70137_T + 0.5, entityplayer.field_70136_U + 0.5, rolledPet);
			world.func_217376_c(entityitem);

			if (!world.field_72995_K) {
				// Index 31 is the PET_META entry, so rolling it grants meta_meta; checking
				// hasAdvancement first means the unlock is only attempted once per player.
				if(i==31 && !hasAdvancement((ServerPlayerEntity) entityplayer, new ResourceLocation("velviro", "meta_meta"))){
					unlockAdvancement((ServerPlayerEntity) entityplayer, new ResourceLocation("velviro", "meta_meta"));
				}
		
				// Granted on the player's first use of any roll.
				if(!hasAdvancement((ServerPlayerEntity) entityplayer, new ResourceLocation("velviro", "use_meta"))){
					unlockAdvancement((ServerPlayerEntity) entityplayer, new ResourceLocation("velviro", "use_meta"));
				}	
			}
			
			// Volume 0.6 and pitch 0.8; the null first argument is the player passed to playSound.
			world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.meta_transform, SoundCategory.PLAYERS, 0.6F, 0.8F);
		}
		
		// Re-reads the hand rather than returning itemstack, so the result reflects the stack
		// after removeItem.
		return ActionResult.func_226248_a_(entityplayer.func_184586_b(handIn));
	}

	/**
	 * Builds the tooltip; the pool label follows the same basePet values as the roll, so with 20
	 * it reads the aoe label.
	 */
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn)
    {
		// Default label, overwritten by every branch below.
		String poolLabel = I18n.func_135052_a("tooltip.ip.random",new Object[0]);
		
		
		if (basePet==20) {
			poolLabel = I18n.func_135052_a("tooltip.ip.aoe",new Object[0]);
		}
		else if (basePet==30) {
			poolLabel = I18n.func_135052_a("tooltip.ip.fan",new Object[0]);
		}
		else if (basePet==40) {
			poolLabel = I18n.func_135052_a("tooltip.ip.mob",new Object[0]);
		} 
		else if (basePet==50) {
			poolLabel = I18n.func_135052_a("tooltip.ip.peaceful",new Object[0]);
		} 
		else if (basePet==60) {
			poolLabel = I18n.func_135052_a("tooltip.ip.special",new Object[0]);
		} 
		else if (basePet==70) {
			poolLabel = I18n.func_135052_a("tooltip.ip.utility",new Object[0]);
		} 
		else if (basePet==80) {
			poolLabel = I18n.func_135052_a("tooltip.ip.youtuber",new Object[0]);
		} 
		else if (basePet==90) {
			// 90 reuses the fan label, so it reads the same as 30.
			poolLabel = I18n.func_135052_a("tooltip.ip.fan",new Object[0]);
		} 
		else if (basePet==100) {
			// The percentage matches the chance of the upper range in the use handler for the same
			// basePet.
			poolLabel = I18n.func_135052_a("tooltip.ip.legendary",new Object[0]) + " 25%";
		} 
		else if (basePet==101) {
			poolLabel = I18n.func_135052_a("tooltip.ip.legendary",new Object[0]) + " 50%";
		} 
		else if (basePet==102) {
			poolLabel = I18n.func_135052_a("tooltip.ip.legendary",new Object[0]) + " 75%";
		} 
		else if (basePet==103) {
			poolLabel = I18n.func_135052_a("tooltip.ip.legendary",new Object[0]) + " 100%";
		} 
		else {
			poolLabel = I18n.func_135052_a("tooltip.ip.random",new Object[0]);
		}
		
        // Line one: the meta description plus a right-click hint in brackets.
        list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petmeta1",new Object[0]) + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.rightclick",new Object[0]) + TextFormatting.DARK_GREEN + "]"));
        // Line two names the pool chosen above.
        list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petmeta2",new Object[0]) + " " + poolLabel));
        list.add(new TranslationTextComponent(TextFormatting.BLUE + I18n.func_135052_a("tooltip.ip.special",new Object[0])));
        // Adds a warning line only while the config flag that blocks use is set.
        if(VelviRoConfig.disableMeta)
        	list.add(new TranslationTextComponent(TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.disabled",new Object[0])));
    }
	
}
