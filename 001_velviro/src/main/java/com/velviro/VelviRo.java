/*
 * Gathers the mod's content and start-up wiring in one place. Blocks, items, entity types and the
 * particle type are static fields that queue suppliers on deferred registers while the class
 * initializes. The constructor binds those registers, plus the sound and structure ones, to the
 * mod bus, so Forge builds each object when its registry event fires. The three eager container
 * items and the container type skip the registers and are added by registerItems and
 * registerContainer. Common setup then registers the player data capability, packets, attributes
 * and world generation. Client wires particles, keys, screens and renderers, and PlayerData
 * attaches and carries over each player's IData.
 */
package com.velviro;

import com.velviro.blocks.cloudBlock;
import com.velviro.blocks.fakeLeaves;
import com.velviro.blocks.sandBlock;
import com.velviro.blocks.spawnBlock;
import com.velviro.blocks.stoneBlock;
import com.velviro.capabilities.CapabilityStorage;
import com.velviro.capabilities.Data;
import com.velviro.capabilities.DataProvider;
import com.velviro.capabilities.IData;
import com.velviro.container.NewContainer;
import com.velviro.entities.*;
import com.velviro.events.LootHandler;
import com.velviro.events.PufferfishAttackHandler;
import com.velviro.events.StartupClientEvents;
import com.velviro.events.SunPetSpawnHandler;
import com.velviro.events.WallDamageHandler;
import com.velviro.fx.QuantumParticleFactory;
import com.velviro.fx.QuantumParticleType;
import com.velviro.helper.KeyBindingHelper;
import com.velviro.init.AttributeRegistry;
import com.velviro.init.ModItemGroups;
import com.velviro.init.ModRegistry;
import com.velviro.init.ModSoundEvents;
import com.velviro.items.*;
import com.velviro.networking.PacketHandler;
import com.velviro.pets.*;
import com.velviro.render.*;
import com.velviro.screens.ChestScreen;
import com.velviro.screens.ContainerGui;
import com.velviro.screens.DoubleChestScreen;
import com.velviro.screens.FeedBagScreen;
import com.velviro.worldgen.WorldGen;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's main class: its registers, the item group, and the joins made at load and setup.
 */
@Mod("velviro")
public class VelviRo {
	// Built before any item below, since ItemContainer reads it in its constructor.
	public static final ItemGroup MOD_ITEM_GROUP = new ModItemGroups.ModItemGroup("velviro", () -> new ItemStack(VelviRo.PET_DIRT.get(), 1));

