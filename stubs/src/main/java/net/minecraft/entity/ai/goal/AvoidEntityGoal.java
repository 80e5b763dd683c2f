// Stand-in for the game's AvoidEntityGoal: it runs while an entity to avoid is within reach (a way off is taken as found; no pathfinding).
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final CreatureEntity field_75380_a; // entity
	protected T field_75376_d; // avoidTarget
	private final Class<T> classToAvoid;
	private final float avoidDistance;
	private final Predicate<LivingEntity> predicate;

	public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed, Predicate<LivingEntity> predicate) {
		this.field_75380_a = entity;
		this.classToAvoid = classToAvoid;
		this.avoidDistance = avoidDistance;
		this.predicate = predicate;
	}

	@Override
	public boolean func_75250_a() {
		field_75376_d = null;
		for (T e : field_75380_a.field_70170_p.func_217357_a(classToAvoid, field_75380_a.func_174813_aQ().func_72314_b(avoidDistance, 3, avoidDistance)))
			if (e != field_75380_a && predicate.test(e) && (field_75376_d == null || field_75380_a.func_70068_e(e) < field_75380_a.func_70068_e(field_75376_d)))
				field_75376_d = e;
		// Any match starts the goal here; the game's goal also needs a path away, and this one
		// never flees or uses the two speeds.
		return field_75376_d != null;
	}
}
