// Stand-in for the game's MobEntity: its goals, target, controllers and navigator, run in its tick;
// right-clicks, melee hits, its ambient sound, and its equipment drops by chance.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import com.mojang.serialization.Dynamic;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.brain.Brain;
import net.minecraft.entity.ai.controller.JumpController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector(); // goalSelector
	public final GoalSelector field_70715_bh = new GoalSelector(); // targetSelector
	protected MovementController field_70765_h; // moveController
	protected final JumpController field_70767_i; // jumpController
	private final LookController lookController;
	protected final PathNavigator field_70699_by; // navigator
	public int field_70728_aV; // experienceValue
	private final Map<PathNodeType, Float> pathPriority = new EnumMap<>(PathNodeType.class);
	private LivingEntity attackTarget;
	private boolean canPickUpLoot, aggroed;
	private int livingSoundTime;
	private final float[] dropChances = { 0.085F, 0.085F, 0.085F, 0.085F, 0.085F, 0.085F };
	protected Brain<?> field_213378_br; // brain

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		this.field_70765_h = new MovementController(this);
		this.field_70767_i = new JumpController(this);
		this.lookController = new LookController(this);
		this.field_70699_by = new GroundPathNavigator(this, world);
		func_184651_r();
	}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() { // func_233666_p_ (mob attributes)
		return new AttributeModifierMap.MutableAttribute().func_233815_a_(Attributes.field_233818_a_, 20).func_233815_a_(Attributes.field_233820_c_, 0)
				.func_233815_a_(Attributes.field_233821_d_, 0.7).func_233815_a_(Attributes.field_233819_b_, 16);
	}

	protected boolean func_225511_J_() { // isDespawnPeaceful
		return false;
	}

	protected ResourceLocation func_184647_J() { // getLootTable
		ResourceLocation id = func_200600_R().getRegistryName();
		return new ResourceLocation(id.func_110624_b(), "entities/" + id.func_110623_a());
	}

	public int func_70646_bf() { // getVerticalFaceSpeed
		return 40;
	}

	protected void func_184651_r() { // registerGoals
	}

	@Override
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		// Goes straight to getEntityInteractionResult here, where the game first deals with a held
		// lead.
		return func_230254_b_(player, hand);
	}

	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) { // getEntityInteractionResult
		return ActionResultType.PASS;
	}

	/** A melee hit: the target takes this mob's attack damage, with the mob as source. */
	public boolean func_70652_k(Entity target) { // attackEntityAsMob
		// No knockback, enchantment damage or fire aspect is applied here and the last-attacked
		// entity is left unset, all of which the game does on a hit.
		return target.func_70097_a(DamageSource.func_76358_a(this), (float) func_233637_b_(Attributes.field_233823_f_));
	}

	/** Now and then (more likely the longer it was quiet) the mob plays its ambient sound. */
	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (func_70089_S() && field_70146_Z.nextInt(1000) < livingSoundTime++) {
			livingSoundTime = -80;
			SoundEvent sound = func_184639_G();
			if (sound != null)
				func_184185_a(sound, func_70599_aP(), func_70647_i());
		}
	}

	protected SoundEvent func_184639_G() { // getAmbientSound
		return null;
	}

	public LivingEntity func_70638_az() { // getAttackTarget
		return attackTarget;
	}

	public void func_70624_b(LivingEntity target) { // setAttackTarget
		this.attackTarget = target;
	}

	public MovementController func_70605_aq() { // getMoveHelper
		return field_70765_h;
	}

	public JumpController func_70683_ar() { // getJumpController
		return field_70767_i;
	}

	public LookController func_70671_ap() { // getLookController
		return lookController;
	}

	public PathNavigator func_70661_as() { // getNavigator
		return field_70699_by;
	}

	public void func_184644_a(PathNodeType type, float priority) { // setPathPriority
		pathPriority.put(type, priority);
	}

	public void func_98053_h(boolean canPickUpLoot) { // setCanPickUpLoot
		this.canPickUpLoot = canPickUpLoot;
	}

	public void func_213395_q(boolean aggroed) { // setAggroed
		this.aggroed = aggroed;
	}

	protected Brain<?> func_213364_a(Dynamic<?> dynamic) { // createBrain
		return new Brain<>();
	}

	/** Turns to face the entity, by at most the given degrees each way. */
	public void func_70625_a(Entity entity, float maxYaw, float maxPitch) { // faceEntity
		double dx = entity.func_226277_ct_() - func_226277_ct_(), dz = entity.func_226281_cx_() - func_226281_cx_();
		double dy = entity.func_226280_cw_() - func_226280_cw_();
		float yaw = (float) (Math.atan2(dz, dx) * (180F / Math.PI)) - 90.0F;
		float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180F / Math.PI));
		field_70177_z = turn(field_70177_z, yaw, maxYaw);
		field_70125_A = turn(field_70125_A, pitch, maxPitch);
	}

	private static float turn(float from, float to, float max) {
		float d = ((to - from) % 360 + 540) % 360 - 180;
		return from + Math.max(-max, Math.min(max, d));
	}

	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData data, CompoundNBT tag) { // onInitialSpawn
		return data;
	}

	@Override
	protected void func_70626_be() {
		// Neither the navigator nor the look controller is ticked here, though the game ticks both
		// on every update.
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
		func_70619_bc();
		field_70765_h.func_75641_c();
		field_70767_i.func_75661_b();
	}

	@Override
	protected void func_213345_d(DamageSource source) {
		func_213333_a(source, 0, true);
	}

	@Override
	protected int func_70693_a(PlayerEntity player) {
		return field_70728_aV;
	}

	protected void func_70619_bc() { // updateAITasks
	}

	public void func_184642_a(EquipmentSlotType slot, float chance) { // setDropChance
		dropChances[slot.ordinal()] = chance;
	}

	/** Held and worn items drop by their chances (above 1: always). */
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) { // dropSpecialItems
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ItemStack stack = func_184582_a(slot);
			float chance = dropChances[slot.ordinal()];
			// A dropped item keeps full durability and vanishing curses are ignored here, where
			// the game damages it at random unless its chance is above 1 and never drops an item
			// cursed with vanishing.
			if (!stack.func_190926_b() && (recentlyHit || chance > 1.0F) && field_70146_Z.nextFloat() - looting * 0.01F < chance) {
				func_70099_a(stack, 0.0F);
				func_184201_a(slot, ItemStack.field_190927_a);
			}
		}
	}
}
