/*
 * Holds every setting as a public static field with its default written inline, which the rest of
 * the mod reads and may overwrite directly. Nothing in this class loads, checks or saves the
 * values, so ranges such as the 0 to 10 frequencies and the 1 to 12 month hold only if whatever
 * sets the fields keeps them.
 */
package com.velviro.config;

/**
 * The mod's settings. Every pet and structure is enabled, and pets must eat.
 */
public class VelviRoConfig {
	// Feeding interval factor: 1 gives 380 ticks for the chest pets and 140 for the others.
	public static int petEatTimerFactor = 1;
	public static boolean petsMustEat = true;
	public static boolean petsEatWholeItems = false;
	public static boolean disableRightClickMachines = false;
	public static boolean showSuggestors = true;
	// The month (1 to 12) in which the holiday pets give gifts.
	public static int holidayPetMonth = 12;

	// Structures; each frequency is a setting of 0 to 10.
	public static boolean disableAllDungeons = false;
	public static boolean disableNetherDungeons = false;
	public static boolean disableSpaceDungeons = false;
	public static boolean disableTreeTops = false;
	/**
	 * This is a separate field from the dungeon switches above, so it can be set on its own while
	 * dungeons stay enabled.
	 */
	public static boolean disableMobsSpawnInDungeons = false;
	/**
	 * Defaults on the 0 to 10 scale: 5 for nether dungeons and tree tops, 3 for space dungeons.
	 */
	public static int frequencyNetherDungeons = 5;
	public static int frequencySpaceDungeons = 3;
	public static int frequencyTreeTops = 5;

	// Pets
	public static boolean disableAnvil = false;
	/**
	 * All pet switches default to false, so every pet starts enabled, and none of these fields
	 * depends on another field in this class.
	 */
	public static boolean disableApple = false;
	public static boolean disableBanana = false;
	public static boolean disableBed = false;
	public static boolean disableBiome = false;
	public static boolean disableBlaze = false;
	public static boolean disableBrewingStand = false;
	public static boolean disableCheetah = false;
	public static boolean disableChest = false;
	public static boolean disableChicken = false;
	public static boolean disableChristmasTree = false;
	public static boolean disableCobblestone = false;
	public static boolean disableCow = false;
	public static boolean disableCraftingTable = false;
	public static boolean disableCreeper = false;
	public static boolean disableDirt = false;
	public static boolean disableDoubleChest = false;
	public static boolean disableDubstep = false;
	public static boolean disableEnchantingTable = false;
	public static boolean disableEnderChest = false;
	public static boolean disableEnderman = false;
	public static boolean disableFlyingSaddle = false;
	public static boolean disableFurnace = false;
	public static boolean disableGhast = false;
	public static boolean disableGrave = false;
	public static boolean disableHeart = false;
	public static boolean disableHouse = false;
	public static boolean disableIlluminati = false;
	public static boolean disableIronGolem = false;
	public static boolean disableJuggernaut = false;
	public static boolean disableJukebox = false;
	public static boolean disableLead = false;
	public static boolean disableLoot = false;
	public static boolean disableMagmaCube = false;
	public static boolean disableMeta = false;
	public static boolean disableMickerson = false;
	public static boolean disableMoon = false;
	public static boolean disableMooshroom = false;
	public static boolean disableNetherPortal = false;
	public static boolean disableOcelot = false;
	public static boolean disablePacMan = false;
	public static boolean disablePig = false;
	public static boolean disablePingot = false;
	public static boolean disablePixie = false;
	public static boolean disablePoliticallyCorrect = false;
	public static boolean disablePufferfish = false;
	public static boolean disablePurpliciousCow = false;
	public static boolean disableQuantumCrystalMonster = false;
	public static boolean disableQuiver = false;
	public static boolean disableSaddle = false;
	public static boolean disableSheep = false;
	public static boolean disableShield = false;
	public static boolean disableSiamese = false;
	public static boolean disableSnowGolem = false;
	public static boolean disableSpider = false;
	public static boolean disableSponge = false;
	public static boolean disableSquid = false;
	public static boolean disableSun = false;
	public static boolean disableTorch = false;
	public static boolean disableWolf = false;
}
