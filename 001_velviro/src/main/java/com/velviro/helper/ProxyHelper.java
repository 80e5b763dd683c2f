/*
 * Helpers for pet behaviour: detecting an open container screen, registering a key binding,
 * spawning purple particles near a block, damping a fast fall and moving the clock to the next
 * day. The methods share no state except the keyBindings array, which registerKeyBindings fills.
 * The members marked @OnlyIn(Dist.CLIENT) exist only in the client build, so server-side code must
 * not reach them.
 */
package com.velviro.helper;

import com.velviro.fx.QuantumParticleData;

import java.awt.Color;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class ProxyHelper {
	@OnlyIn(Dist.CLIENT)
	public static KeyBinding[] keyBindings;


	@OnlyIn(Dist.CLIENT)
	public static boolean feedBagOpen() {
		// Any ContainerScreen subclass counts, so this is true for every container GUI held in the
		// current screen field, not one particular screen.
		if (Minecraft.func_71410_x().field_71462_r instanceof ContainerScreen<?>) {
			return true;
		} else {
			return false;
		}
		
	}

		// Registering a KeyBinding must be handled client side
	@OnlyIn(Dist.CLIENT)
		public static void registerKeyBindings() {
			// Each call replaces the array with a fresh one-element array; it uses key code 78,
			// the same code as KeyBindingHelper.petnaming.
			keyBindings = new KeyBinding[1];
			keyBindings[0] = new KeyBinding("key.categories.naming", 78, "key.velviro.category");
					
					for (int i = 0; i < keyBindings.length; ++i) {
						ClientRegistry.registerKeyBinding(keyBindings[i]);
					}
	  	}

		@OnlyIn(Dist.CLIENT)
	public static void spawnPortalEffects(World world, int x, int y, int z) {
		float spread = 1.2F;
		Random rand = new Random();

		// The loop body runs exactly once per call.
		for (int i = 0; i < 1; ++i) {
			// With spread 1.2 the x and z positions land within 0.6 of the block centre, so from x
			// - 0.1 to x + 1.1; the height ranges over y to y + 2 and each velocity component over
			// -0.5 to 0.5.
			double d0 = (0.5D + x) + spread * (rand.nextDouble() - 0.5D);
			double d1 = y + rand.nextDouble()*2;
			double d2 = (0.5D + z) + spread * (rand.nextDouble() - 0.5D);
			double d3 = (rand.nextDouble() - 0.5D) * 1.0D;
			double d4 = (rand.nextDouble() - 0.5D) * 1.0D;
			double d5 = (rand.nextDouble() - 0.5D) * 1.0D;
			QuantumParticleData particleData = new QuantumParticleData(new Color(0.54f, 0.0f, 0.74f), 0.05);
			world.func_195590_a(particleData, false, d0, d1, d2, d3, d4, d5);
		}
	}

	public static void slowFall(PlayerEntity entityplayer) {
		// Acts only while vertical speed is below -0.4; each call adds 0.1, so -0.6 becomes -0.5,
		// and repeated calls stop lifting it once it reaches -0.4 or above.
		if (entityplayer.func_213322_ci().field_72448_b < -0.4) {
			double va = entityplayer.func_213322_ci().field_72450_a;
			double vb = entityplayer.func_213322_ci().field_72448_b;
			double vc = entityplayer.func_213322_ci().field_72449_c;
			// slow the descent and reset the accumulated fall distance
			vb = vb + 0.1;
			entityplayer.func_213293_j(va, vb, vc);
			entityplayer.field_70143_R = 0;
		}
	}

	public static void Sleep(PlayerEntity entityplayer) {
		long currentTime = 0;
		int factorTime = 0;
		// Time of day is the world time modulo 24000; adding 24000 minus that lands on the next
		// multiple of 24000. Example: time 30000 gives 6000, factor 18000, new time 48000. At an
		// exact multiple the full 24000 is added.
		currentTime = entityplayer.field_70170_p.func_72820_D() % 24000;
		factorTime = 24000 - (int) currentTime;
		// The casts need a server-side player in a ServerWorld; a client player makes this throw
		// ClassCastException.
		ServerPlayerEntity serverPlayer = (ServerPlayerEntity) entityplayer;
ServerWorld serverWorld = (ServerWorld) serverPlayer.field_70170_p;
// advance the world time to the start of the next day
serverWorld.func_241114_a_(serverWorld.func_72820_D()+factorTime);
	}
}
