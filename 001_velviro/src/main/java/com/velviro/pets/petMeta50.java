/*
 * Turns a held item into one randomly chosen pet item. When the world is not the client copy, the
 * use handler fills a 66-entry table of pet stacks and picks an index from ranges selected by the
 * basePet field. It then removes the held item, drops a copy of the chosen pet at the player,
 * grants advancements and plays a sound. The tooltip method branches on the same basePet values to
 * name the pool being drawn from, so the two if-chains must be kept in step when a pool changes.
 * The config flag disableMeta blocks use and adds a warning line to the tooltip.
 */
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

public class petMeta50 extends petMeta {
	
	/**
	 * Selects which branch of the roll and of the tooltip applies. With 101, a roll below 50 out
	 * of 100 draws from indices 59..65, and any other roll draws from indices 0..58.
	 */
	private int basePet = 101;
	
	Random rand = new Random();

    public petMeta50(Item.Properties properties){
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entityplayer, Hand handIn)
    {
        ItemStack itemstack = entityplayer.func_184586_b(handIn);
        // This check runs before the client/server test, so a disabled item does nothing on either
        // side and the held stack comes back unchanged.
        if (VelviRoConfig.disableMeta) {
            return ActionResult.func_226251_d_(itemstack);
        }
    	
    	// The table's positions are fixed: every index range below assumes exactly this order, so
    	// inserting or moving an entry shifts which pets each pool can produce.
    	ItemStack[] petList = new ItemStack[66];
        
        Random rand = new Random();
        
        // The roll, the drop and the advancement grants all happen only inside this block, so the
        // client side reaches the final return without changing anything.
        if(!world.field_72995_K)
        {
            petList[0] = new ItemStack(VelviRo.PET_DUBSTEP.get(), 1);
            petList[1] = new ItemStack(VelviRo.PET_HEART.get(), 1);
            petList[2] = new ItemStack(VelviRo.PET_SHIELD.get(), 1);
            petList[3] = new ItemStack(VelviRo.PET_MOON.get(), 1);
            petList[4] = new ItemStack(VelviRo.PET_APPLE.get(), 1);
            petList[5] = new ItemStack(VelviRo.PET_CHEETAH.get(), 1);
            petList[6] = new ItemStack(VelviRo.PET_PIXIE.get(), 1);
            petList[7] = new ItemStack(VelviRo.PET_PACMAN.get(), 1);
            petList[8] = new ItemStack(VelviRo.PET_SILVERFISH.get(), 1);
            petList[9] = new ItemStack(VelviRo.PET_WOLF.get(), 1);
            petList[10] = new ItemStack(VelviRo.PET_TORCH.get(), 1);
            petList[11] = new ItemStack(VelviRo.PET_HOUSE.get(), 1);
            petList[12] = new ItemStack(VelviRo.PET_BLAZE.get(), 1);
            petList[13] = new ItemStack(VelviRo.PET_CREEPER.get(), 1);
            petList[14] = new ItemStack(VelviRo.PET_ENDERMAN.get(), 1);
            petList[15] = new ItemStack(VelviRo.PET_GHAST.get(), 1);
            petList[16] = new ItemStack(VelviRo.PET_IRON_GOLEM.get(), 1);
            petList[17] = new ItemStack(VelviRo.PET_MAGMA_CUBE.get(), 1);
            petList[18] = new ItemStack(VelviRo.PET_SNOW_GOLEM.get(), 1);
            petList[19] = new ItemStack(VelviRo.PET_SPIDER.get(), 1);
            petList[20] = new ItemStack(VelviRo.PET_CHICKEN.get(), 1);
            petList[21] = new ItemStack(VelviRo.PET_COW.get(), 1);
            petList[22] = new ItemStack(VelviRo.PET_MOOSHROOM.get(), 1);
            petList[23] = new ItemStack(VelviRo.PET_OCELOT.get(), 1);
            petList[24] = new ItemStack(VelviRo.PET_PIG.get(), 1);
            petList[25] = new ItemStack(VelviRo.PET_SHEEP.get(), 1);
            petList[26] = new ItemStack(VelviRo.PET_SQUID.get(), 1);
            petList[27] = new ItemStack(VelviRo.PET_FLYING_SADDLE.get(), 1);
            petList[28] = new ItemStack(VelviRo.PET_GRAVE.get(), 1);
            petList[29] = new ItemStack(VelviRo.PET_BIOME.get(), 1);
            petList[30] = new ItemStack(VelviRo.PET_LOOT.get(), 1);
            petList[31] = new ItemStack(VelviRo.PET_META.get(), 1);
            petList[32] = new ItemStack(VelviRo.PET_MICKERSON.get(), 1);
            petList[33] = new ItemStack(VelviRo.PET_PINGOT.get(), 1);
            petList[34] = new ItemStack(VelviRo.PET_PCOW.get(), 1);
            petList[35] = new ItemStack(VelviRo.PET_QCM.get(), 1);
            petList[36] = new ItemStack(VelviRo.PET_QUIVER.get(), 1);
            petList[37] = new ItemStack(VelviRo.PET_SPONGE.get(), 1);
            petList[38] = new ItemStack(VelviRo.PET_BANANA.get(), 1);
            petList[39] = new ItemStack(VelviRo.PET_BED.get(), 1);
            petList[40] = new ItemStack(VelviRo.PET_BREWING_STAND.get(), 1);
            petList[41] = new ItemStack(VelviRo.PET_CHEST_NEW, 1);
            petList[42] = new ItemStack(VelviRo.PET_CRAFTING_TABLE.get(), 1);
            petList[43] = new ItemStack(VelviRo.PET_DOUBLE_CHEST.get(), 1);
            petList[44] = new ItemStack(VelviRo.PET_ENCHANTING_TABLE.get(), 1);
            petList[45] = new ItemStack(VelviRo.PET_ENDER_CHEST.get(), 1);
            petList[46] = new ItemStack(VelviRo.PET_FURNACE.get(), 1);
            petList[47] = new ItemStack(VelviRo.PET_JUKEBOX.get(), 1);
            petList[48] = new ItemStack(VelviRo.PET_LEAD.get(), 1);
            petList[49] = new ItemStack(VelviRo.PET_NETHER_PORTAL.get(), 1);
            petList[50] = new ItemStack(VelviRo.PET_SADDLE.get(), 1);
            petList[51] = new ItemStack(VelviRo.PET_ANVIL.get(), 1);
            petList[52] = new ItemStack(VelviRo.PET_JUGGERNAUT.get(), 1);
            petList[53] = new ItemStack(VelviRo.PET_SIAMESE.get(), 1);
            petList[54] = new ItemStack(VelviRo.PET_ILLUMINATI.get(), 1);
            petList[55] = new ItemStack(VelviRo.PET_MENORAH.get(), 1);
            petList[56] = new ItemStack(VelviRo.PET_MISHUMAA_SABA.get(), 1);
            petList[57] = new ItemStack(VelviRo.PET_POLITICALLY_CORRECT.get(), 1);
            petList[58] = new ItemStack(VelviRo.PET_APRIL_FOOL.get(), 1);
            petList[59] = new ItemStack(VelviRo.PET_CHRISTMAS_TREE.get(), 1);
            petList[60] = new ItemStack(VelviRo.PET_BLACK_HOLE.get(), 1);
            petList[61] = new ItemStack(VelviRo.PET_CLOUD.get(), 1);
            petList[62] = new ItemStack(VelviRo.PET_PUFFERFISH.get(), 1);
            petList[63] = new ItemStack(VelviRo.PET_SLIME.get(), 1);
            petList[64] = new ItemStack(VelviRo.PET_SUN.get(), 1);
            petList[65] = new ItemStack(VelviRo.PET_WITHER.get(), 1);
            
            // Each branch sets petIndex as a base offset plus nextInt(n), which covers
            // base..base+n-1. For example, 20 + nextInt(7) covers indices 20..26.
            int petIndex = 0;
            
            // choose a random index from the pet group this meta pet covers
            if(basePet == 20) {
            	petIndex = 0 + rand.nextInt(3);
            } else if(basePet == 30) {
            	petIndex = 3 + rand.nextInt(8);
            } else if(basePet == 40) {
            	petIndex = 12 + rand.nextInt(8);
            } else if(basePet == 50) {
            	petIndex = 20 + rand.nextInt(7);
            } else if(basePet == 60) {
            	petIndex = 27 + rand.nextInt(12);
            } else if(basePet == 70) {
            	petIndex = 39 + rand.nextInt(13);
            } else if(basePet == 80) {
            	petIndex = 52 + rand.nextInt(3);
            } else if(basePet == 90) {
            	petIndex = 55 + rand.nextInt(5);
            } else if(basePet == 100) {
            	// Chance of the upper draw here is 25 in 100, which matches the 25% shown by the
            	// tooltip for this value.
            	if(rand.nextInt(100) < 25) {
            		petIndex = 60 + rand.nextInt(7);
            	} else {
            		petIndex = rand.nextInt(59);
            	}
            } else if(basePet == 101) {
            	// Worked case: a first roll of 30 is below 50, so the second roll gives 59 +
            	// nextInt(7), an index from 59 to 65. A first roll of 80 instead gives
            	// nextInt(59), an index from 0 to 58.
            	if(rand.nextInt(100) < 50) {//50
            		petIndex = 59 + rand.nextInt(7);
            	} else {
            		petIndex = rand.nextInt(59);
            	}
            } else if(basePet == 102) {
            	if(rand.nextInt(100) < 75) {//75
            		petIndex = 59 + rand.nextInt(7);
            	} else {
            		petIndex = rand.nextInt(59);
            	}
            } else if(basePet == 103) {
            	// Every use with this value draws from indices 59..65, matching the 100% tooltip
            	// label.
            	petIndex = 59 + rand.nextInt(7);
            } else {	
            	// Fallback for any other basePet. Only a first roll of exactly 1 (1 chance in 100)
            	// takes the 59..65 draw. Every other roll goes on to the weighted tiers below.
            	if(rand.nextInt(100) == 1) {
            		petIndex = 59 + rand.nextInt(7);
            	} else {
            		// dropLevel is 0..99, so each tier's share equals the count of values it
            		// accepts. For example, 71..75 is 5 values, giving 5%.
            		int dropLevel = rand.nextInt(100);
            		
            		if(dropLevel >= 0 && dropLevel <= 20) {//21%
            			petIndex = 12 + rand.nextInt(8);
            		} else if(dropLevel > 20 && dropLevel <= 45) {//25%
            			petIndex = 20 + rand.nextInt(7);
            		} else if(dropLevel > 45 && dropLevel <= 70) {//25%
            			petIndex = 39 + rand.nextInt(13);
            		} else if(dropLevel > 70 && dropLevel <= 75) {//5%
            			// Worked case: dropLevel 73 falls in 71..75, so petIndex becomes 27 +
            			// nextInt(12), an index from 27 to 38.
            			petIndex = 27 + rand.nextInt(12);
            		} else if(dropLevel > 75 && dropLevel <= 80) {//5%
            			petIndex = 4 + rand.nextInt(8);
            		} else if(dropLevel > 80 && dropLevel <= 87) {//7%
            			petIndex = 52 + rand.nextInt(3);
            		} else if(dropLevel > 87 && dropLevel <= 94) {//7%
            			petIndex = 55 + rand.nextInt(5);
            		} else {//5%
            			// nextInt(4) gives indices 0..3.
            			petIndex = rand.nextInt(4);
            		}
            	}
            }
            
            // A copy of the table entry is what gets dropped.
            ItemStack rolledPet = petList[petIndex].func_77946_l();


            // The held item is removed before the new pet is spawned, so one use turns one item
            // into one pet.
            removeItem(entityplayer, itemstack);
        	
            // The half-block offsets on each axis place the dropped item at the player's recorded
            // position.
            ItemEntity entityitem = new ItemEntity(entityplayer.field_70170_p, entityplayer.field_70142_S + .5D, entityplayer.field_70137_T + .5D, entityplayer.field_70136_U + .5D, rolledPet);
            world.func_217376_c(entityitem);
            if (!world.field_72995_K) {
            	// Index 31 holds PET_META, so drawing that entry also grants meta_meta, and only
            	// if the player lacks it. The casts to ServerPlayerEntity rely on this block
            	// running only on the server side.
            	if (petIndex == 31 && !hasAdvancement((ServerPlayerEntity) entityplayer, new ResourceLocation("velviro","meta_meta"))) {
            		unlockAdvancement((ServerPlayerEntity) entityplayer, new ResourceLocation("velviro","meta_meta"));
            	}
            	
            	// use_meta is granted on the first use, and the hasAdvancement check skips it on
            	// later uses.
            	if (!hasAdvancement((ServerPlayerEntity) entityplayer, new ResourceLocation("velviro","use_meta"))) {
            		unlockAdvancement((ServerPlayerEntity) entityplayer, new ResourceLocation("velviro","use_meta"));
            	}            	
            }
            
    		// The sound plays at the player's position with volume 0.6 and pitch 0.8 in the
    		// players category.
    		world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.meta_transform, SoundCategory.PLAYERS, 0.6F, 0.8F);
        }
        
