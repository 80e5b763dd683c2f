/*
 * Consumable that trades itself for a random pet item. On the server, use picks an index into a
 * fixed list of pet items by a two-step roll, removes the meta pet from the inventory, drops the
 * chosen pet at the player, grants advancements and plays a sound. The advancement helpers look an
 * advancement up by id and fill in its criteria.
 */
package com.velviro.pets;

import java.util.Random;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.velviro.init.ModSoundEvents;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * The meta pet, and the base of the meta pets that roll a new pet when used.
 */
public class petMeta extends Item
{
	public petMeta(Item.Properties properties)
	{
		super(properties);
	}

	/**
	 * Used up for a random pet from the same 66-pet list as the other meta pets, drawn by the old
	 * standard roll: 1% a legendary (59-65), otherwise a weighted group.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entityplayer, Hand handIn)
	{
		ItemStack itemstack = entityplayer.func_184586_b(handIn);
		if (VelviRoConfig.disableMeta)
			return ActionResult.func_226251_d_(itemstack);
		if (!world.field_72995_K)
		{
			// The roll below depends on this order: each band names a run of indices, so inserting
			// or moving an entry changes which pets each band yields; the list holds 66 items,
			// indices 0-65.
			Item[] petList = { VelviRo.PET_DUBSTEP.get(), VelviRo.PET_HEART.get(), VelviRo.PET_SHIELD.get(), VelviRo.PET_MOON.get(), VelviRo.PET_APPLE.get(),
					VelviRo.PET_CHEETAH.get(), VelviRo.PET_PIXIE.get(), VelviRo.PET_PACMAN.get(), VelviRo.PET_SILVERFISH.get(), VelviRo.PET_WOLF.get(),
					VelviRo.PET_TORCH.get(), VelviRo.PET_HOUSE.get(), VelviRo.PET_BLAZE.get(), VelviRo.PET_CREEPER.get(), VelviRo.PET_ENDERMAN.get(),
					VelviRo.PET_GHAST.get(), VelviRo.PET_IRON_GOLEM.get(), VelviRo.PET_MAGMA_CUBE.get(), VelviRo.PET_SNOW_GOLEM.get(), VelviRo.PET_SPIDER.get(),
					VelviRo.PET_CHICKEN.get(), VelviRo.PET_COW.get(), VelviRo.PET_MOOSHROOM.get(), VelviRo.PET_OCELOT.get(), VelviRo.PET_PIG.get(),
					VelviRo.PET_SHEEP.get(), VelviRo.PET_SQUID.get(), VelviRo.PET_FLYING_SADDLE.get(), VelviRo.PET_GRAVE.get(), VelviRo.PET_BIOME.get(),
					VelviRo.PET_LOOT.get(), VelviRo.PET_META.get(), VelviRo.PET_MICKERSON.get(), VelviRo.PET_PINGOT.get(), VelviRo.PET_PCOW.get(),
					VelviRo.PET_QCM.get(), VelviRo.PET_QUIVER.get(), VelviRo.PET_SPONGE.get(), VelviRo.PET_BANANA.get(), VelviRo.PET_BED.get(),
					VelviRo.PET_BREWING_STAND.get(), VelviRo.PET_CHEST_NEW, VelviRo.PET_CRAFTING_TABLE.get(), VelviRo.PET_DOUBLE_CHEST.get(),
					VelviRo.PET_ENCHANTING_TABLE.get(), VelviRo.PET_ENDER_CHEST.get(), VelviRo.PET_FURNACE.get(), VelviRo.PET_JUKEBOX.get(),
					VelviRo.PET_LEAD.get(), VelviRo.PET_NETHER_PORTAL.get(), VelviRo.PET_SADDLE.get(), VelviRo.PET_ANVIL.get(), VelviRo.PET_JUGGERNAUT.get(),
					VelviRo.PET_SIAMESE.get(), VelviRo.PET_ILLUMINATI.get(), VelviRo.PET_MENORAH.get(), VelviRo.PET_MISHUMAA_SABA.get(),
					VelviRo.PET_POLITICALLY_CORRECT.get(), VelviRo.PET_APRIL_FOOL.get(), VelviRo.PET_CHRISTMAS_TREE.get(), VelviRo.PET_BLACK_HOLE.get(),
					VelviRo.PET_CLOUD.get(), VelviRo.PET_PUFFERFISH.get(), VelviRo.PET_SLIME.get(), VelviRo.PET_SUN.get(), VelviRo.PET_WITHER.get() };
			// A new Random on every use, separate from the world's and entity's sources.
			Random rand = new Random();
			int i;
			// Bands of 21, 25, 25, 5, 5, 7 and 7 in 100, then 0-3 for the rest.
			int dropLevel = rand.nextInt(100);
			// dropLevel is drawn before this legendary check and goes unused when it hits.
			// Example: dropLevel 50 with a non-legendary draw gives 39 + nextInt(13), indices
			// 39-51; a legendary gives 59-65, so index 59 comes from both this roll and the 55-59
			// band.
			if (rand.nextInt(100) == 1)
				i = 59 + rand.nextInt(7);
			else if (dropLevel <= 20)
				i = 12 + rand.nextInt(8);
			else if (dropLevel <= 45)
				i = 20 + rand.nextInt(7);
			else if (dropLevel <= 70)
				i = 39 + rand.nextInt(13);
			else if (dropLevel <= 75)
				i = 27 + rand.nextInt(12);
			else if (dropLevel <= 80)
				i = 4 + rand.nextInt(8);
			else if (dropLevel <= 87)
				i = 52 + rand.nextInt(3);
			else if (dropLevel <= 94)
				i = 55 + rand.nextInt(5);
			else
				i = rand.nextInt(4);
			// Clears a whole matching slot, found by item, which need not be the hand the use came
			// from.
			removeItem(entityplayer, itemstack);
			// The pet is dropped as a loose item half a block off the player's coordinates on each
			// axis, not put into the inventory.
			world.func_217376_c(new ItemEntity(entityplayer.field_70170_p, entityplayer.field_70142_S + 0.5D, entityplayer.field_70137_T + 0.5D, entityplayer.field_70136_U + 0.5D, new ItemStack(petList[i])));
			// The cast holds because this branch runs only on the server.
			ServerPlayerEntity player = (ServerPlayerEntity) entityplayer;
			// Index 31 is PET_META, reachable only through the dropLevel 71-75 band covering
			// 27-38, so it comes in 5 of 100 non-legendary rolls times 1 in 12.
			if (i == 31 && !hasAdvancement(player, new ResourceLocation("velviro", "meta_meta")))
				unlockAdvancement(player, new ResourceLocation("velviro", "meta_meta"));
			// Checking first leaves an advancement already done untouched; otherwise every use
			// grants it.
			if (!hasAdvancement(player, new ResourceLocation("velviro", "use_meta")))
				unlockAdvancement(player, new ResourceLocation("velviro", "use_meta"));
			world.func_184148_a(null, entityplayer.field_70142_S, entityplayer.field_70137_T, entityplayer.field_70136_U, ModSoundEvents.meta_transform, SoundCategory.PLAYERS, 0.6F, 0.8F);
		}
		// The hand is read again because removeItem may have emptied it; the result wraps that
		// current stack.
		return ActionResult.func_226248_a_(entityplayer.func_184586_b(handIn));
	}

	/**
	 * Clears the first inventory slot holding the same item as removeStack.
	 */
	public void removeItem(PlayerEntity player, ItemStack removeStack)
	{
		PlayerInventory inventoryPlayer = player.field_71071_by;
		// Scans slots from 0 to the inventory's size in order and stops at the first hit.
		for (int i = 0; i < inventoryPlayer.func_70302_i_(); i++)
		{
			ItemStack slotStack = inventoryPlayer.func_70301_a(i);
			// Only the item is compared, not damage or tag, so any stack of the same item matches;
			// the check against the empty constant compares object identity.
			if (slotStack != ItemStack.field_190927_a && slotStack.func_77973_b() == removeStack.func_77973_b())
			{
				inventoryPlayer.func_70299_a(i, ItemStack.field_190927_a);
				return;
			}
		}
	}

	/**
	 * True when the player has completed the advancement; false for an unknown one.
	 */
	public boolean hasAdvancement(ServerPlayerEntity player, ResourceLocation id)
	{
		// An id that is not loaded gives null, which counts here as not done and makes
		// unlockAdvancement return at once.
		Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(id);
		return advancement != null && player.func_192039_O().func_192747_a(advancement).func_192105_a();
	}

	/**
	 * Grants every criterion the player still lacks.
	 */
	public void unlockAdvancement(ServerPlayerEntity player, ResourceLocation id)
	{
		Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(id);
		if (advancement == null)
			return;
		AdvancementProgress progress = player.func_192039_O().func_192747_a(advancement);
		// Each remaining criterion is granted in turn; once none remain, hasAdvancement sees the
		// advancement as done.
		for (String criterion : progress.func_192107_d())
			player.func_192039_O().func_192750_a(advancement, criterion);
	}
}
