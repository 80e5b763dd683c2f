// Stand-in for the game's EntityRayTraceResult.
package net.minecraft.util.math;

public class EntityRayTraceResult extends RayTraceResult {
}
