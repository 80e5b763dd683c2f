// Stand-in for the game's Attribute.
package net.minecraft.entity.ai.attributes;

public class Attribute {
	private final String name;
	private final double defaultValue;

	protected Attribute(String name, double defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public double func_111110_b() { // getDefaultValue
		return defaultValue;
	}

	public double func_111109_a(double value) { // clampValue
		return value;
	}

	@Override
	public String toString() {
		return name;
	}
}
