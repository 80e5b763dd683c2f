/*
 * Defines a CatEntity subclass that registers its own set of AI goals and adds three nested goal
 * classes. func_184651_r builds a tempt goal from BREEDING_ITEMS and registers it alongside stock
 * cat goals. func_175544_ck separately removes and re-adds an AvoidPlayerGoal depending on
 * func_70909_n. MorningGiftGoal walks the cat to a spot beside its owner's bed and, when it stops,
 * may drop loot-table items at the cat. The nested TemptGoal and AvoidPlayerGoal also check
 * func_70909_n in their start checks, so the flag that controls registration also gates them at
 * run time.
 */
package com.velviro.entities;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.CatLieOnBedGoal;
import net.minecraft.entity.ai.goal.CatSitOnBlockGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NonTamedTargetGoal;
import net.minecraft.entity.ai.goal.OcelotAttackGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTables;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SiamesePetEntity extends CatEntity {

	/**
	 * Two items wrapped in one Ingredient; the only use here is as the item set of the tempt goal
	 * built in func_184651_r.
	 */
	private static final Ingredient BREEDING_ITEMS = Ingredient
			.func_199804_a(new IItemProvider[] { Items.field_196086_aW, Items.field_196087_aX });
	/**
	 * Built once at class load: Util.func_200696_a hands the new HashMap to the lambda, which adds
	 * a single entry mapping key 10 to the siamese cat texture.
	 */
	public static final Map<Integer, ResourceLocation> field_213425_bD = Util.func_200696_a(Maps.newHashMap(), (map) -> {
		map.put(Integer.valueOf(10), new ResourceLocation("textures/entity/cat/siamese.png"));
	});
	/**
	 * Created lazily by func_175544_ck and kept, so the same instance can be removed and re-added
	 * on later calls.
	 */
	private AvoidPlayerGoal<PlayerEntity> avoidPlayerGoal;
	private net.minecraft.entity.ai.goal.TemptGoal temptGoal;

	public SiamesePetEntity(EntityType<? extends SiamesePetEntity> type, World worldIn) {
		super(type, worldIn);
	}

	/**
	 * Registers movement goals on field_70714_bg and targeting goals on field_70715_bh, each with
	 * a priority number; lower numbers win when goals compete. The gift goal at 2 can preempt
	 * tempting at 3 and following the owner at 6. The avoid-player goal is not added here;
	 * func_175544_ck inserts it at priority 4.
	 */
	protected void func_184651_r() {
		this.temptGoal = new SiamesePetEntity.TemptGoal(this, 0.6D, BREEDING_ITEMS, true);
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new SitGoal(this));
		this.field_70714_bg.func_75776_a(2, new MorningGiftGoal(this));
		this.field_70714_bg.func_75776_a(3, this.temptGoal);
		this.field_70714_bg.func_75776_a(5, new CatLieOnBedGoal(this, 1.1D, 8));
		this.field_70714_bg.func_75776_a(6, new FollowOwnerGoal(this, 1.0D, 10.0F, 5.0F, false));
		this.field_70714_bg.func_75776_a(7, new CatSitOnBlockGoal(this, 0.8D));
		this.field_70714_bg.func_75776_a(8, new LeapAtTargetGoal(this, 0.3F));
		this.field_70714_bg.func_75776_a(9, new OcelotAttackGoal(this));
		this.field_70714_bg.func_75776_a(10, new BreedGoal(this, 0.8D));
		this.field_70714_bg.func_75776_a(11, new WaterAvoidingRandomWalkingGoal(this, 0.8D, 1.0000001E-5F));
		this.field_70714_bg.func_75776_a(12, new LookAtGoal(this, PlayerEntity.class, 10.0F));
		// Both target goals share priority 1. The rabbit goal passes null as its extra predicate,
		// while the turtle goal passes TurtleEntity.field_203029_bx.
		this.field_70715_bh.func_75776_a(1, new NonTamedTargetGoal(this, RabbitEntity.class, false, null));
		this.field_70715_bh.func_75776_a(1, new NonTamedTargetGoal(this, TurtleEntity.class, false,
				TurtleEntity.field_203029_bx));
	}

	/**
	 * Can run any number of times: the goal is removed with func_85156_a before the add at
	 * priority 4, so it never ends up registered twice. When func_70909_n is true, the removal
	 * alone leaves the cat without it.
	 */
	protected void func_175544_ck() {
		if (this.avoidPlayerGoal == null) {
			this.avoidPlayerGoal = new AvoidPlayerGoal<>(this, PlayerEntity.class, 16.0F, 0.8D, 1.33D);
		}

		this.field_70714_bg.func_85156_a(this.avoidPlayerGoal);
		if (!this.func_70909_n()) {
			this.field_70714_bg.func_75776_a(4, this.avoidPlayerGoal);
		}

	}

	/**
	 * Wraps AvoidEntityGoal with a 16.0F distance and speeds 0.8 and 1.33, filtered by
	 * EntityPredicates.field_188444_d. Both the start and continue checks short-circuit on
	 * func_70909_n, so a running avoidance ends at the next check once that flag turns true.
	 */
	static class AvoidPlayerGoal<T extends LivingEntity> extends AvoidEntityGoal<T> {
		private final CatEntity field_220873_i;

		public AvoidPlayerGoal(CatEntity cat, Class<T> entityClassToAvoidIn, float avoidDistanceIn, double farSpeedIn,
				double nearSpeedIn) {
			super(cat, entityClassToAvoidIn, avoidDistanceIn, farSpeedIn, nearSpeedIn, EntityPredicates.field_188444_d::test);
			this.field_220873_i = cat;
		}

		public boolean func_75250_a() {
			return !this.field_220873_i.func_70909_n() && super.func_75250_a();
		}

		public boolean func_75253_b() {
			return !this.field_220873_i.func_70909_n() && super.func_75253_b();
		}
	}

	static class MorningGiftGoal extends Goal {
		private final CatEntity cat;
		/**
		 * Set during the start check and read by every later method; it is never cleared.
		 */
		private PlayerEntity owner;
		private BlockPos bedPos;
		/**
		 * Counts ticks spent close to the owner; only func_75251_c resets it to zero.
		 */
		private int tickCounter;

		public MorningGiftGoal(CatEntity catIn) {
			this.cat = catIn;
		}

		/**
		 * Requires func_70909_n true and func_233685_eM_ false. The func_70902_q result must be a
		 * PlayerEntity with func_70608_bn true and a func_70068_e value of at most 100.0. The
		 * block at the owner's position must carry tag BlockTags.field_219747_F. owner is stored
		 * before the later tests, so it can remain set even when this returns false.
		 */
		public boolean func_75250_a() {
			if (!this.cat.func_70909_n()) {
				return false;
			} else if (this.cat.func_233685_eM_()) {
				return false;
			} else {
				LivingEntity livingentity = this.cat.func_70902_q();
				if (livingentity instanceof PlayerEntity) {
					this.owner = (PlayerEntity) livingentity;
					if (!livingentity.func_70608_bn()) {
						return false;
					}

					if (this.cat.func_70068_e(this.owner) > 100.0D) {
						return false;
					}

					BlockPos blockpos = this.owner.func_233580_cy_();
					BlockState blockstate = this.cat.field_70170_p.func_180495_p(blockpos);
					if (blockstate.func_177230_c().func_203417_a(BlockTags.field_219747_F)) {
						// bedPos is the owner's block shifted one step against the block's
						// horizontal facing. With the owner at (10, 64, 20) and a facing whose x
						// offset is 1 and z offset 0, bedPos becomes (9, 64, 20); y is unchanged.
						Direction direction = blockstate.func_177229_b(HorizontalBlock.field_185512_D);
						this.bedPos = new BlockPos(blockpos.func_177958_n() - direction.func_82601_c(), blockpos.func_177956_o(),
								blockpos.func_177952_p() - direction.func_82599_e());
						return !this.func_220805_g();
					}
				}

				return false;
			}
		}

		/**
		 * Scans CatEntity instances in the box at bedPos widened by func_186662_g(2.0D), skipping
		 * this cat, and returns true at the first one with func_213416_eg or func_213409_eh set.
		 * Needs bedPos to be non-null.
		 */
		private boolean func_220805_g() {
			for (CatEntity catentity : this.cat.field_70170_p.func_217357_a(CatEntity.class,
					(new AxisAlignedBB(this.bedPos)).func_186662_g(2.0D))) {
				if (catentity != this.cat && (catentity.func_213416_eg() || catentity.func_213409_eh())) {
					return true;
				}
			}

			return false;
		}

		/**
		 * Rechecks the flags, the owner's func_70608_bn and the other-cat test, but not the 100.0
		 * distance limit or the block tag, so those may change without ending the goal.
		 */
		public boolean func_75253_b() {
			return this.cat.func_70909_n() && !this.cat.func_233685_eM_() && this.owner != null
					&& this.owner.func_70608_bn() && this.bedPos != null && !this.func_220805_g();
		}

		public void func_75249_e() {
			if (this.bedPos != null) {
				this.cat.func_233686_v_(false);
				// 1.100000023841858D is the float 1.1F widened to double; the tick method repeats
				// the same speed.
				this.cat.func_70661_as().func_75492_a((double) this.bedPos.func_177958_n(),
						(double) this.bedPos.func_177956_o(), (double) this.bedPos.func_177952_p(),
						1.100000023841858D);
			}

		}

		/**
		 * The gift roll needs an owner func_71060_bI() of at least 100, f strictly between 0.77
		 * and 0.8, and a nextFloat below 0.7. So even when the first two hold, roughly 70% of
		 * stops produce a gift. Afterwards the counter, the func_213415_v flag and navigation are
		 * reset so the next run starts fresh.
		 */
		public void func_75251_c() {
			this.cat.func_213419_u(false);
			float f = this.cat.field_70170_p.func_242415_f(1.0F);
			if (this.owner.func_71060_bI() >= 100 && (double) f > 0.77D && (double) f < 0.8D
					&& (double) this.cat.field_70170_p.func_201674_k().nextFloat() < 0.7D) {
				this.func_220804_h();
			}

			this.tickCounter = 0;
			this.cat.func_213415_v(false);
			this.cat.func_70661_as().func_75499_g();
		}

		private void func_220804_h() {
			Random random = this.cat.func_70681_au();
			BlockPos.Mutable blockpos$mutable = new BlockPos.Mutable();
			blockpos$mutable.func_189533_g(this.cat.func_233580_cy_());
			// The x and z offsets fall in -5..5 (nextInt(11) - 5) and y in -2..2 (nextInt(5) - 2),
			// relative to the cat's block.
			this.cat.func_213373_a((double) (blockpos$mutable.func_177958_n() + random.nextInt(11) - 5),
					(double) (blockpos$mutable.func_177956_o() + random.nextInt(5) - 2),
					(double) (blockpos$mutable.func_177952_p() + random.nextInt(11) - 5), false);
			// Read again after func_213373_a, so the items spawn at the cat's position as it
			// stands after that call, not at the earlier reading.
			blockpos$mutable.func_189533_g(this.cat.func_233580_cy_());
			LootTable loottable = this.cat.field_70170_p.func_73046_m().func_200249_aQ()
					.func_186521_a(LootTables.field_215797_af);
			// The cast to ServerWorld throws ClassCastException for any other World type. The same
			// Random seeds both the offsets above and the loot roll.
			LootContext.Builder lootcontext$builder = (new LootContext.Builder((ServerWorld) this.cat.field_70170_p))
					.func_216015_a(LootParameters.field_237457_g_, this.cat.func_213303_ch())
					.func_216015_a(LootParameters.field_216281_a, this.cat).func_216023_a(random);
			List<ItemStack> list = loottable
					.func_216113_a(lootcontext$builder.func_216022_a(LootParameterSets.field_216264_e));

			// Each rolled stack spawns at the same point. 0.017453292F is π/180, turning
			// field_70761_aq from degrees to radians before func_76126_a and func_76134_b offset x
			// and z.
			for (ItemStack itemstack : list) {
				this.cat.field_70170_p.func_217376_c(new ItemEntity(this.cat.field_70170_p,
						(double) blockpos$mutable.func_177958_n()
								- (double) MathHelper.func_76126_a(this.cat.field_70761_aq * 0.017453292F),
						(double) blockpos$mutable.func_177956_o(),
						(double) blockpos$mutable.func_177952_p()
								+ (double) MathHelper.func_76134_b(this.cat.field_70761_aq * 0.017453292F),
						itemstack));
			}

		}

		/**
		 * Re-issues the path to bedPos every tick. Within a func_70068_e value of 2.5 of the
		 * owner, ticks 1 to 16 make the cat face the owner with func_213415_v set. From tick 17
		 * on, func_213419_u is set and func_213415_v cleared. Leaving that range clears
		 * func_213419_u but keeps tickCounter, so returning resumes the count.
		 */
		public void func_75246_d() {
			if (this.owner != null && this.bedPos != null) {
				this.cat.func_233686_v_(false);
				this.cat.func_70661_as().func_75492_a((double) this.bedPos.func_177958_n(),
						(double) this.bedPos.func_177956_o(), (double) this.bedPos.func_177952_p(),
						1.100000023841858D);
				if (this.cat.func_70068_e(this.owner) < 2.5D) {
					++this.tickCounter;
					if (this.tickCounter > 16) {
						this.cat.func_213419_u(true);
						this.cat.func_213415_v(false);
					} else {
						this.cat.func_70625_a(this.owner, 45.0F, 45.0F);
						this.cat.func_213415_v(true);
					}
				} else {
					this.cat.func_213419_u(false);
				}
			}

		}
	}

	static class TemptGoal extends net.minecraft.entity.ai.goal.TemptGoal {
		@Nullable
		private PlayerEntity temptingPlayer;
		private final CatEntity cat;

		public TemptGoal(CatEntity catIn, double speedIn, Ingredient temptItemsIn, boolean canScare) {
			super(catIn, speedIn, temptItemsIn, canScare);
			this.cat = catIn;
		}

		/**
		 * After the superclass tick, an unset temptingPlayer has a 1-in-600 chance to capture
		 * field_75289_h, which may itself be null. Otherwise a 1-in-500 roll clears it; when
		 * temptingPlayer is already null, that clearing changes nothing.
		 */
		public void func_75246_d() {
			super.func_75246_d();
			if (this.temptingPlayer == null && this.field_75284_a.func_70681_au().nextInt(600) == 0) {
				this.temptingPlayer = this.field_75289_h;
			} else if (this.field_75284_a.func_70681_au().nextInt(500) == 0) {
				this.temptingPlayer = null;
			}

		}

		protected boolean func_220761_g() {
			return this.temptingPlayer != null && this.temptingPlayer.equals(this.field_75289_h) ? false
					: super.func_220761_g();
		}

		/**
		 * Adds one condition on top of the superclass checks: func_70909_n must be false.
		 */
		public boolean func_75250_a() {
			return super.func_75250_a() && !this.cat.func_70909_n();
		}
	}
}
