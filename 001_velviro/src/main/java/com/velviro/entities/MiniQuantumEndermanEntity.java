/*
 * Defines a small hostile monster that stays tied to the nearest player within range, despawns
 * when it has no such player or after its tick budget runs out, and teleports toward distant
 * non-player targets. Each func_70636_d call finds that player, moves toward them when far away,
 * and sets or clears the target through func_70624_b. That method toggles the synced SCREAMING
 * flag and a speed modifier, while FindPlayerGoal sets AGGRAVATED. The carried block, SCREAMING
 * and AGGRAVATED live in the synced data manager, whose defaults are registered in func_70088_a.
 * The nested goals use the gaze test in shouldAttackPlayer to pick and keep a player target.
 */
package com.velviro.entities;

import com.velviro.VelviRo;
import com.velviro.helper.ProxyHelper;
import com.velviro.init.ModSoundEvents;

import java.util.EnumSet;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class MiniQuantumEndermanEntity extends MonsterEntity  {

	    /**
	     * The fixed UUID lets func_70624_b check for, add and remove the same modifier instance;
	     * ADDITION adds 0.15 to the attribute's value.
	     */
	    private static final UUID ATTACKING_SPEED_BOOST_ID = UUID.fromString("020E0DFB-87AE-4653-9556-831010E291A0");
	    private static final AttributeModifier ATTACKING_SPEED_BOOST = new AttributeModifier(ATTACKING_SPEED_BOOST_ID, "Attacking speed boost", 0.15000000596046448D, AttributeModifier.Operation.ADDITION);
	    /**
	     * Each parameter is registered against this class and needs a default in func_70088_a
	     * before it can be read or set.
	     */
	    private static final DataParameter<Optional<BlockState>> CARRIED_BLOCK = EntityDataManager.func_187226_a(MiniQuantumEndermanEntity.class, DataSerializers.field_187197_g);
	    private static final DataParameter<Boolean> SCREAMING = EntityDataManager.func_187226_a(MiniQuantumEndermanEntity.class, DataSerializers.field_187198_h);
	    private static final DataParameter<Boolean> AGGRAVATED = EntityDataManager.func_187226_a(MiniQuantumEndermanEntity.class, DataSerializers.field_187198_h);
	    /**
	     * Starting at Integer.MIN_VALUE makes the first check in func_226539_l_ pass: MIN_VALUE +
	     * 400 is -2147483248, which any non-negative tick count exceeds.
	     */
	    private int lastScreamTime = Integer.MIN_VALUE;
	    /**
	     * Counts qualifying ticks while a non-player target is more than 16 blocks away; reset
	     * when the target is a player, missing, or reached by teleport.
	     */
	    private int teleportDelay;
	    private boolean isAggressive;
	    /**
	     * Remaining lifetime, decremented once per func_70636_d call; at 0 the death sound plays
	     * and func_70106_y is called.
	     */
	    private int miniCount = 1800;
	    /**
	     * Holds field_70173_aa from the moment a non-null target was set, or 0 after clearing;
	     * func_70619_bc waits 600 ticks past it.
	     */
	    private int targetChangeTime;

	    public MiniQuantumEndermanEntity(EntityType<? extends MiniQuantumEndermanEntity> type, World world) {
	       super(type, world);
	       this.field_70138_W = 1.0F;
	       this.func_184644_a(PathNodeType.WATER, -1.0F);
	    }

	    /**
	     * Goals go into field_70714_bg and target goals into field_70715_bh, each with a priority
	     * number; LookAtGoal and LookRandomlyGoal share priority 8.
	     */
	    @SuppressWarnings("unchecked")
		protected void func_184651_r() {
	      this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
	      this.field_70714_bg.func_75776_a(1, new MiniQuantumEndermanEntity.StareGoal(this));
	      this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
	      this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D, 0.0F));      
	      this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
	      this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
	      this.field_70715_bh.func_75776_a(1, new MiniQuantumEndermanEntity.FindPlayerGoal(this));
	      this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	    }

	    /**
	     * On null it resets the timer, both synced flags and the speed boost; otherwise it records
	     * the tick and sets SCREAMING but leaves AGGRAVATED for FindPlayerGoal to set. The
	     * containment check keeps the boost from being applied twice when the target changes
	     * without being cleared. Super runs last in both cases.
	     */
	    public void func_70624_b(@Nullable LivingEntity target) {
	       ModifiableAttributeInstance iattributeinstance = this.func_110148_a(Attributes.field_233821_d_);
	       if (target == null) {
	          this.targetChangeTime = 0;
	          this.field_70180_af.func_187227_b(SCREAMING, false);
	          this.field_70180_af.func_187227_b(AGGRAVATED, false);
	          iattributeinstance.func_111124_b(ATTACKING_SPEED_BOOST);
	       } else {
	          this.targetChangeTime = this.field_70173_aa;
	          this.field_70180_af.func_187227_b(SCREAMING, true);
	          if (!iattributeinstance.func_180374_a(ATTACKING_SPEED_BOOST)) {
	             iattributeinstance.func_233767_b_(ATTACKING_SPEED_BOOST);
	          }
	       }

	       super.func_70624_b(target);
	    }

	    protected void func_70088_a() {
	       // Super is called first so the parent's parameters are registered before these three
	       // defaults are added.
	       super.func_70088_a();
	       this.field_70180_af.func_187214_a(CARRIED_BLOCK, Optional.empty());
	       this.field_70180_af.func_187214_a(SCREAMING, false);
	       this.field_70180_af.func_187214_a(AGGRAVATED, false);
	    }

	    public void func_226539_l_() {
	       // Rate limit: after a scream at tick 1000 the next can play at tick 1400.
	       // lastScreamTime is updated even when func_174814_R suppresses the sound, so a silent
	       // entity still restarts the window.
	       if (this.field_70173_aa >= this.lastScreamTime + 400) {
	          this.lastScreamTime = this.field_70173_aa;
	          if (!this.func_174814_R()) {
	             this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226280_cw_(), this.func_226281_cx_(), SoundEvents.field_187533_aW, this.func_184176_by(), 2.5F, 1.0F, false);
	          }
	       }

	    }

	    public void func_184206_a(DataParameter<?> key) {
	       // Runs for every changed data parameter, but plays the scream only for SCREAMING, only
	       // while AGGRAVATED is set, and only when field_72995_K is true.
	       if (SCREAMING.equals(key) && this.func_226537_et_() && this.field_70170_p.field_72995_K) {
	          this.func_226539_l_();
	       }

	       super.func_184206_a(key);
	    }

	    /**
	     * (abstract) Protected helper method to write subclass entity data to NBT.
	     */
	    public void func_213281_b(CompoundNBT compound) {
	       // The key is written only for a non-null carried block, so a missing key later means no
	       // block.
	       super.func_213281_b(compound);
	       BlockState blockstate = this.getHeldBlockState();
	       if (blockstate != null) {
	          compound.func_218657_a("carriedBlockState", NBTUtil.func_190009_a(blockstate));
	       }

	    }

	    /**
	     * (abstract) Protected helper method to read subclass entity data from NBT.
	     */
	    public void func_70037_a(CompoundNBT compound) {
	       super.func_70037_a(compound);
	       BlockState blockstate = null;
	       // 10 is the NBT compound tag type. A decoded state whose block is Blocks.field_150350_a
	       // is stored as no block.
	       if (compound.func_150297_b("carriedBlockState", 10)) {
	          blockstate = NBTUtil.func_190008_d(compound.func_74775_l("carriedBlockState"));
	          if (blockstate.func_177230_c() == Blocks.field_150350_a) {
	             blockstate = null;
	          }
	       }

	       // Always called, so loading a compound without the key clears any block set earlier.
	       this.func_195406_b(blockstate);
	    }

	    private boolean shouldAttackPlayer(PlayerEntity player) {
	    	// Index 3 of the armor list is checked against the item form of
	    	// Blocks.field_196625_cS; wearing it rules the player out before any gaze test.
	    	ItemStack itemstack = player.field_71071_by.field_70460_b.get(3);
	       if (itemstack.func_77973_b() == Blocks.field_196625_cS.func_199767_j()) {
	          return false;
	       } else {
	          Vector3d vector3d = player.func_70676_i(1.0F).func_72432_b();
	          Vector3d vector3d1 = new Vector3d(this.func_226277_ct_() - player.func_226277_ct_(), this.func_226280_cw_() - player.func_226280_cw_(), this.func_226281_cx_() - player.func_226281_cx_());
	          double d0 = vector3d1.func_72433_c();
	          vector3d1 = vector3d1.func_72432_b();
	          // d1 is the cosine between the player's look and the direction to this entity's eye
	          // level. The threshold 1 - 0.025/d0 tightens with distance: at 5 blocks it is 0.995,
	          // at 25 blocks 0.999. Only then is func_70685_l consulted.
	          double d1 = vector3d.func_72430_b(vector3d1);
	          return d1 > 1.0D - 0.025D / d0 ? player.func_70685_l(this) : false;
	       }
	    }

	    protected float func_213348_b(Pose pose, EntitySize size) {
	       // Fixed eye height, whatever the pose or size.
	       return 2.55F;
	    }

	    /**
	     * Called to update the entity's position/logic.
	     */
	    public void func_70636_d() {
	       // Looks up the nearest player within the 100.0 range passed.
	       PlayerEntity playerentity = this.field_70170_p.func_217362_a(this, 100.0);
	       if (playerentity != null) {
	          // The sum of absolute coordinate differences is compared with 48. For a player 40
	          // blocks east and 10 above, the sum is 50, so the unscaled difference (40, 10, 0)
	          // goes to func_213293_j.
	          if (Math.abs(playerentity.field_70142_S - this.field_70142_S) + Math.abs(playerentity.field_70137_T - this.field_70137_T) + Math.abs(playerentity.field_70136_U - this.field_70136_U) >= 48) {
	        	  this.func_213293_j(playerentity.field_70142_S - this.field_70142_S, playerentity.field_70137_T - this.field_70137_T, playerentity.field_70136_U - this.field_70136_U);
	          }
	           // Both branches pass the same value, so the player's func_110144_aD result becomes
	           // the target whether or not it passes func_70089_S; a null result clears the
	           // target.
	           if( playerentity.func_110144_aD()!=null && (playerentity.func_110144_aD()).func_70089_S())
	           		{this.func_70624_b(playerentity.func_110144_aD()); }
	           else
	           { this.func_70624_b(playerentity.func_110144_aD()); }
	       }
	       else
	       {
	    	   // The rest of this tick still runs after func_70106_y.
	    	   this.func_70106_y();
	       }

	       if (this.field_70170_p.field_72995_K) {
	    	   // The int casts truncate toward zero, so a coordinate of -3.7 becomes -3, not -4.
	    	   ProxyHelper.spawnPortalEffects(field_70170_p, (int)field_70142_S,(int)field_70137_T, (int)field_70136_U);
	       }

	       // While func_70026_G or func_70027_ad holds, the target is cleared every tick.
	       if (this.func_70026_G() || this.func_70027_ad()) {
	          this.func_70624_b(null);
	          this.isAggressive = false;
	       }

	       if (this.isScreaming() && !this.isAggressive && this.field_70146_Z.nextInt(100) == 0) {
	       }

	       
	       // Reset on every call before super runs.
	       this.field_70703_bu = false;
	       if (this.func_70638_az() != null) {
	          this.func_70625_a(this.func_70638_az(), 100.0F, 100.0F);
	       }

	       if (!this.field_70170_p.field_72995_K && this.func_70089_S()) {
	          if (this.func_70638_az() != null) {
	             if (this.func_70638_az() instanceof PlayerEntity) {
	                this.teleportDelay = 0;
	             } else if (this.func_70638_az().func_70068_e(this) > 256.0D && this.teleportDelay++ >= 60 && this.teleportToEntity(this.func_70638_az())) {
	                this.teleportDelay = 0;
	             }
	          } else {
	             this.teleportDelay = 0;
	          }
	       }
	       // The mini enderman only lives for a limited number of ticks
	       miniCount--;
	       // When the count reaches zero it keeps going negative if ticking continues, so this
	       // branch fires again on later calls.
	       if(miniCount<=0)
	       {
	    	   this.field_70170_p.func_184148_a(null, this.field_70142_S, this.field_70137_T, this.field_70136_U, ModSoundEvents.mqedeath,
	                SoundCategory.HOSTILE, 0.8F, 1.0F);
	    	   this.func_70106_y();
	       }
	       // The nearest player is never kept as target past this point, even though an earlier
	       // call in this tick may have just set it.
	       if(this.func_70638_az()==playerentity)
	       {
	    	   func_70624_b(null);
	       }
	       // Super runs after all the target and motion changes above, so it sees this tick's
	       // final state.
	       super.func_70636_d();
	       
	    }

	    /**
	     * Teleport the enderman towards the given entity
	     */
	    protected boolean teleportToEntity(Entity target) {
	       // The vector points from the target toward this entity and is normalized. Moving 16
	       // units against it, plus jitter of up to ±4 horizontally and -8 to +7 vertically, lands
	       // closer to the target. With the target due east, the x component is -1, so d1 is own x
	       // plus jitter plus 16.
	       Vector3d vector3d = new Vector3d(this.field_70142_S - target.field_70142_S, this.func_174813_aQ().field_72338_b + (double)(this.func_213302_cg() / 2.0F) - target.field_70137_T + (double)target.func_70047_e(), this.field_70136_U - target.field_70136_U);
	       vector3d = vector3d.func_72432_b();
	       double d0 = 16.0D;
	       double d1 = this.field_70142_S + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - vector3d.field_72450_a * d0;
	       double d2 = this.field_70137_T + (double)(this.field_70146_Z.nextInt(16) - 8) - vector3d.field_72448_b * d0;
	       double d3 = this.field_70136_U + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - vector3d.field_72449_c * d0;
	       return this.teleportTo(d1, d2, d3);
	    }

	    /**
	     * Teleport the enderman
	     */
	    private boolean teleportTo(double x, double y, double z) {
	       // Scans down from the requested point while y is above 0 and the block's material fails
	       // func_76230_c, which finds the first block that passes below the point.
	       BlockPos.Mutable blockpos$mutable = new BlockPos.Mutable(x, y, z);

	       while(blockpos$mutable.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(blockpos$mutable).func_185904_a().func_76230_c()) {
	          blockpos$mutable.func_189536_c(Direction.DOWN);
	       }

	       BlockState blockstate = this.field_70170_p.func_180495_p(blockpos$mutable);
	       boolean flag = blockstate.func_185904_a().func_76230_c();
	       boolean flag1 = blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a);
	       // The landing block must pass func_76230_c and must not hold fluid tagged
	       // field_206959_a; otherwise no event is posted and false is returned.
	       if (flag && !flag1) {
	          EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
	          // A cancelled event aborts the teleport. Otherwise the event's coordinates, which
	          // listeners may change, replace x, y and z.
	          if (MinecraftForge.EVENT_BUS.post(event)) return false;
	          boolean flag2 = this.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
	          if (flag2) {
	        	  // One sound plays at the previous position (field_70169_q, field_70167_r,
	        	  // field_70166_s) and one at the new position.
	        	  this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, SoundEvents.field_187534_aX, this.func_184176_by(), 1.0F, 1.0F);
	             this.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
	          }

	          return flag2;
	       } else {
	          return false;
	       }
	    }

	    /**
	     * Returns the sound this mob makes while it's alive.
	     */
	    
	    protected SoundEvent func_184639_G() {
	       return ModSoundEvents.mqeidle;
	    }

	    /**
	     * Returns the sound this mob makes when it is hurt.
	     */
	    
	    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
	       return ModSoundEvents.mqehit;
	    }

	    /**
	     * Returns the sound this mob makes on death.
	     */
	    
	    protected SoundEvent func_184615_bR() {
	       return ModSoundEvents.mqedeath;
	    }

	    protected Item getDropItem() {
	       return VelviRo.NUGGET_ENDER.get();
	    }
	    
	    protected void dropFewItems(boolean recentlyHit, int looting) {
	       // Drops one nugget, whatever the looting level or whether the entity was hit recently.
	       this.func_199702_a(VelviRo.NUGGET_ENDER.get(), 1);
	    }

	    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	       // Extra drops come after the parent's: one nugget, then the carried block's block if
	       // one is held.
	       super.func_213333_a(source, looting, recentlyHit);
	       this.dropFewItems(recentlyHit, looting);
	       BlockState blockstate = this.getHeldBlockState();
	       if (blockstate != null) {
	    	   this.func_199703_a(blockstate.func_177230_c());
	       }

	    }

	    public void func_195406_b(@Nullable BlockState state) {
	       // Stores null as an empty Optional, and getHeldBlockState turns empty back into null.
	       this.field_70180_af.func_187227_b(CARRIED_BLOCK, Optional.ofNullable(state));
	    }

	    @Nullable
	    public BlockState getHeldBlockState() {
	       return this.field_70180_af.func_187225_a(CARRIED_BLOCK).orElse(null);
	    }

	    public boolean func_70097_a(DamageSource source, float amount) {
	       // Returns false only for sources func_180431_b accepts. Otherwise it returns true
	       // without calling super or changing any state in the shown code.
	       if (this.func_180431_b(source)) {
	          return false;
	       } else {
	          return true;
	       }
	    }

	    public boolean isScreaming() {
	       return this.field_70180_af.func_187225_a(SCREAMING);
	    }

	    public boolean func_226537_et_() {
	       return this.field_70180_af.func_187225_a(AGGRAVATED);
	    }

	    public void func_226538_eu_() {
	       this.field_70180_af.func_187227_b(AGGRAVATED, true);
	    }

	    public boolean func_230270_dK_() {
	       return true;
	    }

	    protected void func_70619_bc() {
	       // Only after 600 ticks since the target was set; a cleared target leaves
	       // targetChangeTime at 0, so this applies from tick 600 on.
	       if (this.field_70170_p.func_72935_r() && this.field_70173_aa >= this.targetChangeTime + 600) {
	          float f = this.func_70013_c();
	          // The chance per call is (f - 0.4) * 2 / 30: at brightness 1.0 that is 1.2/30, or
	          // 4%, and at 0.6 it is about 1.3%.
	          if (f > 0.5F && this.field_70170_p.func_226660_f_(this.func_233580_cy_()) && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F) {
	             this.func_70624_b(null);
	          }
	       }

	       super.func_70619_bc();
	    }

	    /**
	     * Picks a player through the gaze predicate, waits five ticks, then passes that player to
	     * the parent goal as the target. While a target is held, it teleports toward it when the
	     * player is not staring and is more than 16 blocks away for over 30 ticks.
	     */
	    static class FindPlayerGoal extends NearestAttackableTargetGoal<PlayerEntity> {
	       private final MiniQuantumEndermanEntity enderman;
	       private PlayerEntity player;
	       private int aggroTime;
	       private int teleportTime;
	       private final EntityPredicate findPredicate;
	       private final EntityPredicate keepPredicate = new EntityPredicate().func_221014_c();

	       public FindPlayerGoal(MiniQuantumEndermanEntity endermanIn) {
	          super(endermanIn, PlayerEntity.class, false);
	          this.enderman = endermanIn;
	          // The search range comes from func_111175_f, and candidates must pass
	          // shouldAttackPlayer.
	          this.findPredicate = (new EntityPredicate()).func_221013_a(this.func_111175_f()).func_221012_a((entity) -> {
	             return endermanIn.shouldAttackPlayer((PlayerEntity)entity);
	          });
	       }

	       public boolean func_75250_a() {
	          this.player = this.enderman.field_70170_p.func_217370_a(this.findPredicate, this.enderman);
	          return this.player != null;
	       }

	       public void func_75249_e() {
	          this.aggroTime = 5;
	          this.teleportTime = 0;
	          // Starting the goal sets AGGRAVATED, which lets the SCREAMING change play the
	          // scream.
	          this.enderman.func_226538_eu_();
	       }

	       public void func_75251_c() {
	          this.player = null;
	          super.func_75251_c();
	       }

	       public boolean func_75253_b() {
	          // While a player is still pending, the goal stops as soon as the gaze test fails.
	          if (this.player != null) {
	             if (!this.enderman.shouldAttackPlayer(this.player)) {
	                return false;
	             } else {
	                this.enderman.func_70625_a(this.player, 10.0F, 10.0F);
	                return true;
	             }
	          } else {
	             // With no pending player, a target that passes keepPredicate keeps the goal
	             // running; otherwise the parent decides.
	             return this.field_75309_a != null && this.keepPredicate.func_221015_a(this.enderman, this.field_75309_a) ? true : super.func_75253_b();
	          }
	       }

	       public void func_75246_d() {
	          if (this.player != null) {
	             // Pre-decrement from 5 gives 4, 3, 2, 1, 0, so the handoff happens on the fifth
	             // tick. super.func_75249_e is then called directly to run the parent's start
	             // logic for the new target.
	             if (--this.aggroTime <= 0) {
	                this.field_75309_a = this.player;
	                this.player = null;
	                super.func_75249_e();
	             }
	          } else {
	             // Skipped while func_184218_aH is true. A staring player resets teleportTime;
	             // otherwise the 16-block distance check and the post-increment give the first
	             // attempt on the 31st qualifying tick.
	             if (this.field_75309_a != null && !this.enderman.func_184218_aH()) {
	                if (this.enderman.shouldAttackPlayer((PlayerEntity)this.field_75309_a)) {
	                   this.teleportTime = 0;
	                } else if (this.field_75309_a.func_70068_e(this.enderman) > 256.0D && this.teleportTime++ >= 30 && this.enderman.teleportToEntity(this.field_75309_a)) {
	                   this.teleportTime = 0;
	                }
	             }

	             super.func_75246_d();
	          }

	       }
	    }

	    /**
	     * Claims JUMP and MOVE while the targeted player is within 16 blocks and passes
	     * shouldAttackPlayer. It calls func_75499_g on its navigator once at start and aims the
	     * look helper at the player's eye level each tick.
	     */
	    static class StareGoal extends Goal {
	       private final MiniQuantumEndermanEntity enderman;
	       private LivingEntity targetPlayer;

	       public StareGoal(MiniQuantumEndermanEntity endermanIn) {
	          this.enderman = endermanIn;
	          this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
	       }

	       public boolean func_75250_a() {
	          this.targetPlayer = this.enderman.func_70638_az();
	          if (!(this.targetPlayer instanceof PlayerEntity)) {
	             return false;
	          } else {
	             double d0 = this.targetPlayer.func_70068_e(this.enderman);
	             return d0 > 256.0D ? false : this.enderman.shouldAttackPlayer((PlayerEntity)this.targetPlayer);
	          }
	       }

	       public void func_75249_e() {
	          this.enderman.func_70661_as().func_75499_g();
	       }

	       public void func_75246_d() {
	          this.enderman.func_70671_ap().func_220679_a(this.targetPlayer.func_226277_ct_(), this.targetPlayer.func_226280_cw_(), this.targetPlayer.func_226281_cx_());
	       }
	    }
	}
