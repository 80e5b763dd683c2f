// Stand-in for the game's NearestAttackableTargetGoal: the nearest entity of its class within the target distance becomes the mob's target (no line-of-sight check).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.EntityPredicates;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b; // targetClass
	protected LivingEntity field_75309_a; // nearestTarget

	public NearestAttackableTargetGoal(MobEntity owner, Class<T> targetClass, boolean checkSight) {
		super(owner, checkSight);
		this.field_75307_b = targetClass;
	}

	@Override
	public boolean func_75250_a() {
		// Searches on every call; by default the game's goal searches on only about one call in
		// ten.
		double d = func_111175_f();
		field_75309_a = null;
		for (T e : field_75299_d.field_70170_p.func_217357_a(field_75307_b, field_75299_d.func_174813_aQ().func_72314_b(d, 4, d)))
			if (e != field_75299_d && EntityPredicates.field_188444_d.test(e) && (field_75309_a == null || field_75299_d.func_70068_e(e) < field_75299_d.func_70068_e(field_75309_a)))
				field_75309_a = e;
		return field_75309_a != null;
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75309_a);
	}
}
