// Stand-in for the game's ClientWorld.
package net.minecraft.client.world;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld() {
		super(true, World.field_234918_g_);
	}

	/** The client hears a sound that its own player plays. */
	@Override
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		// Prints instead of playing; like the game, other players' sounds are skipped.
		if (player != null && player == Minecraft.func_71410_x().field_71439_g)
			System.out.println("[sound] " + sound);
	}

	@Override
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		System.out.println("[sound] " + sound);
	}
}
