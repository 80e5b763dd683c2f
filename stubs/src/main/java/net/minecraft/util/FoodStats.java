// Stand-in for the game's FoodStats: a player's food level and saturation.
package net.minecraft.util;

public class FoodStats {
	private int foodLevel = 20;
	private float saturation = 5.0F;

	public int func_75116_a() { // getFoodLevel
		return foodLevel;
	}

	public void func_75114_a(int level) { // setFoodLevel
		this.foodLevel = level;
	}

	public boolean func_75121_c() { // needFood
		return foodLevel < 20;
	}

	public float func_75115_e() { // getSaturationLevel
		return saturation;
	}

	public void func_75122_a(int food, float saturationModifier) { // addStats
		foodLevel = Math.min(food + foodLevel, 20);
		saturation = Math.min(saturation + food * saturationModifier * 2.0F, foodLevel);
	}
}
