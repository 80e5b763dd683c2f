/*
 * Builds attribute sets for eight mod entity types and puts each one into
 * GlobalEntityTypeAttributes. Every entry starts from the MobEntity.func_233666_p_ builder,
 * overrides values with func_233815_a_ and finishes with func_233813_a_. Each VelviRo constant is
 * read through get() on a RegistryObject, so registerAttributes must run after those entity types
 * are registered.
 */
package com.velviro.init;

import com.velviro.VelviRo;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;

public class AttributeRegistry {

   public static void registerAttributes() {
	// The anvil and bed pets are the only entries that also set field_233820_c_, both to 1; apart
	// from that they differ only in field_233821_d_, 0.8 against 0.6.
	GlobalEntityTypeAttributes.put(
			VelviRo.ANVIL_PET_ENTITY.get(), MobEntity.func_233666_p_()
			.func_233815_a_(Attributes.field_233818_a_, 200)
			.func_233815_a_(Attributes.field_233821_d_, 0.8f)
			.func_233815_a_(Attributes.field_233819_b_, 48)
			.func_233815_a_(Attributes.field_233820_c_, 1)
			.func_233815_a_(Attributes.field_233823_f_, 0)
			.func_233813_a_()
	);
	
	GlobalEntityTypeAttributes.put(VelviRo.BED_PET_ENTITY.get(),
			MobEntity.func_233666_p_()
			.func_233815_a_(Attributes.field_233818_a_, 200)
			.func_233815_a_(Attributes.field_233821_d_, 0.6f)
			.func_233815_a_(Attributes.field_233819_b_, 48)
			.func_233815_a_(Attributes.field_233820_c_, 1)
			.func_233815_a_(Attributes.field_233823_f_, 0)
			.func_233813_a_()
	);
	
	// This and the next two entries share field_233818_a_ 20, field_233819_b_ 48 and
	// field_233823_f_ 0, differing only in field_233821_d_ (0.5, 0.5, then 0.8).
	GlobalEntityTypeAttributes.put(VelviRo.BILL_GATES_ENTITY.get(),
			MobEntity.func_233666_p_()
			.func_233815_a_(Attributes.field_233818_a_, 20)
			.func_233815_a_(Attributes.field_233821_d_, 0.5f)
			.func_233815_a_(Attributes.field_233819_b_, 48)
			.func_233815_a_(Attributes.field_233823_f_, 0)
			.func_233813_a_()
	);

	GlobalEntityTypeAttributes.put(
			VelviRo.SATYA_NADELLA_ENTITY.get(),
			MobEntity.func_233666_p_()
			.func_233815_a_(Attributes.field_233818_a_, 20)
			.func_233815_a_(Attributes.field_233821_d_, 0.5f)
			.func_233815_a_(Attributes.field_233819_b_, 48)
			.func_233815_a_(Attributes.field_233823_f_, 0)
			.func_233813_a_()
	);

	GlobalEntityTypeAttributes.put(
			VelviRo.STEVE_BALLMER_ENTITY.get(),
			MobEntity.func_233666_p_()
			.func_233815_a_(Attributes.field_233818_a_, 20)
			.func_233815_a_(Attributes.field_233821_d_, 0.8f)
			.func_233815_a_(Attributes.field_233819_b_, 48)
			.func_233815_a_(Attributes.field_233823_f_, 0)
			.func_233813_a_()
	);

	// The Siamese entry has the lowest field_233818_a_ in this method, 10, and sets
	// field_233823_f_ to 6.
	GlobalEntityTypeAttributes.put(VelviRo.SIAMESE_ENTITY.get(),
			MobEntity.func_233666_p_()
			.func_233815_a_(Attributes.field_233818_a_, 10)
			.func_233815_a_(Attributes.field_233821_d_, 0.4f)
			.func_233815_a_(Attributes.field_233819_b_, 48)
			.func_233815_a_(Attributes.field_233823_f_, 6)
			.func_233813_a_()
	);

	// The last two entries raise field_233819_b_ from 48 to 64 and field_233818_a_ to 40; they
	// differ in field_233821_d_ (0.25 against 0.3) and field_233823_f_ (6 against 10).
	GlobalEntityTypeAttributes.put(
			VelviRo.MINI_QB_ENTITY.get(),
			MobEntity.func_233666_p_()
			.func_233815_a_(Attributes.field_233818_a_, 40)
			.func_233815_a_(Attributes.field_233821_d_, 0.25f)
			.func_233815_a_(Attributes.field_233819_b_, 64)
			.func_233815_a_(Attributes.field_233823_f_, 6)
			.func_233813_a_()
	);

	GlobalEntityTypeAttributes.put(
			VelviRo.MINI_QE_ENTITY.get(),
			MobEntity.func_233666_p_()
			.func_233815_a_(Attributes.field_233818_a_, 40)
			.func_233815_a_(Attributes.field_233821_d_, 0.3f)
			.func_233815_a_(Attributes.field_233819_b_, 64)
			.func_233815_a_(Attributes.field_233823_f_, 10)
			.func_233813_a_()
	);
   }
}
