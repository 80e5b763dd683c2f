// Stand-in for the game's DifficultyInstance: how hard the game is at a place.
package net.minecraft.world;

public class DifficultyInstance {
	private final float additionalDifficulty;

	/**
	 * Takes the additional difficulty itself; the game derives it from difficulty and times.
	 */
	public DifficultyInstance(float additionalDifficulty) {
		this.additionalDifficulty = additionalDifficulty;
	}

	public float func_180170_c() { // getClampedAdditionalDifficulty
		return additionalDifficulty < 2.0F ? 0.0F : additionalDifficulty > 4.0F ? 1.0F : (additionalDifficulty - 2.0F) / 2.0F;
	}
}
