// Stand-in for the game's EntityRayTraceResult.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class EntityRayTraceResult extends RayTraceResult {
	private final Entity entity;

	public EntityRayTraceResult(Entity entity) {
		super(entity.func_213303_ch());
		this.entity = entity;
	}

	public Entity func_216348_a() { // getEntity
		return entity;
	}

	@Override
	public RayTraceResult.Type func_216346_c() {
		return Type.ENTITY;
	}
}
