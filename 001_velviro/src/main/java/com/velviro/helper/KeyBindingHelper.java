/*
 * On init, creates one KeyBinding with key code 78 in the movement category, keeps it in the
 * static field and registers it with ClientRegistry.
 */
package com.velviro.helper;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeyBindingHelper {
	public static KeyBinding petnaming;

	public static void init() {
		// Register the key binding
		petnaming = new KeyBinding("key.petnaming", 78, "key.categories.movement");
		ClientRegistry.registerKeyBinding(petnaming);
	}
}
