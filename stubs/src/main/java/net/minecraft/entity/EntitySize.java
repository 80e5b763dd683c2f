// Stand-in for the game's EntitySize.
package net.minecraft.entity;

public class EntitySize {
	public final float field_220315_a; // width
	public final float field_220316_b; // height

	public EntitySize(float width, float height) {
		this.field_220315_a = width;
		this.field_220316_b = height;
	}

	public EntitySize func_220313_a(float factor) { // scale
		// Scales every size here, where the game returns a fixed size unscaled.
		return new EntitySize(field_220315_a * factor, field_220316_b * factor);
	}
}