	/**
	 * Each register only stores name and supplier pairs. Nothing is built until the constructor
	 * binds the register to the mod bus and the matching registry event fires, so a get() on any
	 * RegistryObject below before then has no object to return.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "velviro");
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "velviro");
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "velviro");
	/**
	 * Particle types live in their own Forge registry, separate from blocks and items, so they
	 * need a register of their own.
	 */
	public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "velviro");

	// Blocks; the registry paths are those ModRegistry.BLOCKITEMFILTER gives block items.
	public static final RegistryObject<Block> CLOUD_BLOCK = BLOCKS.register("cloud_block", () -> new cloudBlock(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_226896_b_()));
	public static final RegistryObject<Block> SAND_BLOCK = BLOCKS.register("sand_block", () -> new sandBlock(AbstractBlock.Properties.func_200945_a(Material.field_151595_p)));
	public static final RegistryObject<Block> STONE_BLOCK = BLOCKS.register("stone_block", () -> new stoneBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
	/**
	 * The field has the same name as its class, so inside VelviRo the bare name fakeLeaves means
	 * this field; only in new fakeLeaves(...), where Java expects a type, does it resolve to the
	 * class.
	 */
	public static final RegistryObject<Block> fakeLeaves = BLOCKS.register("fake_leaves", () -> new fakeLeaves(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_226896_b_()));
	/**
	 * Each spawn block gets its mob type through the constructor. spawnBlock keeps that type and
	 * hands it to the spawner it turns into, so every spawn block here yields its own mob.
	 */
	public static final RegistryObject<Block> CLOUD_SPAWN = BLOCKS.register("cloud_spawn", () -> new spawnBlock(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_226896_b_(), EntityType.field_200811_y));
	public static final RegistryObject<Block> NETHER_SPAWN = BLOCKS.register("nether_spawn", () -> new spawnBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e), EntityType.field_200792_f));
	public static final RegistryObject<Block> SAND_SPAWN = BLOCKS.register("sand_spawn", () -> new spawnBlock(AbstractBlock.Properties.func_200945_a(Material.field_151595_p), EntityType.field_200763_C));
	/**
	 * Only the cloud, fake leaves, cloud spawn and space spawn blocks add the extra non-solid
	 * property to their material.
	 */
	public static final RegistryObject<Block> SPACE_SPAWN = BLOCKS.register("space_spawn", () -> new spawnBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_226896_b_(), EntityType.field_200803_q));
	public static final RegistryObject<Block> STONE_SPAWN = BLOCKS.register("stone_spawn", () -> new spawnBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e), EntityType.field_200740_af));

	/**
	 * QuantumParticleType::new serves as the supplier. Client.registerParticles later reads the
	 * built type with get(), which works because particle factory registration comes after the
	 * registry events.
	 */
	public static final RegistryObject<QuantumParticleType> QUANTUM_PARTICLE_TYPE = PARTICLES.register("quantum_particle", QuantumParticleType::new);

	// Entity types
	public static final RegistryObject<EntityType<AnvilPetEntity>> ANVIL_PET_ENTITY = entity("anvil_pet", EntityType.Builder.func_220322_a(AnvilPetEntity::new, EntityClassification.CREATURE).func_220321_a(1.0F, 1.0F));
	/**
	 * entity() wraps each builder: the size is set now, and the type is built later with its
	 * registry path as id. The two floats are hitbox width and height, so this one is 1.0 wide and
	 * 0.6 tall.
	 */
	public static final RegistryObject<EntityType<BedPetEntity>> BED_PET_ENTITY = entity("bed_pet", EntityType.Builder.func_220322_a(BedPetEntity::new, EntityClassification.CREATURE).func_220321_a(1.0F, 0.6F));
	/**
	 * These three types share the same 0.6 by 1.95 box.
	 */
	public static final RegistryObject<EntityType<BillGatesEntity>> BILL_GATES_ENTITY = entity("bill_gates", EntityType.Builder.func_220322_a(BillGatesEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.95F));
	public static final RegistryObject<EntityType<SatyaNadellaEntity>> SATYA_NADELLA_ENTITY = entity("satya_nadella", EntityType.Builder.func_220322_a(SatyaNadellaEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.95F));
	public static final RegistryObject<EntityType<SteveBallmerEntity>> STEVE_BALLMER_ENTITY = entity("steve_ballmer", EntityType.Builder.func_220322_a(SteveBallmerEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.95F));
	public static final RegistryObject<EntityType<SiamesePetEntity>> SIAMESE_ENTITY = entity("siamese_pet", EntityType.Builder.func_220322_a(SiamesePetEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.7F));
	/**
	 * MONSTER, unlike the CREATURE classification of the entities above, puts the two mini quantum
	 * mobs in the hostile spawn category.
	 */
	public static final RegistryObject<EntityType<MiniQuantumBlazeEntity>> MINI_QB_ENTITY = entity("mini_quantum_blaze", EntityType.Builder.func_220322_a(MiniQuantumBlazeEntity::new, EntityClassification.MONSTER).func_220321_a(0.3F, 0.9F));
	public static final RegistryObject<EntityType<MiniQuantumEndermanEntity>> MINI_QE_ENTITY = entity("mini_quantum_enderman", EntityType.Builder.func_220322_a(MiniQuantumEndermanEntity::new, EntityClassification.MONSTER).func_220321_a(0.4F, 2.0F));
	/**
	 * These three MISC types are small 0.25 boxes that Client draws as flat item sprites. The
	 * explicit type argument pins each builder to its field's entity class.
	 */
	public static final RegistryObject<EntityType<AppleEntity>> APPLE_ENTITY = entity("apple", EntityType.Builder.<AppleEntity>func_220322_a(AppleEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
	public static final RegistryObject<EntityType<BananaEntity>> BANANA_ENTITY = entity("banana", EntityType.Builder.<BananaEntity>func_220322_a(BananaEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
	public static final RegistryObject<EntityType<GoldenAppleEntity>> GOLDEN_APPLE_ENTITY = entity("golden_apple", EntityType.Builder.<GoldenAppleEntity>func_220322_a(GoldenAppleEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));

	// Container pets of the newer kind: plain items, named by setName and registered in registerItems.
	public static final Item FEED_BAG_NEW = new ItemContainer("new_feed_bag", 18, Rarity.COMMON).setName();
	/**
	 * setName() hands back the item, so it can be built, named and assigned in one step. The name
	 * must be set before registerItems, because the item registry rejects an entry that has none.
	 */
	public static final Item PET_CHEST_NEW = new ItemContainer("new_chest_pet", 27, Rarity.COMMON).setName();
	public static final Item PET_DOUBLE_CHEST_NEW = new ItemContainer("new_double_chest_pet", 54, Rarity.COMMON).setName();

	// Items with their own class
	public static final RegistryObject<Item> FEED_BAG = ITEMS.register("feed_bag", feedBag::new);
	/**
	 * These constructors take no arguments, so their group and stack size are set inside their own
	 * classes, not by props().
	 */
	public static final RegistryObject<Item> PET_CHEST = ITEMS.register("chest_pet", petChest::new);
	public static final RegistryObject<Item> PET_DOUBLE_CHEST = ITEMS.register("double_chest_pet", petDoubleChest::new);
	/**
	 * This is also the icon of MOD_ITEM_GROUP. The group's lambda calls get() only when the icon
	 * is needed, by which time this item exists; an earlier call would find no item.
	 */
	public static final RegistryObject<Item> PET_DIRT = ITEMS.register("dirt_pet", () -> new petDirt(pet()));
	/**
	 * pet() caps every pet item at a stack of one. props() alone, used for the banana and the
	 * nuggets below, keeps the default stack size.
	 */
	public static final RegistryObject<Item> PET_PIXIE = ITEMS.register("pixie_pet", () -> new petPixie(pet()));
	public static final RegistryObject<Item> PET_PIG = ITEMS.register("pig_pet", () -> new petPig(pet()));
	public static final RegistryObject<Item> PET_PACMAN = ITEMS.register("pacman_pet", () -> new petPacMan(pet()));
	public static final RegistryObject<Item> PET_SHIELD = ITEMS.register("shield_pet", () -> new petShield(pet()));
	public static final RegistryObject<Item> PET_SADDLE = ITEMS.register("saddle_pet", () -> new petSaddle(pet()));
	public static final RegistryObject<Item> PET_FLYING_SADDLE = ITEMS.register("flying_saddle_pet", () -> new petFlyingSaddle(pet()));
	public static final RegistryObject<Item> PET_CHRISTMAS_TREE = ITEMS.register("christmas_tree_pet", () -> new petChristmasTree(pet()));
	public static final RegistryObject<Item> PET_POLITICALLY_CORRECT = ITEMS.register("politically_correct_pet", () -> new petPoliticallyCorrect(pet()));
	public static final RegistryObject<Item> PET_META = ITEMS.register("meta_pet", () -> new petMeta(pet()));
	/**
	 * The anvil pet item and ANVIL_PET_ENTITY share the path anvil_pet. This is allowed because
	 * items and entity types are separate registries, and the same holds for bed_pet and
	 * siamese_pet.
	 */
	public static final RegistryObject<Item> PET_ANVIL = ITEMS.register("anvil_pet", () -> new petAnvil(pet()));
	public static final RegistryObject<Item> PET_BANANA = ITEMS.register("banana_pet", () -> new petBanana(pet()));
	public static final RegistryObject<Item> BANANA = ITEMS.register("banana", () -> new bananaItem(props()));
	public static final RegistryObject<Item> NUGGET_DIAMOND = ITEMS.register("diamond_nugget", () -> new nuggetDiamond(props()));
	public static final RegistryObject<Item> NUGGET_EMERALD = ITEMS.register("emerald_nugget", () -> new nuggetEmerald(props()));
	public static final RegistryObject<Item> NUGGET_ENDER = ITEMS.register("ender_nugget", () -> new nuggetEnder(props()));
	public static final RegistryObject<Item> NUGGET_LAPIS = ITEMS.register("lapis_nugget", () -> new nuggetLapis(props()));
	public static final RegistryObject<Item> NUGGET_OBSIDIAN = ITEMS.register("obsidian_nugget", () -> new nuggetObsidian(props()));

	// Plain items
	public static final RegistryObject<Item> HOLIDAY_GIFT = plain("holiday_gift", props());
	/**
	 * props() plus a stack limit of one gives the same properties as pet(), though this item is
	 * not listed with the pets.
	 */
	public static final RegistryObject<Item> ITEM_PETRIFIER = plain("item_petrifier", props().func_200917_a(1));
	/**
	 * plain() gives each of these a bare Item with no overridden behavior. Only the group and the
	 * stack limit of one come from here.
	 */
	public static final RegistryObject<Item> PET_APPLE = plain("apple_pet", pet());
	public static final RegistryObject<Item> PET_APRIL_FOOL = plain("april_fool_pet", pet());
	public static final RegistryObject<Item> PET_BED = plain("bed_pet", pet());
	public static final RegistryObject<Item> PET_BIOME = plain("biome_pet", pet());
	public static final RegistryObject<Item> PET_BLACK_HOLE = plain("black_hole_pet", pet());
	public static final RegistryObject<Item> PET_BLAZE = plain("blaze_pet", pet());
	public static final RegistryObject<Item> PET_BREWING_STAND = plain("brewing_stand_pet", pet());
	public static final RegistryObject<Item> PET_CHEETAH = plain("cheetah_pet", pet());
	public static final RegistryObject<Item> PET_CHICKEN = plain("chicken_pet", pet());
	public static final RegistryObject<Item> PET_CLOUD = plain("cloud_pet", pet());
	public static final RegistryObject<Item> PET_COBBLESTONE = plain("cobblestone_pet", pet());
	public static final RegistryObject<Item> PET_COW = plain("cow_pet", pet());
	public static final RegistryObject<Item> PET_CRAFTING_TABLE = plain("crafting_table_pet", pet());
	public static final RegistryObject<Item> PET_CREEPER = plain("creeper_pet", pet());
	public static final RegistryObject<Item> PET_DUBSTEP = plain("dubstep_pet", pet());
	public static final RegistryObject<Item> PET_ENCHANTING_TABLE = plain("enchanting_table_pet", pet());
	public static final RegistryObject<Item> PET_ENDERMAN = plain("enderman_pet", pet());
	public static final RegistryObject<Item> PET_ENDER_CHEST = plain("ender_chest_pet", pet());
	public static final RegistryObject<Item> PET_FURNACE = plain("furnace_pet", pet());
	public static final RegistryObject<Item> PET_GHAST = plain("ghast_pet", pet());
	public static final RegistryObject<Item> PET_GRAVE = plain("grave_pet", pet());
	public static final RegistryObject<Item> PET_HEART = plain("heart_pet", pet());
	public static final RegistryObject<Item> PET_HOUSE = plain("house_pet", pet());
	public static final RegistryObject<Item> PET_ILLUMINATI = plain("illuminati_pet", pet());
	public static final RegistryObject<Item> PET_IRON_GOLEM = plain("iron_golem_pet", pet());
	public static final RegistryObject<Item> PET_JUGGERNAUT = plain("juggernaut_pet", pet());
	public static final RegistryObject<Item> PET_JUKEBOX = plain("jukebox_pet", pet());
	public static final RegistryObject<Item> PET_LEAD = plain("lead_pet", pet());
	public static final RegistryObject<Item> PET_LOOT = plain("loot_pet", pet());
	public static final RegistryObject<Item> PET_MAGMA_CUBE = plain("magma_cube_pet", pet());
	public static final RegistryObject<Item> PET_MENORAH = plain("menorah_pet", pet());
	public static final RegistryObject<Item> PET_MICKERSON = plain("mickerson_pet", pet());
	public static final RegistryObject<Item> PET_MISHUMAA_SABA = plain("mishumaa_saba_pet", pet());
	public static final RegistryObject<Item> PET_MOON = plain("moon_pet", pet());
	public static final RegistryObject<Item> PET_MOOSHROOM = plain("mooshroom_pet", pet());
	public static final RegistryObject<Item> PET_NETHER_PORTAL = plain("nether_portal_pet", pet());
	public static final RegistryObject<Item> PET_OCELOT = plain("ocelot_pet", pet());
	public static final RegistryObject<Item> PET_PCOW = plain("pcow_pet", pet());
	public static final RegistryObject<Item> PET_PINGOT = plain("pingot_pet", pet());
	public static final RegistryObject<Item> PET_PUFFERFISH = plain("pufferfish_pet", pet());
	public static final RegistryObject<Item> PET_QCM = plain("qcm_pet", pet());
	public static final RegistryObject<Item> PET_QUIVER = plain("quiver_pet", pet());
	public static final RegistryObject<Item> PET_SHEEP = plain("sheep_pet", pet());
	public static final RegistryObject<Item> PET_SIAMESE = plain("siamese_pet", pet());
	public static final RegistryObject<Item> PET_SILVERFISH = plain("silverfish_pet", pet());
	public static final RegistryObject<Item> PET_SLIME = plain("slime_pet", pet());
	public static final RegistryObject<Item> PET_SNOW_GOLEM = plain("snow_golem_pet", pet());
	public static final RegistryObject<Item> PET_SPIDER = plain("spider_pet", pet());
	public static final RegistryObject<Item> PET_SPONGE = plain("sponge_pet", pet());
	public static final RegistryObject<Item> PET_SQUID = plain("squid_pet", pet());
	public static final RegistryObject<Item> PET_SUN = plain("sun_pet", pet());
	public static final RegistryObject<Item> PET_TORCH = plain("torch_pet", pet());
	public static final RegistryObject<Item> PET_WITHER = plain("wither_pet", pet());
	public static final RegistryObject<Item> PET_WOLF = plain("wolf_pet", pet());

	static {
		// Item classes that no field names
		ITEMS.register("meta_25_pet", () -> new petMeta25(pet()));
		// No field keeps the RegistryObject for these, so other code can reach these items only
		// through the item registry by name.
		ITEMS.register("meta_50_pet", () -> new petMeta50(pet()));
		ITEMS.register("meta_aoe_pet", () -> new petMetaAOE(pet()));
		ITEMS.register("meta_fan_pet", () -> new petMetaFan(pet()));
		// The food properties make the item edible. Candy cane restores 2 hunger with a 0.3
		// modifier; see food() for the arithmetic.
		ITEMS.register("candy_cane", () -> new candyCane(props().func_221540_a(food(2, 0.3F))));
		ITEMS.register("holiday_cookie", () -> new holidayCookie(props().func_221540_a(food(2, 0.1F))));
		// Stack limit of one plus food(4, 0.6F), which gives 4 hunger and 4 × 0.6 × 2 = 4.8
		// saturation.
		ITEMS.register("mug_egg_nog", () -> new mugEggNog(props().func_200917_a(1).func_221540_a(food(4, 0.6F))));
		ITEMS.register("coal_nugget", () -> new nuggetCoal(props()));
		ITEMS.register("blue_screen_of_death", () -> new blueScreenofDeath(props()));
		// Both armor pieces use the leather material and differ only in their slot: head here,
		// chest on the next line.
		ITEMS.register("patreon_head", () -> new patreonHead(ArmorMaterial.LEATHER, EquipmentSlotType.HEAD, props()));
		ITEMS.register("patreon_shirt", () -> new patreonShirt(ArmorMaterial.LEATHER, EquipmentSlotType.CHEST, props()));
		// The achievement items all use plain props(), so they stack to the default size and
		// differ only by class.
		ITEMS.register("pet_achievement_1", () -> new petAchieveItem1(props()));
		ITEMS.register("pet_achievement_5", () -> new petAchieveItem5(props()));
		ITEMS.register("pet_achievement_10", () -> new petAchieveItem10(props()));
		ITEMS.register("pet_achievement_20", () -> new petAchieveItem20(props()));
		ITEMS.register("pet_achievement_30", () -> new petAchieveItem30(props()));
		ITEMS.register("pet_achievement_40", () -> new petAchieveItem40(props()));
	}

	/**
	 * Forge builds this object once while loading the mod. By then the class initializer has
	 * queued every supplier, and binding the registers here is what lets the registry events build
	 * them. A register left unbound would never create its objects.
	 */
	public VelviRo() {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		BLOCKS.register(modBus);
		ITEMS.register(modBus);
		ENTITIES.register(modBus);
		PARTICLES.register(modBus);
		// Sounds and structures are declared in ModSoundEvents and WorldGen, but they need the
		// same binding to the mod bus.
		ModSoundEvents.SOUNDS.register(modBus);
		WorldGen.STRUCTURES.register(modBus);
		// Puts this instance's @SubscribeEvent methods (registerItems, registerContainer and
		// setup) on the mod bus. Client and PlayerData are found through their own annotations
		// instead.
		modBus.register(this);
		// Only the physical client registers StartupClientEvents, so a dedicated server never
		// reaches its client classes through this path.
		if (FMLEnvironment.dist == Dist.CLIENT)
			modBus.register(StartupClientEvents.class);
		// Their @SubscribeEvent methods are instance methods, so each needs an instance on the bus.
		MinecraftForge.EVENT_BUS.register(new LootHandler());
		MinecraftForge.EVENT_BUS.register(new PufferfishAttackHandler());
		MinecraftForge.EVENT_BUS.register(new SunPetSpawnHandler());
		MinecraftForge.EVENT_BUS.register(new WallDamageHandler());
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// The three eager container items are not in ITEMS, so this is the only place they enter
		// the item registry.
		event.getRegistry().registerAll(FEED_BAG_NEW, PET_CHEST_NEW, PET_DOUBLE_CHEST_NEW);
	}

	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		// This is the container type that clientSetup pairs with ContainerGui. No deferred
		// register for container types is kept here, so it is registered directly.
		event.getRegistry().register(NewContainer.type);
	}

	@SubscribeEvent
	public void setup(FMLCommonSetupEvent event) {
		// Registers IData with CapabilityStorage, which reads and writes it as NBT, and Data::new
		// as the default instance. This runs before any world exists, so the capability is ready
		// when PlayerData.attach first gives it to a player, and its storage is what copy uses.
		CapabilityManager.INSTANCE.register(IData.class, new CapabilityStorage(), Data::new);
		// Client and server both run common setup, so the packet setup happens on each side.
		PacketHandler.init();
		AttributeRegistry.registerAttributes();
		WorldGen.setup();
	}

	/**
	 * Client joins: the particle factory, the naming key, the screens and the entity renderers.
	 */
	@Mod.EventBusSubscriber(modid = "velviro", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class Client {
		@SubscribeEvent
		public static void registerParticles(ParticleFactoryRegisterEvent event) {
			// Ties QUANTUM_PARTICLE_TYPE to QuantumParticleFactory in the client's particle
			// manager. The type is already built when this event fires.
			Minecraft.func_71410_x().field_71452_i.func_215234_a(QUANTUM_PARTICLE_TYPE.get(), QuantumParticleFactory::new);
		}

		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			KeyBindingHelper.init();
			// Screens are keyed by container type. When the server opens a menu, the client picks
			// ChestScreen, DoubleChestScreen, FeedBagScreen or, for NewContainer.type,
			// ContainerGui from the type alone.
			ScreenManager.func_216911_a(ModRegistry.containerTypeChest, ChestScreen::new);
			ScreenManager.func_216911_a(ModRegistry.containerTypeDoubleChest, DoubleChestScreen::new);
			ScreenManager.func_216911_a(ModRegistry.containerTypeFeedBag, FeedBagScreen::new);
			ScreenManager.func_216911_a(NewContainer.type, ContainerGui::new);
			// Each renderer binds to an entity type that must already be built, which holds
			// because client setup follows the registry events.
			RenderingRegistry.registerEntityRenderingHandler(ANVIL_PET_ENTITY.get(), AnvilPetRenderer::new);
			RenderingRegistry.registerEntityRenderingHandler(BED_PET_ENTITY.get(), BedPetRenderer::new);
			RenderingRegistry.registerEntityRenderingHandler(BILL_GATES_ENTITY.get(), BillGatesRenderer::new);
			RenderingRegistry.registerEntityRenderingHandler(SATYA_NADELLA_ENTITY.get(), SatyaNadellaRenderer::new);
			RenderingRegistry.registerEntityRenderingHandler(STEVE_BALLMER_ENTITY.get(), SteveBallmerRenderer::new);
			// The siamese pet uses a factory object from SiamesePetRenderer rather than a
			// constructor reference.
			RenderingRegistry.registerEntityRenderingHandler(SIAMESE_ENTITY.get(), new SiamesePetRenderer.RenderFactory());
			RenderingRegistry.registerEntityRenderingHandler(MINI_QB_ENTITY.get(), MiniQuantumBlazeRenderer::new);
			RenderingRegistry.registerEntityRenderingHandler(MINI_QE_ENTITY.get(), MiniQuantumEndermanRenderer::new);
			// These three MISC entities have no model of their own. SpriteRenderer draws each one
			// as its item, using the game's item renderer.
			RenderingRegistry.registerEntityRenderingHandler(APPLE_ENTITY.get(), manager -> new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af()));
			RenderingRegistry.registerEntityRenderingHandler(BANANA_ENTITY.get(), manager -> new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af()));
			RenderingRegistry.registerEntityRenderingHandler(GOLDEN_APPLE_ENTITY.get(), manager -> new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

	/**
	 * The player's IData, attached to every player and carried over when a player is copied on
	 * respawn.
	 */
	@Mod.EventBusSubscriber(modid = "velviro")
	public static class PlayerData {
		@SubscribeEvent
		public static void attach(AttachCapabilitiesEvent<Entity> event) {
			// Only players receive the data. The key velviro:data names the capability on the
			// entity, and each player gets a fresh DataProvider.
			if (event.getObject() instanceof PlayerEntity)
				event.addCapability(new ResourceLocation("velviro", "data"), new DataProvider());
		}

		@SubscribeEvent
		public static void copy(PlayerEvent.Clone event) {
			// When a player is cloned, for example on respawn, the old player's data is written to
			// NBT through the storage and read into the new player's instance, so the two never
			// share one object. If either player lacks the capability, nothing is copied.
			event.getOriginal().getCapability(DataProvider.CAPS).ifPresent(old -> event.getPlayer().getCapability(DataProvider.CAPS)
					.ifPresent(data -> DataProvider.CAPS.getStorage().readNBT(DataProvider.CAPS, data, null, DataProvider.CAPS.getStorage().writeNBT(DataProvider.CAPS, old, null))));
		}
	}

	private static Item.Properties props() {
		// Every item built here goes through this, which places it in MOD_ITEM_GROUP. A new
		// Properties on each call keeps a later change, such as a stack limit, from leaking into
		// other items.
		return new Item.Properties().func_200916_a(MOD_ITEM_GROUP);
	}

	private static Item.Properties pet() {
		// Gives props() with a stack limit of one, the properties used for the pet items.
		return props().func_200917_a(1);
	}

	private static Food food(int hunger, float saturation) {
		// Builds Food from hunger points and a saturation modifier. For instance, food(2, 0.3F)
		// gives 2 hunger and 2 × 0.3 × 2 = 1.2 saturation.
		return new Food.Builder().func_221456_a(hunger).func_221454_a(saturation).func_221453_d();
	}

	private static RegistryObject<Item> plain(String name, Item.Properties properties) {
		// The supplier captures the Properties built at class load. The Item itself is made only
		// when the item registry event runs.
		return ITEMS.register(name, () -> new Item(properties));
	}

	private static <T extends Entity> RegistryObject<EntityType<T>> entity(String name, EntityType.Builder<T> builder) {
		// The builder is built with the same name that is used as the registry key, so the type's
		// id and its registry path always match.
		return ENTITIES.register(name, () -> builder.func_206830_a(name));
	}
}
