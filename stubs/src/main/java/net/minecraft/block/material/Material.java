// Stand-in for the game's Material.
package net.minecraft.block.material;


public class Material {
	public static final Material field_151579_a = new Material(false); // AIR
	public static final Material field_151576_e = new Material(true); // ROCK
	public static final Material field_151578_c = new Material(true); // EARTH
	public static final Material field_151586_h = new Material(false); // WATER
	public static final Material field_151587_i = new Material(false); // LAVA
	public static final Material field_151584_j = new Material(true); // LEAVES
	public static final Material field_151575_d = new Material(true); // WOOD
	public static final Material field_151580_n = new Material(true); // WOOL
	public static final Material field_151595_p = new Material(true); // SAND
	public static final Material field_151588_w = new Material(true); // ICE
	public static final Material field_151567_E = new Material(false); // PORTAL
	/**
	 * Only movement blocking is kept; the game's liquid, flammable, replaceable and opaque flags
	 * are absent.
	 */
	private final boolean solid;

	public Material(boolean solid) {
		this.solid = solid;
	}

	public boolean func_76230_c() { // blocksMovement
		return solid;
	}
}
