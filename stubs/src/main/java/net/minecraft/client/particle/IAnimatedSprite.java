// Stand-in for the game's IAnimatedSprite.
package net.minecraft.client.particle;

/**
 * Without the game's methods that pick a sprite by age or at random.
 */
public interface IAnimatedSprite {
}
