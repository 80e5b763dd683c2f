// Stand-in for the game's BooleanProperty.
package net.minecraft.state;

/**
 * Not a Property here, unlike the game's BooleanProperty.
 */
public class BooleanProperty {
	private final String name;

	protected BooleanProperty(String name) {
		this.name = name;
	}
}
