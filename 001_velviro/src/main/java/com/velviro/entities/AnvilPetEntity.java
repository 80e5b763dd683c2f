/*
 * Runs a hopping mob whose size is a synced integer that sets its hitbox, eye height, sound volume
 * and field_70728_aV. It can also carry a synced owner UUID, and both values are saved to and
 * restored from NBT. Each func_70071_h_ call eases a squish value, updates a landing sound and
 * counts down a 2400-call lifetime that ends with func_70106_y. Right-clicking it with the
 * config-selected item takes 30 damage off qualifying damaged stacks and can consume one item. The
 * goals steer only by calling setDirection or setSpeed on MoveHelperController, which turns the
 * body and times the jumps.
 */
package com.velviro.entities;

import com.velviro.config.VelviRoConfig;
import com.velviro.init.ModSoundEvents;

import java.util.EnumSet;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootTables;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class AnvilPetEntity extends MobEntity implements IMob
{
	/**
	 * Synced size, registered with a default of 2. It is written to NBT as size minus one under
	 * "Size".
	 */
	private static final DataParameter<Integer> PET_SIZE = EntityDataManager.func_187226_a(AnvilPetEntity.class, DataSerializers.field_187192_b);
	/**
	 * Empty until setOwnerId or an NBT read supplies a UUID. It is saved as the "OwnerUUID"
	 * string.
	 */
	protected static final DataParameter<Optional<UUID>> OWNER_UNIQUE_ID = EntityDataManager.func_187226_a(AnvilPetEntity.class, DataSerializers.field_187203_m);
	/**
	 * Target squish, set on landing or take-off and multiplied by 0.6 at the end of every
	 * func_70071_h_ call.
	 */
	public float squishAmount;
	/**
	 * Moves halfway toward squishAmount on each func_70071_h_ call.
	 */
	public float squishFactor;
	/**
	 * Assigned right after squishFactor is updated, so the two match when the call ends.
	 */
	public float prevSquishFactor;
	/**
	 * Ground state from the previous func_70071_h_ call, compared with field_70122_E to detect
	 * landing or take-off.
	 */
	private boolean wasOnGround;
	/**
	 * Calls left before removal. It is never written to NBT.
	 */
	private int deathDelay;

	public AnvilPetEntity(EntityType<? extends AnvilPetEntity> type, World worldIn) {
		super(type, worldIn);
        // Every goal checks for this controller type with instanceof before steering, so none of
        // them run without it.
        this.field_70765_h = new MoveHelperController(this);
	}

	@Override
	protected void func_184651_r()
	{
		// FloatGoal and HopGoal both claim MOVE and JUMP, and AttackGoal and FaceRandomGoal both
		// claim LOOK, so the lower priority number wins each pair.
		this.field_70714_bg.func_75776_a(1, new AnvilPetEntity.FloatGoal(this));
		this.field_70714_bg.func_75776_a(2, new AnvilPetEntity.AttackGoal(this));
		this.field_70714_bg.func_75776_a(3, new AnvilPetEntity.FaceRandomGoal(this));
		this.field_70714_bg.func_75776_a(5, new AnvilPetEntity.HopGoal(this));
		// The only target source is the nearest PlayerEntity, and AttackGoal and HopGoal both
		// react to that target.
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		// Starts at size 2 with health reset to the maximum. func_213386_a replaces this size with
		// a random one.
		this.setSlimeSize(2, true);
	}

	
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(PET_SIZE, Integer.valueOf(2));
        this.field_70180_af.func_187214_a(OWNER_UNIQUE_ID, Optional.empty());
		// 2400 func_70071_h_ calls, one decrement each.
		this.deathDelay = 2400;
    }

	/**
	 * Sets the size of the slime.
	 */
	protected void setSlimeSize(int size, boolean resetHealth)
	{
		this.field_70180_af.func_187227_b(PET_SIZE, Integer.valueOf(size));
		this.func_226264_Z_();
		this.func_213323_x_();
		// Passing false, as func_70037_a does, leaves the current health unchanged.
		if (resetHealth)
		{
			this.func_70606_j(this.func_110138_aP());
		}
		// Takes the size directly, so a size-4 entity stores 4.
		this.field_70728_aV = size;
	}

	/**
	 * Returns the size of the slime.
	 */
	public int getSlimeSize()
	{
		return this.field_70180_af.func_187225_a(PET_SIZE).intValue();
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		// Stored one below the real size, and func_70037_a adds the one back. A size-2 entity
		// writes 1.
		compound.func_74768_a("Size", this.getSlimeSize() - 1);
		compound.func_74757_a("wasOnGround", this.wasOnGround);
        // An absent owner is still written as a string, so a later read takes the OwnerUUID branch
        // rather than the "Owner" fallback.
        if (this.getOwnerId() == null)
        		compound.func_74778_a("OwnerUUID", "");
		else
			compound.func_74778_a("OwnerUUID", this.getOwnerId().toString());
	}
	
	@Nullable
	public UUID getOwnerId()
	{
		// An empty Optional becomes null, so callers must check for null.
		return this.field_70180_af.func_187225_a(OWNER_UNIQUE_ID).orElse(null);
	}

	public void setOwnerId(@Nullable UUID ownerId)
	{
		this.field_70180_af.func_187227_b(OWNER_UNIQUE_ID, Optional.ofNullable(ownerId));
	}

	@Nullable
	public LivingEntity getOwner() {
		try
		{
			UUID uuid = this.getOwnerId();
			// An IllegalArgumentException from the lookup is caught below and turned into a null
			// owner.
			return uuid == null ? null : this.field_70170_p.func_217371_b(uuid);
		}
		catch (IllegalArgumentException ex)
		{
			return null;
		}
	}


	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	@Override
	public void func_70037_a(CompoundNBT compound)
	{
		// Negative stored sizes are clamped to 0, so both -3 and 0 load as size 1, and a stored 1
		// loads as size 2.
		int i = compound.func_74762_e("Size");
		if (i < 0)
		{
			i = 0;
		}

		this.setSlimeSize(i + 1, false);
		// The size is applied with resetHealth false before the superclass reads the remaining
		// compound data.
		super.func_70037_a(compound);
		this.wasOnGround = compound.func_74767_n("wasOnGround");
		
		String uuidString;
		// Tag type 8 is a string. A missing or non-string OwnerUUID falls back to converting the
		// older "Owner" name entry; a name the converter finds no UUID for (such as none) means no owner.
		if (compound.func_150297_b("OwnerUUID", 8))
		{
			uuidString = compound.func_74779_i("OwnerUUID");
		}
		else
		{
			String ownerName = compound.func_74779_i("Owner");
			uuidString = Optional.ofNullable(PreYggdrasilConverter.func_187473_a(this.func_184102_h(), ownerName)).map(UUID::toString).orElse("");
		}
		
		// An empty string means no owner. If parsing fails, the exception is swallowed and the
		// owner keeps its previous value, which is empty for a fresh entity.
		if (!uuidString.isEmpty())
		{
			try
			{
				this.setOwnerId(UUID.fromString(uuidString));
			}
			catch (Throwable ex)
			{
			}
		}
	}

	public boolean isSmallSlime()
	{
		// True for size 1 or less, and it selects which jump sound getJumpSound returns.
		return this.getSlimeSize() <= 1;
	}

	protected IParticleData getSquishParticle()
	{
		return ParticleTypes.field_197592_C;
	}

	@Override
	protected boolean func_225511_J_()
	{
		return this.getSlimeSize() > 0;
	}

	@Override
	public void func_70071_h_()
	{
		// Example: with squishAmount -0.5 and squishFactor 0, the factor becomes -0.25, and after
		// the 0.6 decay squishAmount is -0.3.
		this.squishFactor += (this.squishAmount - this.squishFactor) * 0.5F;
		this.prevSquishFactor = this.squishFactor;
		super.func_70071_h_();
		
		// A fresh entity reaches 0 on its 2400th call and is then removed.
		this.deathDelay--;
		if (this.deathDelay <= 0)
		{
			this.func_70106_y();
		}
		else if ( this.deathDelay == 90 || 
				this.deathDelay == 60 ||
				this.deathDelay == 30 )
		{
	        // Because the branches are exclusive, the bell sounds exactly three times, at 90, 60
	        // and 30 calls remaining.
	        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), ModSoundEvents.overbell, SoundCategory.PLAYERS, 0.4F, 1.0F);
		}
		else if (this.deathDelay < 20)
		{
			// A particle appears 2 blocks above the entity on each of the last 19 calls before
			// removal.
			this.field_70170_p.func_195594_a(ParticleTypes.field_197593_D, this.func_226277_ct_(), this.func_226278_cu_() + 2D, this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
		}
				
		//make a sound!
		if (this.field_70122_E && !this.wasOnGround)
		{
			// The pitch term (a - b) * 0.2 + 1 falls in 0.8..1.2, and dividing by 0.8 gives
			// 1.0..1.5. The volume is 0.4 times the size.
			this.func_184185_a(this.getSquishSound(), this.func_70599_aP(), ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F) / 0.8F);
			// A landing squashes the entity with -0.5, and a take-off stretches it with 1.0.
			this.squishAmount = -0.5F;
		}
		else if (!this.field_70122_E && this.wasOnGround)
		{
			this.squishAmount = 1.0F;
		}

		// Updated after both comparisons so the next call can detect the next transition.
		this.wasOnGround = this.field_70122_E;
		this.alterSquishAmount();
	}

	protected void alterSquishAmount()
	{
		// Decay per call: 1.0 becomes 0.6, then 0.36.
		this.squishAmount *= 0.6F;
	}

	/**
	 * Gets the amount of time the slime needs to wait between jumps.
	 */
	protected int getJumpDelay()
	{
		// Returns 10 to 29 inclusive.
		return this.field_70146_Z.nextInt(20) + 10;
	}

    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
    	ItemStack itemstack = player.func_184586_b(hand);
        boolean odFlag = false;
        
        // Compared by reference with the shared empty-stack constant. Any other stack takes this
        // branch and returns SUCCESS even when nothing happens.
        if (itemstack != ItemStack.field_190927_a)
        {
	        // Exactly one item qualifies: field_151042_j when petsEatWholeItems is true,
	        // field_191525_da when it is false.
	        if (itemstack.func_77973_b() == Items.field_151042_j
	        	&& VelviRoConfig.petsEatWholeItems)
	        {
	        	odFlag = true;
	        }
	        else if (itemstack != ItemStack.field_190927_a 
	        	&& itemstack.func_77973_b() == Items.field_191525_da
	    		&& !VelviRoConfig.petsEatWholeItems)
	        {
	        	odFlag = true;
	        }
    	
			boolean eatFlag = false;
			
			if (odFlag)
			{
				//find damaged repairable things to mend
		    	for (int j = 0; j < player.field_71071_by.func_70302_i_(); ++j)
		    	{
		             // Each damaged, repairable main-inventory stack whose func_77977_a name lacks
		             // "_pet" and "_canteen" loses 30 damage. Damage 100 becomes 70, while damage
		             // 10 passes -20 to func_196085_b.
		             ItemStack itemchk2 = player.field_71071_by.func_70301_a(j);
		             if (itemchk2 != ItemStack.field_190927_a
		            		 && itemchk2.isRepairable() 
		            		 && itemchk2.func_77951_h()
		            		 && !(itemchk2.func_77977_a().contains("_pet")) 
		            		 && !(itemchk2.func_77977_a().contains("_canteen")) )
		             {
		            	 	//repair 30 points of damage
		                	itemchk2.func_196085_b(itemchk2.func_77952_i() - 30);
		                	this.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), ModSoundEvents.anvil, SoundCategory.PLAYERS, 0.1F, 1.2F);
		                	// Set here regardless of func_184812_l_, unlike the loop over slots
		                	// 100 to 103.
		                	eatFlag = true;
		             }
		        }
		    	
		    	//also check slots 100-103
		    	for (int slot = 100; slot <= 103; slot++) 
		    	{	
		             // Slots 100 to 103 are read through func_70301_a, and only "_pet" names are
		             // excluded here.
		             ItemStack itemchk2 = player.field_71071_by.func_70301_a(slot);
		             if (itemchk2 != ItemStack.field_190927_a
		            		 && itemchk2.isRepairable() 
		            		 && itemchk2.func_77951_h()
		            		 && !(itemchk2.func_77977_a().contains("_pet")) ) 
		             {
		            	 	//repair 30 points of damage
		                	itemchk2.func_196085_b(itemchk2.func_77952_i() - 30);
		                	this.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), ModSoundEvents.anvil, SoundCategory.PLAYERS, 0.1F, 1.2F);

		                	// In this loop a mend counts toward eating only when func_184812_l_ is
		                	// false.
		                	if (!player.func_184812_l_())
		                		eatFlag = true;
		             }	
		        }

		        // The eating sound plays once per interaction, however many stacks were mended.
		        if (eatFlag)
		        {
		        	//play a nom nom sound
                	this.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), ModSoundEvents.nomnom, SoundCategory.PLAYERS, 0.4F, 1.2F);
		        }
				

				//do the nom nom action		
		        if (!player.func_184812_l_() && eatFlag)
		        {
		        	// At most one item is taken per interaction, so a stack of 5 becomes 4.
		        	itemstack.func_190920_e(itemstack.func_190916_E() - 1);
		
					// At zero, removeItem clears the first slot, scanning from 0, that holds the
					// same item type.
					if (itemstack.func_190916_E() == 0)
						removeItem(player, itemstack);
		        }
			}        

			return ActionResultType.SUCCESS;
        }
        else
        {
	  		//default message interact!
	    	if (!player.field_70170_p.field_72995_K 
	    		&& itemstack == ItemStack.field_190927_a) //server check
	    	{
	    		// The message is shown only when field_72995_K is false and the hand is empty. Its
	    		// translation key depends on petsEatWholeItems.
	    		if (VelviRoConfig.petsEatWholeItems)
	    			player.func_146105_b(new TranslationTextComponent("info.ip.livinganvilinteracthc"), true);
	    		else
	    			player.func_146105_b(new TranslationTextComponent("info.ip.livinganvilinteract"), true);
	    	}
	    	
			return ActionResultType.SUCCESS;
        }

    }    
    
    /**
     * Clears the whole first slot whose item matches removeStack, then stops. Later matching slots
     * are left untouched.
     */
    public void removeItem(PlayerEntity player, ItemStack removeStack) 
    {
        PlayerInventory inventoryPlayer = player.field_71071_by;
        for (int i = 0; i < inventoryPlayer.func_70302_i_(); ++i) 
        {
            if (inventoryPlayer.func_70301_a(i) != ItemStack.field_190927_a) 
            {
            	ItemStack slotStack = inventoryPlayer.func_70301_a(i);
                // Matches on item type alone, ignoring count and NBT.
                if (slotStack != ItemStack.field_190927_a  && slotStack.func_77973_b() == removeStack.func_77973_b()) 
                {
                	inventoryPlayer.func_70299_a(i, ItemStack.field_190927_a);
                    return;
                }
            }
        }
    }

	/**
	 * Recalculates the size while keeping the current position.
	 */
	@Override
	public void func_213323_x_()
	{
		// The position is captured before the superclass recomputes size and restored afterwards,
		// so a resize does not move the entity.
		double x = this.func_226277_ct_();
		double y = this.func_226278_cu_();
		double z = this.func_226281_cx_();
		super.func_213323_x_();
		this.func_70107_b(x, y, z);
	}

	/**
	 * Called when a synced data parameter changes.
	 */
	@Override
	public void func_184206_a(DataParameter<?> key)
	{
		if (PET_SIZE.equals(key))
		{
			this.func_213323_x_();
			// After a resize, both field_70177_z and field_70761_aq are aligned to field_70759_as.
			this.field_70177_z = this.field_70759_as;
			this.field_70761_aq = this.field_70759_as;
			
			// When func_70090_H is true, func_71061_d_ runs with a 1-in-20 chance per size change.
			if (this.func_70090_H() && this.field_70146_Z.nextInt(20) == 0)
			{
				this.func_71061_d_();
			}
		}

		super.func_184206_a(key);
	}

	@Override
	public EntityType<? extends AnvilPetEntity> func_200600_R()
	{	      
				return (EntityType<? extends AnvilPetEntity>) super.func_200600_R();
	}

	/**
	 * calculates the eye height for the given pose and size
	 */
	@Override
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn)
	{
		// Eye height is 0.625 of the size's field_220316_b.
		return 0.625F * sizeIn.field_220316_b;
	}

	protected boolean canDamagePlayer()
	{
		// Passed to setDirection as the aggressive flag, so AttackGoal never shortens the jump
		// delay.
		return false;
	}

	protected float func_225512_er_()
	{
		return (float)this.func_110148_a(Attributes.field_233823_f_).func_111126_e();
	}

	/**
	 * Returns the sound this mob makes when it is hurt.
	 */
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return ModSoundEvents.clang;
	}

	/**
	 * Returns the sound this mob makes on death.
	 */
	@Override
	protected SoundEvent func_184615_bR()
	{
        return ModSoundEvents.clang;
	}

	protected SoundEvent getSquishSound()
	{
		return ModSoundEvents.boing;
	}

	@Override
	protected ResourceLocation func_184647_J()
	{
		return LootTables.field_186419_a;
	}

	/**
	 * Returns the volume for the sounds this mob makes.
	 */
	@Override
	protected float func_70599_aP()
	{
		// Size 2 gives 0.8, and size 4 gives 1.6.
		return 0.4F * this.getSlimeSize();
	}

	/**
	 * Returns the vertical face speed; zero keeps the head level.
	 */
	@Override
	public int func_70646_bf()
	{
		return 0;
	}

	protected boolean makesSoundOnJump()
	{
		return this.getSlimeSize() > 0;
	}

	protected void func_70664_aZ()
	{
		Vector3d vec3d = this.func_213322_ci();
		// Keeps the horizontal motion and replaces the vertical part with func_175134_bD().
		this.func_213293_j(vec3d.field_72450_a, (double)this.func_175134_bD(), vec3d.field_72449_c);
		this.field_70160_al = true;
	}

	/**
	 * Called only once on an entity when first time spawned, via egg, mob spawner, natural spawning etc, but not called
	 * when entity is reloaded from nbt. Mainly used for initializing attributes and inventory
	 */
	@Override
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
	{
		// i starts at 0..2, and when below 2 it gains one with chance 0.5 times func_180170_c.
		int i = this.field_70146_Z.nextInt(3);
		if (i < 2 && this.field_70146_Z.nextFloat() < 0.5F * difficultyIn.func_180170_c())
		{
			++i;
		}

		// The size is 1, 2 or 4. Example: i = 1 bumped to 2 gives size 4.
		int j = 1 << i;
		this.setSlimeSize(j, true);
		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	protected SoundEvent getJumpSound()
	{
		return this.isSmallSlime() ? SoundEvents.field_189110_fE : SoundEvents.field_187882_fq;
	}

	@Override
	public EntitySize func_213305_a(Pose poseIn)
	{
		// Scales the base size by 0.255 per size step, so size 2 gives 0.51 and size 4 gives 1.02.
		return super.func_213305_a(poseIn).func_220313_a(0.255F * (float)this.getSlimeSize());
	}

	protected boolean spawnCustomParticles()
	{
		return false;
	}

	static class AttackGoal extends Goal
	{
		private final AnvilPetEntity slime;
		private int growTieredTimer;

		public AttackGoal(AnvilPetEntity slimeIn)
		{
			this.slime = slimeIn;
			// Claims only LOOK, so HopGoal or FloatGoal can hold MOVE at the same time.
			this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
		}

		public boolean func_75250_a()
		{
			LivingEntity livingentity = this.slime.func_70638_az();
			if (livingentity == null)
			{
				return false;
			}
			else if (!livingentity.func_70089_S())
			{
				return false;
			}
			// A target that is a PlayerEntity with field_75102_a set is ignored.
			return !(livingentity instanceof PlayerEntity && ((PlayerEntity)livingentity).field_71075_bZ.field_75102_a)
					&& this.slime.func_70605_aq() instanceof AnvilPetEntity.MoveHelperController;
		}

		public void func_75249_e()
		{
			// Each start gives a budget of 300 continuation checks.
			this.growTieredTimer = 300;
			super.func_75249_e();
		}

		public boolean func_75253_b()
		{
			LivingEntity livingentity = this.slime.func_70638_az();
			if (livingentity == null)
			{
				return false;
			}
			if (!livingentity.func_70089_S())
			{
				return false;
			}
			if (livingentity instanceof PlayerEntity && ((PlayerEntity) livingentity).field_71075_bZ.field_75102_a)
			{
				return false;
			}

			// The pre-decrement makes the 300th check return false, ending the goal.
			return --this.growTieredTimer > 0;
		}

		public void func_75246_d()
		{
			// Turns toward the target by at most 10 degrees, then asks the controller to head
			// along the resulting field_70177_z.
			this.slime.func_70625_a(this.slime.func_70638_az(), 10.0F, 10.0F);
			if (this.slime.func_70605_aq() instanceof AnvilPetEntity.MoveHelperController)
			{
				((AnvilPetEntity.MoveHelperController) this.slime.func_70605_aq()).setDirection(this.slime.field_70177_z, this.slime.canDamagePlayer());
			}
		}
	}

	static class FloatGoal extends Goal
	{
		private final AnvilPetEntity slime;

		public FloatGoal(AnvilPetEntity slimeIn)
		{
			this.slime = slimeIn;
			// Claims MOVE and JUMP, outranking HopGoal by priority.
			this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
			// func_212239_d(true) is set on the navigator once, at construction.
			slimeIn.func_70661_as().func_212239_d(true);
		}

		public boolean func_75250_a()
		{
			// Runs while func_70090_H or func_180799_ab holds.
			return (this.slime.func_70090_H() || this.slime.func_180799_ab()) && this.slime.func_70605_aq() instanceof AnvilPetEntity.MoveHelperController;
		}

		public void func_75246_d()
		{
			// Jumps on about 80% of calls, then arms the controller at speed 1.2.
			if (this.slime.func_70681_au().nextFloat() < 0.8F)
			{
				this.slime.func_70683_ar().func_75660_a();
			}

			if (this.slime.func_70605_aq() instanceof AnvilPetEntity.MoveHelperController)
			{
				((AnvilPetEntity.MoveHelperController) this.slime.func_70605_aq()).setSpeed(1.2D);
			}
		}
	}

	static class FaceRandomGoal extends Goal
	{
		private final AnvilPetEntity slime;
		private float chosenDegrees;
		private int nextRandomizeTime;

		public FaceRandomGoal(AnvilPetEntity slimeIn)
		{
			this.slime = slimeIn;
			this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
		}

		public boolean func_75250_a()
		{
			// Wanders only without a target, so it yields LOOK to AttackGoal's heading.
			return this.slime.func_70638_az() == null
					&& (this.slime.field_70122_E || this.slime.func_70090_H() || this.slime.func_180799_ab() || this.slime.func_70644_a(Effects.field_188424_y))
					&& this.slime.func_70605_aq() instanceof AnvilPetEntity.MoveHelperController;
		}

		public void func_75246_d()
		{
			// nextRandomizeTime starts at 0, so a heading is chosen on the first call.
			if (--this.nextRandomizeTime <= 0)
			{
				// The next heading is picked after 40 to 99 calls and falls in 0 to 359 degrees.
				this.nextRandomizeTime = 40 + this.slime.func_70681_au().nextInt(60);
				this.chosenDegrees = (float)this.slime.func_70681_au().nextInt(360);
			}
			if (this.slime.func_70605_aq() instanceof AnvilPetEntity.MoveHelperController)
			{
				((AnvilPetEntity.MoveHelperController) this.slime.func_70605_aq()).setDirection(this.chosenDegrees, false);
			}
		}
	}

	static class HopGoal extends Goal
	{
		private final AnvilPetEntity slime;

		public HopGoal(AnvilPetEntity slimeIn)
		{
			this.slime = slimeIn;
			this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
		}

		public boolean func_75250_a()
		{
			boolean chkPlayer = false;

			// Runs only when the target is a PlayerEntity.
			if (this.slime.func_70638_az() != null && this.slime.func_70638_az() instanceof PlayerEntity)
			{
	    		PlayerEntity entityplayer = (PlayerEntity)this.slime.func_70638_az();	
	    		if (entityplayer != null)
	    		{
	    			int x = (int) entityplayer.func_226277_ct_();
	    			int z = (int) entityplayer.func_226281_cx_();
					int thisx = (int) this.slime.func_226277_ct_();
					int thisz = (int) this.slime.func_226281_cx_();		    			
	
	    			// Coordinates are truncated to int before comparing. Example: slime x 10 and
	    			// player x 12 differ by 2, so no hop, but player x 13 differs by 3 and the
	    			// goal runs.
	    			if (Math.abs(thisx - x) < 3 && Math.abs(thisz - z) < 3)
	    				chkPlayer = false;
	    			else
	    				chkPlayer = true;
	    		}
			}

			return chkPlayer;
		}

		public void func_75246_d()
		{
			// Only arms movement at speed 1.0, while the heading comes from AttackGoal.
			if (this.slime.func_70605_aq() instanceof AnvilPetEntity.MoveHelperController)
			{
				((AnvilPetEntity.MoveHelperController) this.slime.func_70605_aq()).setSpeed(1.0D);
			}
		}
	}

	static class MoveHelperController extends MovementController
	{
		/**
		 * Heading in degrees that func_75641_c turns toward.
		 */
		private float yRot;
		private int jumpDelay;
		private final AnvilPetEntity slime;
		private boolean isAggressive;

		public MoveHelperController(AnvilPetEntity slimeIn)
		{
			super(slimeIn);
			this.slime = slimeIn;
			this.yRot = 180.0F * slimeIn.field_70177_z / (float)Math.PI;
		}

		public void setDirection(float yRotIn, boolean aggressive)
		{
			this.yRot = yRotIn;
			this.isAggressive = aggressive;
		}

		/**
		 * Arms a single MOVE_TO, which func_75641_c consumes on its next call.
		 */
		public void setSpeed(double speedIn)
		{
			this.field_75645_e = speedIn;
			this.field_188491_h = MovementController.Action.MOVE_TO;
		}

		public void func_75641_c()
		{
			// Turns at most 90 degrees per call toward yRot and copies the result to
			// field_70759_as and field_70761_aq.
			this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, this.yRot, 90.0F);
			this.field_75648_a.field_70759_as = this.field_75648_a.field_70177_z;
			this.field_75648_a.field_70761_aq = this.field_75648_a.field_70177_z;
			// Without a setSpeed call since the last run, forward movement is zeroed.
			if (this.field_188491_h != MovementController.Action.MOVE_TO)
			{
				this.field_75648_a.func_191989_p(0.0F);
			}
			else
			{
				// Reset to WAIT so a goal must call setSpeed again for the next run to move.
				this.field_188491_h = MovementController.Action.WAIT;
				if (this.field_75648_a.func_233570_aj_())
				{
					this.field_75648_a.func_70659_e((float)(this.field_75645_e * this.field_75648_a.func_110148_a(Attributes.field_233821_d_).func_111126_e()));
					
					// The delay counts down only while func_233570_aj_ is true, and a jump happens
					// when it reaches zero.
					if (jumpDelay-- <= 0)
					{
						this.jumpDelay = this.slime.getJumpDelay();
						if (this.isAggressive)
						{
							// Aggressive delays are a third as long, so 27 becomes 9.
							this.jumpDelay /= 3;
						}

						slime.func_70683_ar().func_75660_a();
						if (this.slime.makesSoundOnJump())
						{
						}
					}
					else
					{
						// Between hops on the ground, all movement is zeroed so the entity waits
						// in place.
						this.slime.field_70702_br = 0.0F;
						this.slime.field_191988_bg = 0.0F;						
						this.field_75648_a.func_70659_e(0.0F);
					}
				}
				else
				{
					// In the air the speed is kept, so each hop carries the entity forward.
					this.field_75648_a.func_70659_e((float)(this.field_75645_e * this.field_75648_a.func_110148_a(Attributes.field_233821_d_).func_111126_e()));
				}
			}
		}
	}
}
