// Stand-in for the game's Effects: the vanilla effects, registered; their own logic is not modelled.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
	public static final Effect field_76424_c = register("speed", EffectType.BENEFICIAL); // SPEED
	public static final Effect field_76421_d = register("slowness", EffectType.HARMFUL); // SLOWNESS
	public static final Effect field_76422_e = register("haste", EffectType.BENEFICIAL); // HASTE
	public static final Effect field_76419_f = register("mining_fatigue", EffectType.HARMFUL); // MINING_FATIGUE
	public static final Effect field_76420_g = register("strength", EffectType.BENEFICIAL); // STRENGTH
	public static final Effect field_76431_k = register("nausea", EffectType.HARMFUL); // NAUSEA
	public static final Effect field_76428_l = register("regeneration", EffectType.BENEFICIAL); // REGENERATION
	public static final Effect field_76429_m = register("resistance", EffectType.BENEFICIAL); // RESISTANCE
	public static final Effect field_76426_n = register("fire_resistance", EffectType.BENEFICIAL); // FIRE_RESISTANCE
	public static final Effect field_76441_p = register("invisibility", EffectType.BENEFICIAL); // INVISIBILITY
	public static final Effect field_76440_q = register("blindness", EffectType.HARMFUL); // BLINDNESS
	public static final Effect field_76438_s = register("hunger", EffectType.HARMFUL); // HUNGER
	public static final Effect field_76437_t = register("weakness", EffectType.HARMFUL); // WEAKNESS
	public static final Effect field_76436_u = register("poison", EffectType.HARMFUL); // POISON
	public static final Effect field_82731_v = register("wither", EffectType.HARMFUL); // WITHER
	public static final Effect field_76444_x = register("absorption", EffectType.BENEFICIAL); // ABSORPTION
	public static final Effect field_188423_x = register("glowing", EffectType.NEUTRAL); // GLOWING
	public static final Effect field_188424_y = register("levitation", EffectType.HARMFUL); // LEVITATION
	public static final Effect field_206827_D = register("dolphins_grace", EffectType.BENEFICIAL); // DOLPHINS_GRACE

	private static Effect register(String name, EffectType type) {
		// Each effect here is a plain Effect with colour 0 and no attribute modifiers; the game
		// gives speed, strength and others their modifiers and colours.
		Effect effect = new Effect(type, 0).setRegistryName(new ResourceLocation(name));
		ForgeRegistries.POTIONS.register(effect);
		return effect;
	}
}
