// Stand-in for the game's LivingEntity: health, equipment, attributes from base values and the
// modifiers of what it wears and holds, and active effects that tick down and expire.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
	private final NonNullList<ItemStack> hands = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> armor = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	protected final Map<Attribute, Double> baseValues = new HashMap<>();
	private float health;
	public int field_70172_ad; // hurtResistantTime

	public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.health = (float) Attributes.field_233818_a_.func_111110_b();
	}

	public Random func_70681_au() { // getRNG
		return field_70146_Z;
	}

	public float func_110143_aJ() { // getHealth
		return health;
	}

	public void func_70606_j(float health) { // setHealth
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() { // getMaxHealth
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	public double func_233637_b_(Attribute attribute) { // getAttributeValue
		double base = baseValues.getOrDefault(attribute, attribute.func_111110_b());
		double add = 0, multBase = 0, multTotal = 1;
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			for (AttributeModifier m : func_184582_a(slot).func_111283_C(slot).get(attribute))
				switch (m.func_220375_c()) {
				case ADDITION -> add += m.func_111164_d();
				case MULTIPLY_BASE -> multBase += m.func_111164_d();
				case MULTIPLY_TOTAL -> multTotal *= 1 + m.func_111164_d();
				}
		double value = base + add;
		return attribute.func_111109_a((value + value * multBase) * multTotal);
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) { // getItemStackFromSlot
		return (slot.func_188453_a() == EquipmentSlotType.Group.HAND ? hands : armor).get(slot.func_188454_b());
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { // setItemStackToSlot
		(slot.func_188453_a() == EquipmentSlotType.Group.HAND ? hands : armor).set(slot.func_188454_b(), stack);
	}

	public ItemStack func_184586_b(Hand hand) { // getHeldItem
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) { // setHeldItem
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() { // getHeldItemMainhand
		return func_184586_b(Hand.MAIN_HAND);
	}

	public ItemStack func_184592_cb() { // getHeldItemOffhand
		return func_184586_b(Hand.OFF_HAND);
	}

	public void func_213361_c(EquipmentSlotType slot) { // sendBreakAnimation
		System.out.println("[sound] entity.item.break (" + func_200200_C_().getString() + "'s " + slot.name().toLowerCase() + ")");
	}

	public void func_213334_d(Hand hand) { // sendBreakAnimation
		func_213361_c(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	/** Adds the effect, or merges it into the one already active (a stronger or longer one wins). */
	public boolean func_195064_c(EffectInstance effect) { // addPotionEffect
		EffectInstance old = activePotions.get(effect.func_188419_a());
		if (old == null)
			activePotions.put(effect.func_188419_a(), new EffectInstance(effect.func_188419_a(), effect.func_76459_b(), effect.func_76458_c(),
					effect.func_82720_e(), effect.func_188418_e()));
		else
			old.func_199308_a(effect);
		return true;
	}

	public EffectInstance func_70660_b(Effect effect) { // getActivePotionEffect
		return activePotions.get(effect);
	}

	public boolean func_70644_a(Effect effect) { // isPotionActive
		return activePotions.containsKey(effect);
	}

	public Collection<EffectInstance> func_70651_bq() { // getActivePotionEffects
		return activePotions.values();
	}

	public boolean func_195063_d(Effect effect) { // removePotionEffect
		return activePotions.remove(effect) != null;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || health <= 0 || field_70172_ad > 10 || source.func_76347_k() && func_70644_a(Effects.field_76426_n))
			return false;
		field_70172_ad = 20;
		func_70606_j(health - amount);
		if (health <= 0)
			func_70106_y();
		return true;
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (field_70172_ad > 0)
			field_70172_ad--;
		if (!field_70170_p.field_72995_K)
			activePotions.values().removeIf(e -> !e.func_76455_a(this));
	}
}
