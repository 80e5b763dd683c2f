// Stand-in for the game's library DynamicOps.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
