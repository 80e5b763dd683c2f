// Stand-in for the game's LivingEntity: health, equipment, attributes from its type's base values
// and the modifiers applied and worn, and active effects that tick down and expire. Damage posts
// the loader's attack and hurt events. A jump asked for while on the ground sets its upward motion.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
	private final NonNullList<ItemStack> hands = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> armor = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	protected final Map<Attribute, Double> baseValues = new HashMap<>();
	private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
	private float health;
	public int field_70172_ad; // hurtResistantTime
	public float field_70759_as; // rotationYawHead
	public float field_70761_aq; // renderYawOffset
	public float field_70702_br; // moveStrafing
	public float field_191988_bg; // moveForward
	protected boolean field_70703_bu; // isJumping
	private float aiMoveSpeed;
	private LivingEntity lastAttacked;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private Hand activeHand = Hand.MAIN_HAND;
	private int activeItemStackUseCount;

	public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.health = (float) func_110148_a(Attributes.field_233818_a_).func_111125_b();
	}

	/** The attribute's instance: its base from the type's attribute map, else the attribute's default. */
	@SuppressWarnings("unchecked")
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) { // getAttribute
		// Any attribute gets an instance here, from the type's map or else its default, where the
		// game gives null for an attribute missing from the type's map; worn modifiers are read
		// afresh on each value query.
		return attributes.computeIfAbsent(attribute, a -> {
			AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_((EntityType<? extends LivingEntity>) func_200600_R());
			Double base = map == null ? null : map.getBase(a);
			if (base == null)
				base = baseValues.getOrDefault(a, a.func_111110_b());
			return new ModifiableAttributeInstance(a, base, () -> {
				List<AttributeModifier> worn = new ArrayList<>();
				for (EquipmentSlotType slot : EquipmentSlotType.values())
					worn.addAll(func_184582_a(slot).func_111283_C(slot).get(a));
				return worn;
			});
		});
	}

	/** Death as the game handles it: drops are gathered and posted, then the experience for a player killer. */
	public void func_70645_a(DamageSource source) { // onDeath
		List<ItemEntity> drops = new ArrayList<>();
		captureDrops(drops);
		func_213345_d(source);
		captureDrops(null);
		if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops)))
			drops.forEach(field_70170_p::func_217376_c);
		if (source.func_76346_g() instanceof PlayerEntity killer)
			MinecraftForge.EVENT_BUS.post(new LivingExperienceDropEvent(this, killer, func_70693_a(killer)));
	}

	/**
	 * Drops nothing here, where the game rolls the entity's loot table.
	 */
	protected void func_213345_d(DamageSource source) { // dropLoot
	}

	protected int func_70693_a(PlayerEntity player) { // getExperiencePoints
		return 0;
	}

	/**
	 * Null here, as is the death sound, so the entity stays silent when hurt or killed, unlike the
	 * game, whose defaults are the generic hurt and death sounds.
	 */
	protected SoundEvent func_184601_bQ(DamageSource source) { // getHurtSound
		return null;
	}

	protected SoundEvent func_184615_bR() { // getDeathSound
		return null;
	}

	protected float func_70599_aP() { // getSoundVolume
		return 1.0F;
	}

	protected float func_70647_i() { // getSoundPitch
		return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F;
	}

	private void sound(SoundEvent sound) {
		// Plays at pitch 1 here, where the game plays hurt and death sounds at getSoundPitch.
		if (sound != null && !func_174814_R())
			field_70170_p.func_184148_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), sound, func_184176_by(), func_70599_aP(), 1.0F);
	}

	public boolean func_70631_g_() { // isChild
		return false;
	}

	/**
	 * Always false here, where the game reports sleeping while a bed position is set.
	 */
	public boolean func_70608_bn() { // isSleeping
		return false;
	}

	public boolean func_184587_cr() { // isHandActive
		return !activeItemStack.func_190926_b();
	}

	/** Starts using the stack in that hand, for as long as its item says. */
	public void func_184598_c(Hand hand) { // setActiveHand
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !func_184587_cr()) {
			activeItemStack = stack;
			activeHand = hand;
			activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
		}
	}

	/** One tick of use: when the time is up, the item's use finishes; a stack no longer held stops it. */
	protected void func_184608_ct() { // updateActiveHand
		if (!func_184587_cr())
			return;
		if (func_184586_b(activeHand) != activeItemStack)
			activeItemStack = ItemStack.field_190927_a;
		else if (--activeItemStackUseCount <= 0 && !field_70170_p.field_72995_K) {
			ItemStack left = activeItemStack.func_77973_b().func_77654_b(activeItemStack, field_70170_p, this);
			if (left != activeItemStack)
				func_184611_a(activeHand, left);
			activeItemStack = ItemStack.field_190927_a;
		}
	}

	public boolean func_70613_aW() { // isServerWorld
		return !field_70170_p.field_72995_K;
	}

	public LivingEntity func_110144_aD() { // getLastAttackedEntity
		return lastAttacked;
	}

	public void func_130011_c(Entity entity) { // setLastAttackedEntity
		lastAttacked = entity instanceof LivingEntity l ? l : null;
	}

	public boolean func_70685_l(Entity entity) { // canEntityBeSeen
		// Only compares worlds here, where the game also traces a ray for blocks in the way.
		return entity.field_70170_p == field_70170_p;
	}

	public void func_70659_e(float speed) { // setAIMoveSpeed
		this.aiMoveSpeed = speed;
	}

	public void func_191989_p(float forward) { // setMoveForward
		this.field_191988_bg = forward;
	}

	protected float func_175134_bD() { // getJumpUpwardsMotion
		return 0.42F;
	}

	protected void func_70664_aZ() { // jump
		func_213293_j(func_213322_ci().field_72450_a, func_175134_bD(), func_213322_ci().field_72449_c);
	}

	public void func_70637_d(boolean jumping) { // setJumping
		this.field_70703_bu = jumping;
	}

	/** Moves the entity there; no check for room, as no physics is kept. */
	public boolean func_213373_a(double x, double y, double z, boolean particles) { // attemptTeleport
		func_70107_b(x, y, z);
		return true;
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
		return func_110148_a(attribute).func_111126_e();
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
		// Prints a line here, where the game sends the item-break status to clients.
		System.out.println("[sound] entity.item.break (" + func_200200_C_().getString() + "'s " + slot.name().toLowerCase() + ")");
	}

	public void func_213334_d(Hand hand) { // sendBreakAnimation
		func_213361_c(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	/** Adds the effect, or merges it into the one already active (a stronger or longer one wins). */
	public boolean func_195064_c(EffectInstance effect) { // addPotionEffect
		// Never refuses an effect here, where the game returns false for one the entity cannot
		// take.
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

	/** Damage as the game deals it: the attack event, then the hurt event, then the health loss. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Armor, resistance and absorption never reduce the amount here, and any hit while
		// hurtResistantTime is above 10 is refused, where the game still deals the part above the
		// last hit.
		if (field_70170_p.field_72995_K || health <= 0 || field_70172_ad > 10 || source.func_76347_k() && func_70644_a(Effects.field_76426_n))
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		field_70172_ad = 20;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return false;
		if (source.func_76346_g() instanceof LivingEntity attacker)
			attacker.func_130011_c(this);
		func_70606_j(health - hurt.getAmount());
		sound(health <= 0 ? func_184615_bR() : func_184601_bQ(source));
		if (health <= 0) {
			func_70645_a(source);
			func_70106_y();
		}
		return true;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_184608_ct();
		func_70636_d();
	}

	public void func_70636_d() { // livingTick
		if (!field_70170_p.field_72995_K)
			func_70626_be();
		if (field_70703_bu && field_70122_E)
			func_70664_aZ();
	}

	protected void func_70626_be() { // updateEntityActionState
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
