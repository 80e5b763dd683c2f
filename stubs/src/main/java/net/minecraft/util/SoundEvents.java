// Stand-in for the game's SoundEvents: the vanilla sounds the mods play, registered.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only the sounds listed here exist, unlike the game's class, which holds and registers every
 * vanilla sound.
 */
public class SoundEvents {
	public static final SoundEvent field_187533_aW = register("entity.enderman.stare"); // ENTITY_ENDERMAN_STARE
	public static final SoundEvent field_187534_aX = register("entity.enderman.teleport"); // ENTITY_ENDERMAN_TELEPORT
	public static final SoundEvent field_187657_V = register("block.chest.open"); // BLOCK_CHEST_OPEN
	public static final SoundEvent field_187728_s = register("item.armor.equip_leather"); // ITEM_ARMOR_EQUIP_LEATHER
	public static final SoundEvent field_187837_fU = register("entity.player.burp"); // ENTITY_PLAYER_BURP
	public static final SoundEvent field_187839_fV = register("entity.player.levelup"); // ENTITY_PLAYER_LEVELUP
	public static final SoundEvent field_187858_fe = register("entity.sheep.shear"); // ENTITY_SHEEP_SHEAR
	public static final SoundEvent field_187862_fg = register("entity.shulker.shoot"); // ENTITY_SHULKER_SHOOT
	public static final SoundEvent field_187872_fl = register("entity.slime.attack"); // ENTITY_SLIME_ATTACK
	public static final SoundEvent field_187882_fq = register("entity.slime.squish"); // ENTITY_SLIME_SQUISH
	public static final SoundEvent field_189110_fE = register("entity.slime.squish_small"); // ENTITY_SLIME_SQUISH_SMALL
	public static final SoundEvent field_189107_dL = register("block.note_block.chime"); // BLOCK_NOTE_BLOCK_CHIME
	public static final SoundEvent field_193808_ex = register("block.note_block.bell"); // BLOCK_NOTE_BLOCK_BELL
	public static final SoundEvent field_219723_nb = register("entity.wandering_trader.trade"); // ENTITY_WANDERING_TRADER_TRADE

	private static SoundEvent register(String name) {
		SoundEvent sound = new SoundEvent(new ResourceLocation(name));
		sound.setRegistryName(sound.func_187503_a());
		ForgeRegistries.SOUND_EVENTS.register(sound);
		return sound;
	}
}
