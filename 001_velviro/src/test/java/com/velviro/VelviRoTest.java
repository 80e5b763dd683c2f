package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.velviro.capabilities.DataProvider;
import com.velviro.capabilities.IData;
import com.velviro.container.NewContainer;
import com.velviro.helper.KeyBindingHelper;
import com.velviro.init.ModRegistry;
import com.velviro.init.ModSoundEvents;
import com.velviro.worldgen.WorldGen;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class VelviRoTest {
	MinecraftServer server;
	ServerPlayerEntity player;

	@BeforeEach
	void start() {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		player = server.spawnPlayer("Steve");
	}

	LivingEntity spawn(EntityType<? extends LivingEntity> type, double x, double z) {
		LivingEntity zombie = type.func_200721_a(server.func_241755_D_());
		zombie.func_70107_b(x, 64, z);
		server.func_241755_D_().func_217376_c(zombie);
		return zombie;
	}

	void hotbar(int slot, Item item) {
		player.field_71071_by.func_70299_a(slot, new ItemStack(item));
	}

	@Test
	void registriesAreFilled() {
		assertSame(VelviRo.PET_DIRT.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("velviro:dirt_pet")));
		assertSame(VelviRo.FEED_BAG_NEW, ForgeRegistries.ITEMS.getValue(new ResourceLocation("velviro:new_feed_bag")));
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("velviro:cloud_spawn")));
		assertSame(VelviRo.STONE_SPAWN.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("velviro:stone_spawn")));
		assertSame(VelviRo.MINI_QE_ENTITY.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("velviro:mini_quantum_enderman")));
		assertSame(ModSoundEvents.nomnom, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("velviro:nomnom")));
		assertSame(VelviRo.QUANTUM_PARTICLE_TYPE.get(), ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("velviro:quantum_particle")));
		assertSame(ModRegistry.containerTypeChest, ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("velviro:container_type_chest")));
		assertSame(NewContainer.type, ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("velviro:ip_container")));
		assertSame(WorldGen.TREE_TOP.get(), Structure.field_236365_a_.get("velviro:tree_top"));
		assertNotNull(WorldGen.NETHER_DUNGEON_PIECE);
		// Client joins: the naming key, a renderer and the particle factory.
		assertNotNull(KeyBindingHelper.petnaming);
		assertNotNull(RenderingRegistry.getFactory(VelviRo.MINI_QE_ENTITY.get()));
		assertNotNull(Minecraft.func_71410_x().field_71452_i.getFactory(VelviRo.QUANTUM_PARTICLE_TYPE.get()));
		// AttributeRegistry ran: the bed pet has its 200 health.
		assertEquals(200F, VelviRo.BED_PET_ENTITY.get().func_200721_a(server.func_241755_D_()).func_110138_aP());
	}

	@Test
	void forgeHandlersAreSubscribed() {
		hotbar(0, VelviRo.PET_SILVERFISH.get());
		hotbar(1, VelviRo.PET_PIXIE.get());
		hotbar(2, VelviRo.PET_PUFFERFISH.get());
		hotbar(3, VelviRo.PET_SUN.get());
		// WallDamageHandler
		assertTrue(MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, DamageSource.field_76368_d, 1)));
		// SunPetSpawnHandler: a monster 10 blocks away does not join the world.
		LivingEntity far = spawn(VelviRo.MINI_QB_ENTITY.get(), 10, 10);
		assertFalse(server.func_241755_D_().getEntities().contains(far));
		// PufferfishAttackHandler: the attacker is poisoned.
		LivingEntity zombie = spawn(EntityType.field_200725_aD, 0, 0);
		player.func_70097_a(DamageSource.func_76358_a(zombie), 2);
		assertTrue(zombie.func_70644_a(Effects.field_76436_u));
		// LootHandler: experience doubles.
		LivingExperienceDropEvent xp = new LivingExperienceDropEvent(zombie, player, 5);
		MinecraftForge.EVENT_BUS.post(xp);
		assertEquals(10, xp.getDroppedExperience());
	}

	@Test
	void playerDataIsAttachedSavedAndLoaded() {
		IData data = player.getCapability(DataProvider.CAPS).orElse(null);
		data.setShield(1);
		data.setPowerup(2);
		data.setRapidshot(3);
		data.setTime(4L);
		data.setMultiplier(5);
		data.setSlot(6);
		data.setDamage(7);
		data.setName("Rex");
		data.setRestoreItems(8);
		data.setKeyInput(9);
		data.setGift1(10);
		data.setGift12(11);
		data.setHoliday1(12);
		data.setHoliday12(13);
		CompoundNBT saved = player.func_189511_e(new CompoundNBT());
		ServerPlayerEntity reloaded = server.spawnPlayer("Steve");
		reloaded.func_70020_e(saved);
		IData loaded = reloaded.getCapability(DataProvider.CAPS).orElse(null);
		assertEquals("1 2 3 4 5 6 7 Rex 8 9 10 11 12 13", loaded.getShield() + " " + loaded.getPowerup() + " " + loaded.getRapidshot() + " " + loaded.getTime() + " "
				+ loaded.getMultiplier() + " " + loaded.getSlot() + " " + loaded.getDamage() + " " + loaded.getName() + " " + loaded.getRestoreItems() + " "
				+ loaded.getKeyInput() + " " + loaded.getGift1() + " " + loaded.getGift12() + " " + loaded.getHoliday1() + " " + loaded.getHoliday12());
	}
}
