// Stand-in for the game's TurtleEntity.
package net.minecraft.entity.passive;

import java.util.function.Predicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class TurtleEntity extends AnimalEntity {
	public static final Predicate<LivingEntity> field_203029_bx = e -> e.func_70631_g_() && !e.func_70090_H(); // TARGET_DRY_BABY

	public TurtleEntity(EntityType<? extends TurtleEntity> type, World world) {
		super(type, world);
	}
}
