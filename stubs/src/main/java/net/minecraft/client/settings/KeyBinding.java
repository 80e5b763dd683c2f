// Stand-in for the game's KeyBinding: the host presses and releases keys by their code.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	public static final List<KeyBinding> KEYS = new ArrayList<>();
	private final String description;
	private final int keyCode;
	private final String category;
	private boolean pressed;
	private int pressTime;

	/**
	 * Not added to KEYS, so press and release skip it until something adds it; the game registers
	 * each binding here.
	 */
	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
	}

	/** The host's key press: every binding on that key is held and counts one press. */
	public static void press(int keyCode) {
		for (KeyBinding k : KEYS)
			if (k.keyCode == keyCode) {
				k.pressed = true;
				k.pressTime++;
			}
	}

	public static void release(int keyCode) {
		for (KeyBinding k : KEYS)
			if (k.keyCode == keyCode)
				k.pressed = false;
	}

	public boolean func_151468_f() { // isPressed: consumes one press
		if (pressTime == 0)
			return false;
		pressTime--;
		return true;
	}
}
