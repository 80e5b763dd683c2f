// Stand-in for the game's Brain: a mob's memories; none are kept here.
package net.minecraft.entity.ai.brain;

public class Brain<E> {
}
