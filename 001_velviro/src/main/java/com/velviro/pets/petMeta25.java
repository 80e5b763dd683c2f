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
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * Right-click item that is used up and drops one random pet from a fixed list of 66. The basePet
 * code picks which index range the roll is drawn from. The same code also picks the tooltip text.
 */
public class petMeta25 extends petMeta 
{
	
	/**
	 * Selector code. 20 to 90 pick one pet group, 100 to 103 give rising legendary odds, and any
	 * other value uses the weighted mixed roll. The use handler and the tooltip must handle the
	 * same set of codes.
	 */
	private int basePet=100; //Default pet - 100 means a 25% chance for a legendary
	Random rand = new Random();
	
    public petMeta25(Properties builder)
    {
        super(builder);
    }
    
    
    /**
     * The pet is rolled, the meta pet consumed and the drop spawned only on the logical server.
     * Both sides still return the same result for the held stack.
     */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entityplayer, Hand handIn)
    {
		
    	ItemStack itemstack = entityplayer.func_184586_b(handIn);
    	
    	//If the config has disabled this pet's ability, do nothing - return       	
        if(VelviRoConfig.disableMeta) {

        	// Returns before the list is built or anything is removed, so a disabled meta pet
        	// stays in the hand.
        	return ActionResult.func_226251_d_(itemstack);
        	
        }
        
        
    	//Create item array. Every pet that can be dropped MUST go here.
        ItemStack[] petList = new ItemStack[66];
        
        Random rand = new Random();
        
        // Everything below runs only on the server. The client makes no roll, so the result cannot
        // differ between the two sides.
        if(!world.field_72995_K) {        	
        	// The index of each entry is what the range arithmetic below selects. Inserting or
        	// reordering an entry shifts every range after it, so the offsets and bounds must be
        	// updated with it.
        	petList[0] = new ItemStack(VelviRo.PET_DUBSTEP.get(),1);
        	petList[1] = new ItemStack(VelviRo.PET_HEART.get(),1);
        	petList[2] = new ItemStack(VelviRo.PET_SHIELD.get(),1);
        	petList[3] = new ItemStack(VelviRo.PET_MOON.get(),1);
        	//Area of Effect
        	petList[4] = new ItemStack(VelviRo.PET_APPLE.get(),1);        	
        	petList[5] = new ItemStack(VelviRo.PET_CHEETAH.get(),1);
        	petList[6] = new ItemStack(VelviRo.PET_PIXIE.get(),1);
        	//Entertainment
        	petList[7] = new ItemStack(VelviRo.PET_PACMAN.get(),1);
        	petList[8] = new ItemStack(VelviRo.PET_SILVERFISH.get(),1);
        	//Mobs
        	petList[9] = new ItemStack(VelviRo.PET_WOLF.get(),1);
        	petList[10] = new ItemStack(VelviRo.PET_TORCH.get(),1);
        	petList[11] = new ItemStack(VelviRo.PET_HOUSE.get(),1);        	
        	petList[12] = new ItemStack(VelviRo.PET_BLAZE.get(),1);
        	petList[13] = new ItemStack(VelviRo.PET_CREEPER.get(),1);
        	petList[14] = new ItemStack(VelviRo.PET_ENDERMAN.get(),1);
        	petList[15] = new ItemStack(VelviRo.PET_GHAST.get(),1);
        	petList[16] = new ItemStack(VelviRo.PET_IRON_GOLEM.get(),1);
        	petList[17] = new ItemStack(VelviRo.PET_MAGMA_CUBE.get(),1);
        	petList[18] = new ItemStack(VelviRo.PET_SNOW_GOLEM.get(),1);
        	petList[19] = new ItemStack(VelviRo.PET_SPIDER.get(),1);
        	//Animals
        	petList[20] = new ItemStack(VelviRo.PET_CHICKEN.get(),1);
        	petList[21] = new ItemStack(VelviRo.PET_COW.get(),1);
        	petList[22] = new ItemStack(VelviRo.PET_MOOSHROOM.get(),1);
        	petList[23] = new ItemStack(VelviRo.PET_OCELOT.get(),1);
        	petList[24] = new ItemStack(VelviRo.PET_PIG.get(),1);
        	petList[25] = new ItemStack(VelviRo.PET_SHEEP.get(),1);
        	petList[26] = new ItemStack(VelviRo.PET_SQUID.get(),1);
        	petList[27] = new ItemStack(VelviRo.PET_FLYING_SADDLE.get(),1);
        	//Utility
        	petList[28] = new ItemStack(VelviRo.PET_GRAVE.get(),1);
        	petList[29] = new ItemStack(VelviRo.PET_BIOME.get(),1);
        	petList[30] = new ItemStack(VelviRo.PET_LOOT.get(),1);
        	// Index 31 is the meta pet itself. The meta_meta advancement check below tests for
        	// this index, so moving this entry breaks that check.
        	petList[31] = new ItemStack(VelviRo.PET_META.get(),1);
        	petList[32] = new ItemStack(VelviRo.PET_MICKERSON.get(),1);
        	petList[33] = new ItemStack(VelviRo.PET_PINGOT.get(),1);
        	petList[34] = new ItemStack(VelviRo.PET_PCOW.get(),1);
        	petList[35] = new ItemStack(VelviRo.PET_QCM.get(),1);
        	petList[36] = new ItemStack(VelviRo.PET_QUIVER.get(),1);
        	petList[37] = new ItemStack(VelviRo.PET_SPONGE.get(),1);
        	//YouTuber
        	petList[38] = new ItemStack(VelviRo.PET_BANANA.get(),1);
        	//Vanilla Interactive Pets!
        	petList[39] = new ItemStack(VelviRo.PET_BED.get(),1);
        	petList[40] = new ItemStack(VelviRo.PET_BREWING_STAND.get(),1);
        	petList[41] = new ItemStack(VelviRo.PET_CHEST_NEW ,1);
        	petList[42] = new ItemStack(VelviRo.PET_CRAFTING_TABLE.get(),1);
        	petList[43] = new ItemStack(VelviRo.PET_DOUBLE_CHEST.get(),1);
        	petList[44] = new ItemStack(VelviRo.PET_ENCHANTING_TABLE.get(),1);
        	petList[45] = new ItemStack(VelviRo.PET_ENDER_CHEST.get(),1);
        	petList[46] = new ItemStack(VelviRo.PET_FURNACE.get(),1);
        	petList[47] = new ItemStack(VelviRo.PET_JUKEBOX.get(),1);
        	petList[48] = new ItemStack(VelviRo.PET_LEAD.get(),1);
        	petList[49] = new ItemStack(VelviRo.PET_NETHER_PORTAL.get(),1);
        	petList[50] = new ItemStack(VelviRo.PET_SADDLE.get(),1);
        	//Memes
        	petList[51] = new ItemStack(VelviRo.PET_ANVIL.get(),1);
        	petList[52] = new ItemStack(VelviRo.PET_JUGGERNAUT.get(),1);
        	petList[53] = new ItemStack(VelviRo.PET_SIAMESE.get(),1);
        	//Conspiracies
        	petList[54] = new ItemStack(VelviRo.PET_ILLUMINATI.get(),1);
        	//Worship
        	petList[55] = new ItemStack(VelviRo.PET_MENORAH.get(),1);
        	petList[56] = new ItemStack(VelviRo.PET_MISHUMAA_SABA.get(),1);
        	//Miscellaneous
        	
        	petList[57] = new ItemStack(VelviRo.PET_POLITICALLY_CORRECT.get(),1);
        	petList[58] = new ItemStack(VelviRo.PET_APRIL_FOOL.get(),1);
        	petList[59] = new ItemStack(VelviRo.PET_CHRISTMAS_TREE.get(),1);
        	
        	//Legendaries
        	petList[60] = new ItemStack(VelviRo.PET_BLACK_HOLE.get(),1);
        	petList[61] = new ItemStack(VelviRo.PET_CLOUD.get(),1);
        	petList[62] = new ItemStack(VelviRo.PET_PUFFERFISH.get(),1);
        	petList[63] = new ItemStack(VelviRo.PET_SLIME.get(),1);
        	petList[64] = new ItemStack(VelviRo.PET_SUN.get(),1);
        	petList[65] = new ItemStack(VelviRo.PET_WITHER.get(),1);
        	
        	
        	
        	
    	int i = 0;
    	// Each branch is an offset plus nextInt(n), which gives offset to offset + n - 1. For
    	// example, 12 + nextInt(8) gives 12 to 19.
    	if(basePet==20) {
    		//Random AOE Pet - take one of the indexes 0-2
    		i = rand.nextInt(3); 
    	
    	}
    	else if(basePet==30) {
    		//Fan Pet - take value of 3-10
    		i = 3+rand.nextInt(8);
    	
    	}
    	else if(basePet==40) {
    		//Random Mob Pet - take a value of 12-19
    		i = 12+rand.nextInt(8);
    		
    	}
    	else if(basePet==50) {
    		//Random Animal Pet
    		
    		i = 20+rand.nextInt(7);
    		
    	}
    	else if(basePet==60) {
    		//Special - range of 27-38
    		i = 27+rand.nextInt(12);
    		
    	}
    	else if(basePet==70) {
    		//Utility - range of 39-51
    		i = 39+rand.nextInt(13);
    		
    	}
    	else if(basePet==80) {
    		//YouTuber - range of 52-54
    		i = 52+rand.nextInt(3);
    		
    	}
    	else if(basePet==90) {
    		//Fan-made pets - range of 55-59
    		i = 55+rand.nextInt(5);
    		
    	}
    	else if(basePet==100) {
    		//Legendaries - A 25% chance to be any one of these
    		if(rand.nextInt(100)<25) {
    			// nextInt(100) < 25 holds for 25 of its 100 values. This line then gives 60 to 65.
    			// The other branch, nextInt(59), gives 0 to 58.
    			i=60+rand.nextInt(6);
    		}
    		else {
    			//75% chance for a normal pet, any pet will do
    			i = rand.nextInt(59);
    		}
    		
    	}
    	else if(basePet==101) {
    		//Legendaries - A 50% chance to be any one of these
    		if(rand.nextInt(100)<50) {
    			// 59 + nextInt(7) gives 59 to 65, seven entries starting at index 59.
    			i=59+rand.nextInt(7);
    		}
    		else {
    			//50% chance for a normal pet, any pet will do
    			i = rand.nextInt(59);
    		}
    		
    	}
    	else if(basePet==102) {
    		//Legendaries - A 75% chance to be any one of these
    		if(rand.nextInt(100)<75) {
    			i=59+rand.nextInt(7);
    		}
    		else {
    			//25% chance for a normal pet, any pet will do
    			i = rand.nextInt(59);
    		}
    		
    	}
    	else if(basePet==103) {
    		//Legendaries - Full legendaries always
    		i=59+rand.nextInt(7);
    	}
    	else {
    		//Truly Random Pet Metamorph, aka, old standard;
    		//A 1% chance for legendary!
    		if(rand.nextInt(100)==1){
    			// nextInt(100) == 1 matches one value in 100, a 1% chance.
    			i=59+rand.nextInt(7);        		
    		}
    		else{
    			//new randomization rules kick in. pets other than normal types are too 'easy'
    			int dropLevel = rand.nextInt(100);
    			// dropLevel is 0 to 99. The bands have these widths: 0-20 is 21%, 21-45 is 25%, 46-70
    			// is 25%, 71-75 is 5%, 76-80 is 5%, 81-87 is 7%, 88-94 is 7%, and 95-99 (the final
    			// else) is 5%. Together they cover all 100 values.
    			if (dropLevel>=0 && dropLevel <=20) {
    				//mobs in range of 12-19
    				i=12+rand.nextInt(8);
    			}
    			else if(dropLevel > 20 && dropLevel <=45) {
    				//Animals in range of 20-26
    				i=20+rand.nextInt(7);
    			}
    			else if(dropLevel > 45 && dropLevel <=70) {
    				//Special in range of 39-51
    				i=39+rand.nextInt(13);
    			} 
    			else if(dropLevel > 70 && dropLevel <=75) {
    				//Utility in range of 27-38
    				i=27+rand.nextInt(12);
    			}
    			else if(dropLevel > 75 && dropLevel <=80) {
    				//Area of Effect in range of 4 to 11
    				i=4+rand.nextInt(8);
    			}
    			else if(dropLevel > 80 && dropLevel <=87) {
    				//Youtuber in range of 52-54
    				i=52+rand.nextInt(3);
    			}
    			else if(dropLevel > 87 && dropLevel <=94) {
    				//fan pets in range of 55-59
    				i=55+rand.nextInt(5);
    			}
    			else {
    				//remaining rolls give one of 0-3
    				i=rand.nextInt(4);
    			}
    			
    		}
    	}
    
    	// No branch goes below 0 or above 59 + 6 = 65. This keeps the lookup inside the 66-entry
    	// array. Any new branch must stay within that range as well.
    	ItemStack rolledPet = petList[i].func_77946_l();    	
    	//consume the meta pet
    	removeItem(entityplayer, itemstack);
		// The drop appears half a block from the player's position on each axis.
		ItemEntity entityitem = new ItemEntity(entityplayer.field_70170_p, entityplayer.field_70142_S + 0.5D, entityplayer.field_70137_T + 0.5D, entityplayer.field_70136_U + 0.5D, rolledPet);
		world.func_217376_c(entityitem);
		if(!world.field_72995_K) {
			if (i==31) {
    			// The cast to ServerPlayerEntity relies on this block running only on the server.
    			// Checking first means an advancement already held is not unlocked again.
    			if (!hasAdvancement((ServerPlayerEntity) entityplayer, new ResourceLocation("velviro", "meta_meta"))) {    	        	
    				unlockAdvancement((ServerPlayerEntity) entityplayer, new ResourceLocation("velviro", "meta_meta"));    	        		
    	        }
    		}
    		// Every successful use grants use_meta, whichever pet was rolled.
    		if (!hasAdvancement((ServerPlayerEntity) entityplayer, new ResourceLocation("velviro", "use_meta"))) {    	        	
    			unlockAdvancement((ServerPlayerEntity) entityplayer, new ResourceLocation("velviro", "use_meta"));    	        	
    		}
		}
		// Volume is 0.6 and pitch is 0.8, in the PLAYERS category.
		world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.meta_transform, SoundCategory.PLAYERS, 0.6F, 0.8F);	
        }
        //Both server and client fire this.
        return ActionResult.func_226248_a_(entityplayer.func_184586_b(handIn));
   	}
    
    
   
	/**
	 * Tooltip that names the group chosen by basePet. Codes 30 and 90 share the "fan" key. Codes
	 * 100 to 103 add their legendary percentage after the translated text.
	 */
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn) 
	{
		String poolLabel = I18n.func_135052_a("tooltip.ip.random", new Object[0]);
		if(basePet==20){
			//Area of Effect
			poolLabel = I18n.func_135052_a("tooltip.ip.aoe", new Object[0]);	
		}
		else if(basePet==30){
			//Fan Fiction
			poolLabel = I18n.func_135052_a("tooltip.ip.fan", new Object[0]);
		}
		else if(basePet==40){
			//Random Mob
			poolLabel = I18n.func_135052_a("tooltip.ip.mob", new Object[0]);
		}
		else if(basePet==50){
			//Peaceful Animals
			poolLabel = I18n.func_135052_a("tooltip.ip.peaceful", new Object[0]);
		}
		else if(basePet==60){
			//Special
			poolLabel = I18n.func_135052_a("tooltip.ip.special", new Object[0]);
		}
		else if(basePet==70){
			//Utility
			poolLabel = I18n.func_135052_a("tooltip.ip.utility", new Object[0]);
		}
		else if(basePet==80){
			//YouTuber
			poolLabel = I18n.func_135052_a("tooltip.ip.youtuber", new Object[0]);
		}
		else if(basePet==90){
			//Fan pets
			poolLabel = I18n.func_135052_a("tooltip.ip.fan", new Object[0]);
		}
		else if(basePet==100){
			//Legendary 25%
			poolLabel = I18n.func_135052_a("tooltip.ip.legendary", new Object[0])+" 25%";
		}
		else if(basePet==101){
			//Legendary 50%
			poolLabel = I18n.func_135052_a("tooltip.ip.legendary", new Object[0])+" 50%";
		}
		else if(basePet==102){
			//Legendary 75%
			poolLabel = I18n.func_135052_a("tooltip.ip.legendary", new Object[0])+" 75%";
		}
		else if(basePet==103){
			//Legendary 100%
			poolLabel = I18n.func_135052_a("tooltip.ip.legendary", new Object[0])+" 100%";
		}
		else {
			//random pet
			poolLabel = I18n.func_135052_a("tooltip.ip.random", new Object[0]);
		}
		
		
		
		list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petmeta1", new Object[0])
    			+ TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.ip.rightclick", new Object[0]) + TextFormatting.DARK_GREEN + "]"));
        list.add(new TranslationTextComponent(TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petmeta2", new Object[0]) + " " + poolLabel));
        // The blue line uses the tooltip.ip.special key, the same one as the code-60 group label.
        list.add(new TranslationTextComponent(TextFormatting.BLUE + I18n.func_135052_a("tooltip.ip.special", new Object[0])));
        // Matches the early return in the use handler, so players can see the item will do
        // nothing.
        if(VelviRoConfig.disableMeta) {
    		
        	list.add(new TranslationTextComponent(TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.disabled", new Object[0])));
        }
	}
    
}
