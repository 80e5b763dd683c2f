// Stand-in for the game's BooleanProperty.
package net.minecraft.state;

public class BooleanProperty {
	private final String name;

	protected BooleanProperty(String name) {
		this.name = name;
	}

	public static BooleanProperty func_177716_a(String name) { // create
		return new BooleanProperty(name);
	}

	public String func_177701_a() { // getName
		return name;
	}
}
