/*
 * Checks that loading the mod fills every registry it touches. Items, blocks, entities, sounds,
 * particles, containers and structures must each resolve their velviro names to the same objects
 * the mod's static holders expose. A fresh server and player are built before each test, so every
 * lookup runs after loading. assertSame is used rather than assertEquals, so a second instance
 * registered under the same name would fail. The last checks reach client-only hooks and an
 * entity's attribute, which shows those setup paths ran as well.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.velviro.container.NewContainer;
import com.velviro.helper.KeyBindingHelper;
import com.velviro.init.ModRegistry;
import com.velviro.init.ModSoundEvents;
import com.velviro.worldgen.WorldGen;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class VelviRoTest {
	MinecraftServer server;
	ServerPlayerEntity player;

	@BeforeEach
	void start() {
		// Loading comes first so every lookup sees the mod's registrations; the client
		// distribution is chosen because the test also checks client-only hooks.
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		player = server.spawnPlayer("Steve");
	}

	@Test
	void registriesAreFilled() {
		assertSame(VelviRo.PET_DIRT.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("velviro:dirt_pet")));
		assertSame(VelviRo.FEED_BAG_NEW, ForgeRegistries.ITEMS.getValue(new ResourceLocation("velviro:new_feed_bag")));
		// cloud_spawn has no holder to compare against, so it is only required to exist.
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("velviro:cloud_spawn")));
		assertSame(VelviRo.STONE_SPAWN.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("velviro:stone_spawn")));
		assertSame(VelviRo.MINI_QE_ENTITY.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("velviro:mini_quantum_enderman")));
		assertSame(ModSoundEvents.nomnom, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("velviro:nomnom")));
		assertSame(VelviRo.QUANTUM_PARTICLE_TYPE.get(), ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("velviro:quantum_particle")));
		assertSame(ModRegistry.containerTypeChest, ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("velviro:container_type_chest")));
		assertSame(NewContainer.type, ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("velviro:ip_container")));
		// Structures are found in the structure name map rather than a Forge registry, under the
		// same velviro: prefix.
		assertSame(WorldGen.TREE_TOP.get(), Structure.field_236365_a_.get("velviro:tree_top"));
		// The dungeon piece is not registered by name here, so it is only required to be set.
		assertNotNull(WorldGen.NETHER_DUNGEON_PIECE);
		// Client joins: the naming key, a renderer and the particle factory.
		assertNotNull(KeyBindingHelper.petnaming);
		assertNotNull(RenderingRegistry.getFactory(VelviRo.MINI_QE_ENTITY.get()));
		assertNotNull(Minecraft.func_71410_x().field_71452_i.getFactory(VelviRo.QUANTUM_PARTICLE_TYPE.get()));
		// AttributeRegistry ran: the bed pet has its 200 health.
		assertEquals(200F, VelviRo.BED_PET_ENTITY.get().func_200721_a(server.func_241755_D_()).func_110138_aP());
	}
}
