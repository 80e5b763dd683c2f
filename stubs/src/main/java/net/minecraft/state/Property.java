// Stand-in for the game's Property: a named block-state property.
package net.minecraft.state;

public class Property<T extends Comparable<T>> {
	private final String name;

	public Property(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// The game's toString also lists the value class and allowed values.
		return name;
	}
}
