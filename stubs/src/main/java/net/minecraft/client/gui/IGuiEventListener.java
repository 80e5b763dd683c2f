// Stand-in for the game's IGuiEventListener.
package net.minecraft.client.gui;

public interface IGuiEventListener {
	default boolean func_231046_a_(int keyCode, int scanCode, int modifiers) { // keyPressed
		return false;
	}

	default boolean func_231042_a_(char c, int modifiers) { // charTyped
		return false;
	}
}
