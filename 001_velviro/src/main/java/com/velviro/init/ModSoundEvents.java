/*
 * Declares each sound once: the static field creates the SoundEvent and queues it with the SOUNDS
 * deferred register, which hands that same instance to the registry when registration runs. Code
 * plays the fields directly, so a field and its registry entry are one object.
 */
package com.velviro.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's sounds, each registered as velviro:<field name>.
 */
public class ModSoundEvents {
	/**
	 * Must stay above the sound fields: static fields start in text order, and add would meet a
	 * null SOUNDS if this line came later.
	 */
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "velviro");

	public static final SoundEvent anvil = add("anvil");
	public static final SoundEvent boing = add("boing");
	public static final SoundEvent chest = add("chest");
	public static final SoundEvent clang = add("clang");
	public static final SoundEvent coin = add("coin");
	public static final SoundEvent dirt = add("dirt");
	public static final SoundEvent lifesteal = add("lifesteal");
	public static final SoundEvent meta_transform = add("meta_transform");
	public static final SoundEvent mqedeath = add("mqedeath");
	public static final SoundEvent mqehit = add("mqehit");
	public static final SoundEvent mqeidle = add("mqeidle");
	public static final SoundEvent nomnom = add("nomnom");
	public static final SoundEvent oink = add("oink");
	public static final SoundEvent overbell = add("overbell");
	public static final SoundEvent pm_blue = add("pm_blue");
	public static final SoundEvent pm_die = add("pm_die");
	public static final SoundEvent pm_eat4u = add("pm_eat4u");
	public static final SoundEvent pm_wokka = add("pm_wokka");
	public static final SoundEvent raspberry = add("raspberry");
	public static final SoundEvent sbsay = add("sbsay");
	public static final SoundEvent shield = add("shield");
	public static final SoundEvent sleigh = add("sleigh");
	public static final SoundEvent splat = add("splat");
	public static final SoundEvent sponge_dry = add("sponge_dry");
	public static final SoundEvent trololo = add("trololo");
	public static final SoundEvent trololo1 = add("trololo1");
	public static final SoundEvent trololo2 = add("trololo2");
	public static final SoundEvent venom_inject = add("venom_inject");

	/**
	 * The one name serves as both the velviro resource location and the register entry, so "splat"
	 * becomes velviro:splat; names must be unique within the register.
	 */
	private static SoundEvent add(String name) {
		SoundEvent sound = new SoundEvent(new ResourceLocation("velviro", name));
		SOUNDS.register(name, () -> sound);
		return sound;
	}
}
