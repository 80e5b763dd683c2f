// Stand-in for the game's BiomeAmbience: a biome's colours.
package net.minecraft.world.biome;

public class BiomeAmbience {
	public final int fog, water, waterFog, sky, foliage, grass;

	private BiomeAmbience(Builder b) {
		fog = b.fog;
		water = b.water;
		waterFog = b.waterFog;
		sky = b.sky;
		foliage = b.foliage;
		grass = b.grass;
	}

	public static class Builder {
		int fog, water, waterFog, sky, foliage, grass;

		public Builder func_235239_a_(int color) { // setFogColor
			fog = color;
			return this;
		}

		public Builder func_235246_b_(int color) { // setWaterColor
			water = color;
			return this;
		}

		public Builder func_235248_c_(int color) { // setWaterFogColor
			waterFog = color;
			return this;
		}

		public Builder func_242539_d(int color) { // withSkyColor
			sky = color;
			return this;
		}

		public Builder func_242540_e(int color) { // withFoliageColor
			foliage = color;
			return this;
		}

		public Builder func_242541_f(int color) { // withGrassColor
			grass = color;
			return this;
		}

		public BiomeAmbience func_235238_a_() { // build
			// Unset colours read 0; the game's build throws without fog, water, water fog and sky
			// colours.
			return new BiomeAmbience(this);
		}
	}
}
