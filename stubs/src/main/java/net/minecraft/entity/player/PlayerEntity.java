// Stand-in for the game's PlayerEntity: its equipment is its inventory; its tick runs the inventory's
// and counts its time asleep in a bed.
package net.minecraft.entity.player;

import java.util.OptionalInt;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this); // inventory
	public final PlayerContainer field_71069_bz = new PlayerContainer(); // container
	public Container field_71070_bA = field_71069_bz; // openContainer
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities(); // abilities
	protected final FoodStats field_71100_bB = new FoodStats(); // foodStats
	private final String name;
	private BlockPos bed;
	private int sleepTimer;

	protected PlayerEntity(World world, String name) {
		super(EntityType.field_200729_aH, world);
		this.name = name;
		baseValues.put(Attributes.field_233823_f_, 1.0);
	}

	@Override
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(name);
	}

	@Override
	public String func_195047_I_() { // getScoreboardName
		return name;
	}

	public void func_71053_j() { // closeScreen
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}

	public FoodStats func_71024_bL() { // getFoodStats
		return field_71100_bB;
	}

	public boolean func_71043_e(boolean ignoreHunger) { // canEat
		return !field_71075_bZ.field_75102_a && (ignoreHunger || field_71100_bB.func_75121_c());
	}

	public int func_71060_bI() { // getSleepTimer
		return sleepTimer;
	}

	@Override
	public boolean func_70608_bn() {
		return bed != null;
	}

	/** Lies down in the bed at that position. */
	public void func_213342_e(BlockPos pos) { // startSleeping
		bed = pos;
		sleepTimer = 0;
		func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.6875, pos.func_177952_p() + 0.5);
	}

	public void func_225652_a_(boolean updateTimer, boolean updateSpawn) { // stopSleepInBed
		bed = null;
		sleepTimer = updateTimer ? 0 : 100;
	}

	/** The host's right-click on an entity: the entity's interaction. */
	public ActionResultType func_190775_a(Entity entity, Hand hand) { // interactOn
		// Only the entity's own interaction runs; the game first handles spectators, fires a Forge
		// event and tries the held item's entity interaction.
		return entity.func_184230_a(this, hand);
	}

	/** Opens a container without extra data; on the server its screen opens on the client too. */
	public OptionalInt func_213829_a(INamedContainerProvider provider) { // openContainer
		if (!(this instanceof ServerPlayerEntity sp))
			return OptionalInt.empty();
		NetworkHooks.openGui(sp, provider, buffer -> {
		});
		return field_71070_bA == field_71069_bz ? OptionalInt.empty() : OptionalInt.of(field_71070_bA.field_75152_c);
	}

	public boolean func_184812_l_() { // isCreative
		return field_71075_bZ.field_75098_d;
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return switch (slot) {
		case MAINHAND -> field_71071_by.func_70448_g();
		case OFFHAND -> field_71071_by.field_184439_c.get(0);
		default -> field_71071_by.field_70460_b.get(slot.func_188454_b());
		};
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		switch (slot) {
		case MAINHAND -> field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		case OFFHAND -> field_71071_by.field_184439_c.set(0, stack);
		default -> field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
		}
	}

	/** Shows a message in chat, or on the action bar. */
	public void func_146105_b(ITextComponent message, boolean actionBar) { // sendStatusMessage
		// Prints to standard output; the game's player classes show the message or send it
		// instead.
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	@Override
	public void func_145747_a(ITextComponent message, UUID sender) {
		func_146105_b(message, false);
	}

	public boolean func_175151_a(BlockPos pos, Direction facing, ItemStack stack) { // canPlayerEdit
		// Only allowEdit counts here; the game also lets an item with a matching CanPlaceOn tag
		// edit.
		return field_71075_bZ.field_75099_e;
	}

	public void func_71016_p() { // sendPlayerAbilities
	}

	/** Whether the held item may harvest the block, as the host asks before it drops anything. */
	public boolean func_234569_d_(BlockState state) { // canHarvestBlock
		return !state.func_235783_q_() || field_71071_by.func_70448_g().func_150998_b(state);
	}

	public float func_184813_a(BlockState state) { // getDigSpeed
		// Only the tool's own speed is used; the game also applies efficiency, haste, fatigue,
		// water and airborne slowdowns.
		return field_71071_by.func_70448_g().func_150997_a(state);
	}

	/** The host's attack: the target takes the attack damage, then the held item's hit hook runs. */
	public void func_71059_n(Entity target) { // attackTargetEntityWithCurrentItem
		// There is no cooldown, critical hit, enchantment damage, knockback or sweep here, unlike
		// the game's attack.
		float damage = (float) func_233637_b_(Attributes.field_233823_f_);
		if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && target instanceof LivingEntity living) {
			ItemStack stack = func_184614_ca();
			stack.func_77961_a(living, this);
			if (stack.func_190926_b())
				func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		}
	}

	/** A dead player drops its inventory, stack by stack. */
	@Override
	protected void func_213345_d(DamageSource source) {
		for (int i = 0; i < field_71071_by.func_70302_i_(); i++) {
			func_70099_a(field_71071_by.func_70301_a(i), 0.0F);
			field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The timer climbs to 100 only while the player is in bed; the game's timer also keeps
		// climbing after waking and resets to 0 at 110.
		if (bed != null && sleepTimer < 100)
			sleepTimer++;
		field_71071_by.func_70429_k();
	}
}
