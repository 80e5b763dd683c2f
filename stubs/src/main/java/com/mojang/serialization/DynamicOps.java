// Stand-in for the game's bundled library class DynamicOps.
package com.mojang.serialization;

/**
 * Declares no methods, unlike the library's DynamicOps.
 */
public interface DynamicOps<T> {
}