        // The held stack is read again here, so after removeItem the result reflects what is left
        // in the hand rather than the stack read at the start.
        return ActionResult.func_226248_a_(entityplayer.func_184586_b(handIn));
    }
    
    @Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn) {
		
		// The default label is assigned here and assigned again by the else branch below, so every
		// basePet value ends with a label.
		String poolLabel = I18n.func_135052_a("tooltip.ip.random");
		

		if(basePet == 20) {
			poolLabel = I18n.func_135052_a("tooltip.ip.aoe");
		} else if(basePet == 30) {
			poolLabel = I18n.func_135052_a("tooltip.ip.fan");
		} else if(basePet == 40) {
			poolLabel = I18n.func_135052_a("tooltip.ip.mob");
		} else if(basePet == 50) {
			poolLabel = I18n.func_135052_a("tooltip.ip.peaceful");
		} else if(basePet == 60) {
			poolLabel = I18n.func_135052_a("tooltip.ip.special");
		} else if(basePet == 70) {
			poolLabel = I18n.func_135052_a("tooltip.ip.utility");
		} else if(basePet == 80) {
			poolLabel = I18n.func_135052_a("tooltip.ip.youtuber");
		} else if(basePet == 90) {
			poolLabel = I18n.func_135052_a("tooltip.ip.fan");
		} else if(basePet == 100) {
			// The percentages appended to these legendary labels repeat, in text, the chance of
			// the upper draw used by the matching branches of the use handler.
			poolLabel = I18n.func_135052_a("tooltip.ip.legendary")+" 25%";
		} else if(basePet == 101) {
			poolLabel = I18n.func_135052_a("tooltip.ip.legendary")+" 50%";
		} else if(basePet == 102) {
			poolLabel = I18n.func_135052_a("tooltip.ip.legendary")+" 75%";
		} else if(basePet == 103) {
			poolLabel = I18n.func_135052_a("tooltip.ip.legendary")+" 100%";
		} else {
			poolLabel = I18n.func_135052_a("tooltip.ip.random");
		}
		
		// Each line is built by concatenating formatting codes with already-translated strings,
		// and the result is then wrapped in a TranslationTextComponent.
		list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petmeta1")+TextFormatting.DARK_GREEN + " ["+TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.rightclick")+TextFormatting.DARK_GREEN+"]"));   
		list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petmeta2")+" "+poolLabel));
		list.add(new TranslationTextComponent(TextFormatting.BLUE + I18n.func_135052_a("tooltip.ip.special")));
        // Matches the early return in the use handler, so a disabled item still shows its normal
        // lines plus this warning.
        if (VelviRoConfig.disableMeta) {
        	list.add(new TranslationTextComponent(TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.disabled")));
        }
	}
}
