/*
 * Supplies a creative tab type whose icon is picked at random from the mod's pet items.
 * ModItemGroup passes its name to ItemGroup and keeps an icon Supplier. func_78016_d draws a
 * number from a new Random and maps it, through a chain of branches, to one pet item wrapped in a
 * one-item stack.
 */
package com.velviro.init;

import com.velviro.VelviRo;

import java.util.Random;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public final class ModItemGroups {
	public static final class ModItemGroup extends ItemGroup {
		@Nonnull
		private final Supplier<ItemStack> iconSupplier;

		public ModItemGroup(@Nonnull final String name, @Nonnull final Supplier<ItemStack> iconSupplier) {
			super(name);
			this.iconSupplier = iconSupplier;
		}

		@Nonnull
		@Override
		public ItemStack func_78016_d() {
			// A new Random on every call means the icon can change each time the tab asks for it;
			// nothing here remembers the previous pick.
			Random rand = new Random();
			// nextInt(68) returns 0 to 67, and branches 0 through 67 each cover one value, so each
			// pet has a 1 in 68 chance; for k = 5 the result is the snow golem pet. Adding a pet
			// means raising this bound and adding a branch together.
			int k = rand.nextInt(68);
			if(k == 0) {
				// Every branch builds a new stack of size 1, so callers get a fresh ItemStack
				// instance on each call.
				return new ItemStack(VelviRo.PET_GHAST.get(), 1);
			}else if(k == 1) {
				return new ItemStack(VelviRo.PET_WITHER.get(), 1);
			}else if(k == 2) {
				return new ItemStack(VelviRo.PET_CREEPER.get(), 1);
			}else if(k == 3) {
				return new ItemStack(VelviRo.PET_ENDERMAN.get(), 1);
			}else if(k == 4) {
				return new ItemStack(VelviRo.PET_IRON_GOLEM.get(), 1);
			}else if(k == 5) {
				return new ItemStack(VelviRo.PET_SNOW_GOLEM.get(), 1);
			}else if(k == 6) {
				return new ItemStack(VelviRo.PET_SPIDER.get(), 1);
			}else if(k == 7) {
				return new ItemStack(VelviRo.PET_MAGMA_CUBE.get(), 1);
			}else if(k == 8) {
				return new ItemStack(VelviRo.PET_SHEEP.get(), 1);
			}else if(k == 9) {
				return new ItemStack(VelviRo.PET_COW.get(), 1);
			}else if(k == 10) {
				return new ItemStack(VelviRo.PET_CHICKEN.get(), 1);
			}else if(k == 11) {
				return new ItemStack(VelviRo.PET_PIG.get(), 1);
			}else if(k == 12) {
				return new ItemStack(VelviRo.PET_SQUID.get(), 1);
			}else if(k == 13) {
				return new ItemStack(VelviRo.PET_OCELOT.get(), 1);
			}else if(k == 14) {
				return new ItemStack(VelviRo.PET_FURNACE.get(), 1);
			}else if(k == 15) {
				return new ItemStack(VelviRo.PET_ENCHANTING_TABLE.get(), 1);
			}else if(k == 16) {
				return new ItemStack(VelviRo.PET_CRAFTING_TABLE.get(), 1);
			}else if(k == 17) {
				// These two are passed as fields directly, without the get() used by the other
				// branches. Keep that distinction when reordering.
				return new ItemStack(VelviRo.PET_CHEST_NEW, 1);
			}else if(k == 18) {
				return new ItemStack(VelviRo.PET_DOUBLE_CHEST_NEW, 1);
			}else if(k == 19) {
				// From here on each branch again reads its item through get(), which needs the
				// RegistryObject to be populated before the tab icon is first requested.
				return new ItemStack(VelviRo.PET_BED.get(), 1);
			}else if(k == 20) {
				return new ItemStack(VelviRo.PET_JUKEBOX.get(), 1);
			}else if(k == 21) {
				return new ItemStack(VelviRo.PET_ANVIL.get(), 1);
			}else if(k == 22) {
				return new ItemStack(VelviRo.PET_BREWING_STAND.get(), 1);
			}else if(k == 23) {
				return new ItemStack(VelviRo.PET_NETHER_PORTAL.get(), 1);
			}else if(k == 24) {
				return new ItemStack(VelviRo.PET_PINGOT.get(), 1);
			}else if(k == 25) {
				return new ItemStack(VelviRo.PET_MICKERSON.get(), 1);
			}else if(k == 26) {
				return new ItemStack(VelviRo.PET_PCOW.get(), 1);
			}else if(k == 27) {
				return new ItemStack(VelviRo.PET_QCM.get(), 1);
			}else if(k == 28) {
				return new ItemStack(VelviRo.PET_SLIME.get(), 1);
			}else if(k == 29) {
				return new ItemStack(VelviRo.PET_BLACK_HOLE.get(), 1);
			}else if(k == 30) {
				return new ItemStack(VelviRo.PET_PUFFERFISH.get(), 1);
			}else if(k == 31) {
				return new ItemStack(VelviRo.PET_CLOUD.get(), 1);
			}else if(k == 32) {
				return new ItemStack(VelviRo.PET_SHIELD.get(), 1);
			}else if(k == 33) {
				return new ItemStack(VelviRo.PET_MOON.get(), 1);
			}else if(k == 34) {
				return new ItemStack(VelviRo.PET_DUBSTEP.get(), 1);
			}else if(k == 35) {
				return new ItemStack(VelviRo.PET_HEART.get(), 1);
			}else if(k == 36) {
				return new ItemStack(VelviRo.PET_SPONGE.get(), 1);
			}else if(k == 37) {
				return new ItemStack(VelviRo.PET_BANANA.get(), 1);
			}else if(k == 38) {
				// The blaze pet at k = 38 is also what the closing else returns.
				return new ItemStack(VelviRo.PET_BLAZE.get(), 1);
			}else if(k == 39) {
				return new ItemStack(VelviRo.PET_ENDER_CHEST.get(), 1);
			}else if(k == 40) {
				return new ItemStack(VelviRo.PET_MOOSHROOM.get(), 1);
			}else if(k == 41) {
				return new ItemStack(VelviRo.PET_LOOT.get(), 1);
			}else if(k == 42) {
				return new ItemStack(VelviRo.PET_ILLUMINATI.get(), 1);
			}else if(k == 43) {
				return new ItemStack(VelviRo.PET_JUGGERNAUT.get(), 1);
			}else if(k == 44) {
				return new ItemStack(VelviRo.PET_APRIL_FOOL.get(), 1);
			}else if(k == 45) {
				return new ItemStack(VelviRo.PET_PACMAN.get(), 1);
			}else if(k == 46) {
				return new ItemStack(VelviRo.PET_CHEETAH.get(), 1);
			}else if(k == 47) {
				return new ItemStack(VelviRo.PET_HOUSE.get(), 1);
			}else if(k == 48) {
				return new ItemStack(VelviRo.PET_SILVERFISH.get(), 1);
			}else if(k == 49) {
				return new ItemStack(VelviRo.PET_WOLF.get(), 1);
			}else if(k == 50) {
				return new ItemStack(VelviRo.PET_SUN.get(), 1);
			}else if(k == 51) {
				return new ItemStack(VelviRo.PET_TORCH.get(), 1);
			}else if(k == 52) {
				return new ItemStack(VelviRo.PET_SIAMESE.get(), 1);
			}else if(k == 53) {
				return new ItemStack(VelviRo.PET_BIOME.get(), 1);
			}else if(k == 54) {
				return new ItemStack(VelviRo.PET_SADDLE.get(), 1);
			}else if(k == 55) {
				return new ItemStack(VelviRo.PET_FLYING_SADDLE.get(), 1);
			}else if(k == 56) {
				return new ItemStack(VelviRo.PET_LEAD.get(), 1);
			}else if(k == 57) {
				return new ItemStack(VelviRo.PET_PIXIE.get(), 1);
			}else if(k == 58) {
				return new ItemStack(VelviRo.PET_META.get(), 1);
			}else if(k == 59) {
				return new ItemStack(VelviRo.PET_COBBLESTONE.get(), 1);
			}else if(k == 60) {
				return new ItemStack(VelviRo.PET_DIRT.get(), 1);
			}else if(k == 61) {
				return new ItemStack(VelviRo.PET_CHRISTMAS_TREE.get(), 1);
			}else if(k == 62) {
				return new ItemStack(VelviRo.PET_MENORAH.get(), 1);
			}else if(k == 63) {
				return new ItemStack(VelviRo.PET_MISHUMAA_SABA.get(), 1);
			}else if(k == 64) {
				return new ItemStack(VelviRo.PET_POLITICALLY_CORRECT.get(), 1);
			}else if(k == 65) {
				return new ItemStack(VelviRo.PET_QUIVER.get(), 1);
			}else if(k == 66) {
				return new ItemStack(VelviRo.PET_GRAVE.get(), 1);
			}else if(k == 67) {
				// Last mapped value; k = 67 is the top of the nextInt(68) range.
				return new ItemStack(VelviRo.PET_APPLE.get(), 1);
			}else {
				return new ItemStack(VelviRo.PET_BLAZE.get(), 1);
			}
		}
	}
}
