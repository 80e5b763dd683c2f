// Stand-in for the game's IMob.
package net.minecraft.entity.monster;

public interface IMob {
}
