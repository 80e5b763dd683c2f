// Stand-in for the game's Bootstrap: registers the vanilla entries before any mod.
package net.minecraft.util.registry;

public class Bootstrap {
	public static void register() {
		// Only triggers these classes' static registration.
		net.minecraft.block.Blocks.field_150350_a.getClass();
		net.minecraft.item.Items.field_190931_a.getClass();
		net.minecraft.potion.Effects.field_76424_c.getClass();
		net.minecraft.util.SoundEvents.field_187657_V.getClass();
	}
}
