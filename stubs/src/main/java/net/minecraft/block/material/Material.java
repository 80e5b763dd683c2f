// Stand-in for the game's Material.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false); // AIR
	public static final Material field_151576_e = new Material(true); // ROCK
	public static final Material field_151578_c = new Material(true); // EARTH
	public static final Material field_151567_E = new Material(false); // PORTAL
	private final boolean solid;

	public Material(boolean solid) {
		this.solid = solid;
	}

	public boolean func_76220_a() { // isSolid
		return solid;
	}
}
