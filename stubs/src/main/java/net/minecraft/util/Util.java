// Stand-in for the game's Util.
package net.minecraft.util;

import java.util.function.Consumer;

public class Util {
	public static <T> T func_200696_a(T object, Consumer<T> consumer) { // make
		consumer.accept(object);
		return object;
	}
}
