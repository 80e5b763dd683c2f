// Stand-in for the game's Entity: position, motion, synced data, fire, riding and removal; its base tick
// burns it while on fire. It moves only by what it is told (no physics); it is on the ground while a solid block is under it.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.scoreboard.Team;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public abstract class Entity implements ICapabilityProvider {
	public World field_70170_p; // world
	public boolean field_70128_L; // removed
	protected final Random field_70146_Z = new Random(); // rand
	protected final EntityDataManager field_70180_af; // dataManager
	public double field_70142_S, field_70137_T, field_70136_U; // lastTickPosX, Y, Z
	public double field_70169_q, field_70167_r, field_70166_s; // prevPosX, Y, Z
	public float field_70177_z; // rotationYaw
	public float field_70125_A; // rotationPitch
	public int field_70173_aa; // ticksExisted
	public float field_70143_R; // fallDistance
	public float field_70138_W; // stepHeight
	public boolean field_70160_al; // isAirBorne
	private final EntityType<?> type;
	private final UUID uuid = UUID.randomUUID();
	private final CapabilityDispatcher capabilities;
	private double x, y, z;
	private Vector3d motion = Vector3d.field_186680_a;
	private EntitySize size;
	public boolean field_70122_E; // onGround
	private boolean silent, sprinting, sneaking;
	private int fire;
	private ITextComponent customName;
	private Collection<ItemEntity> capturedDrops;
	private Entity ridingEntity;
	private final List<Entity> passengers = new ArrayList<>();

	protected Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		this.size = type.getSize();
		this.field_70180_af = new EntityDataManager(this);
		func_70088_a();
		this.capabilities = CapabilityDispatcher.attach(Entity.class, this, null);
	}

	protected void func_70088_a() { // registerData
	}

	public void func_184206_a(DataParameter<?> key) { // notifyDataManagerChange
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return capabilities.getCapability(cap, side);
	}

	public EntityType<?> func_200600_R() { // getType
		return type;
	}

	public UUID func_110124_au() { // getUniqueID
		return uuid;
	}

	public ITextComponent func_200200_C_() { // getName
		return customName != null ? customName : type.func_212546_e();
	}

	public double func_226277_ct_() { // getPosX
		return x;
	}

	public double func_226278_cu_() { // getPosY
		return y;
	}

	public double func_226281_cx_() { // getPosZ
		return z;
	}

	public double func_226280_cw_() { // getPosYEye
		return y + func_70047_e();
	}

	public Vector3d func_213303_ch() { // getPositionVec
		return new Vector3d(x, y, z);
	}

	public void func_70107_b(double x, double y, double z) { // setPosition
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector3d func_213322_ci() { // getMotion
		return motion;
	}

	public void func_213317_d(Vector3d motion) { // setMotion
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) { // setMotion
		func_213317_d(new Vector3d(x, y, z));
	}

	public void func_70016_h(double x, double y, double z) { // setVelocity
		func_213293_j(x, y, z);
	}

	public boolean func_233570_aj_() { // isOnGround
		return field_70122_E;
	}

	/**
	 * Reads the sneak flag; the game's isCrouching instead checks for the crouching pose.
	 */
	public boolean func_213453_ef() { // isCrouching
		return sneaking;
	}

	/** The sneak key, as the client reports it to the server. */
	public void func_226284_e_(boolean sneaking) { // setSneaking
		this.sneaking = sneaking;
	}

	public String func_195047_I_() { // getScoreboardName
		return func_110124_au().toString();
	}

	public Team func_96124_cp() { // getTeam
		return field_70170_p.func_96441_U().func_96509_i(func_195047_I_());
	}

	public EntitySize func_213305_a(Pose pose) { // getSize
		return type.getSize();
	}

	protected float func_213348_b(Pose pose, EntitySize size) { // getStandingEyeHeight
		return size.field_220316_b * 0.85F;
	}

	public void func_213323_x_() { // recalculateSize
		size = func_213305_a(Pose.STANDING);
	}

	public void func_226264_Z_() { // recenterBoundingBox
	}

	public float func_213302_cg() { // getHeight
		return size.field_220316_b;
	}

	public float func_70047_e() { // getEyeHeight
		return func_213348_b(Pose.STANDING, size);
	}

	public AxisAlignedBB func_174813_aQ() { // getBoundingBox
		double w = size.field_220315_a / 2.0;
		return new AxisAlignedBB(x - w, y, z - w, x + w, y + size.field_220316_b, z + w);
	}

	public double func_70068_e(Entity other) { // getDistanceSq
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vector3d func_70676_i(float partialTicks) { // getLook
		// partialTicks is ignored here; the game blends the angles with last tick's values.
		float pitch = field_70125_A * ((float) Math.PI / 180F), yaw = -field_70177_z * ((float) Math.PI / 180F);
		float cosYaw = MathHelper.func_76134_b(yaw), sinYaw = MathHelper.func_76126_a(yaw), cosPitch = MathHelper.func_76134_b(pitch);
		return new Vector3d(sinYaw * cosPitch, -MathHelper.func_76126_a(pitch), cosYaw * cosPitch);
	}

	public MinecraftServer func_184102_h() { // getServer
		return field_70170_p instanceof ServerWorld sw ? sw.func_73046_m() : null;
	}

	public boolean func_174814_R() { // isSilent
		return silent;
	}

	public SoundCategory func_184176_by() { // getSoundCategory
		return SoundCategory.NEUTRAL;
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) { // playSound
		if (!silent)
			field_70170_p.func_184148_a(null, x, y, z, sound, func_184176_by(), volume, pitch);
	}

	public void func_70031_b(boolean sprinting) { // setSprinting
		this.sprinting = sprinting;
	}

	public void func_200203_b(ITextComponent name) { // setCustomName
		this.customName = name;
	}

	public boolean func_70090_H() { // isInWater
		return field_70170_p.func_180495_p(func_233580_cy_()).func_177230_c() == Blocks.field_150355_j;
	}

	public boolean func_180799_ab() { // isInLava
		return field_70170_p.func_180495_p(func_233580_cy_()).func_177230_c() == Blocks.field_150353_l;
	}

	public boolean func_70026_G() { // isWet
		return func_70090_H();
	}

	protected void func_71061_d_() { // doWaterSplashEffect
	}

	public float func_70013_c() { // getBrightness
		// Fixed at full brightness, unlike the game, which reads the world's light at the entity.
		return 1.0F;
	}

	public boolean func_180431_b(DamageSource source) { // isInvulnerableTo
		// Here only a removed entity is invulnerable; the game checks its invulnerable flag
		// against the source instead.
		return field_70128_L;
	}

	public boolean func_184220_m(Entity entity) { // startRiding
		// Takes any mount and leaves an earlier one listing this entity as passenger; the game
		// refuses some mounts and dismounts first.
		ridingEntity = entity;
		entity.passengers.add(this);
		return true;
	}

	public boolean func_184207_aI() { // isBeingRidden
		return !passengers.isEmpty();
	}

	public List<Entity> func_184188_bt() { // getPassengers
		return passengers;
	}

	public boolean func_184218_aH() { // isPassenger
		return ridingEntity != null;
	}

	public Entity func_184187_bx() { // getRidingEntity
		return ridingEntity;
	}

	public ItemEntity func_199703_a(IItemProvider item) { // entityDropItem
		return func_199702_a(item, 0);
	}

	public ItemEntity func_199702_a(IItemProvider item, int offsetY) { // entityDropItem
		return func_70099_a(new ItemStack(item), offsetY);
	}

	public ItemEntity func_70099_a(ItemStack stack, float offsetY) { // entityDropItem
		if (stack.func_190926_b() || field_70170_p.field_72995_K)
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, x, y + offsetY, z, stack);
		if (capturedDrops != null)
			capturedDrops.add(item);
		else
			field_70170_p.func_217376_c(item);
		return item;
	}

	/** Saves the entity: its position, its own data, and its attached capabilities under "ForgeCaps". */
	public CompoundNBT func_189511_e(CompoundNBT nbt) { // writeWithoutTypeId
		// The keys differ from the game's, which keeps the position as a Pos list and the UUID as
		// an int array.
		nbt.func_74778_a("UUID", uuid.toString());
		nbt.func_74780_a("PosX", x);
		nbt.func_74780_a("PosY", y);
		nbt.func_74780_a("PosZ", z);
		nbt.func_218657_a("ForgeCaps", capabilities.serializeNBT());
		func_213281_b(nbt);
		return nbt;
	}

	public void func_70020_e(CompoundNBT nbt) { // read
		// The saved UUID is not read back, so a loaded entity keeps its new random one; the game
		// restores it.
		func_70107_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"));
		if (nbt.func_150297_b("ForgeCaps", 10))
			capabilities.deserializeNBT(nbt.func_74775_l("ForgeCaps"));
		func_70037_a(nbt);
	}

	/** While a list is given, dropped items go into it instead of the world (Forge's captureDrops). */
	public Collection<ItemEntity> captureDrops(Collection<ItemEntity> value) {
		Collection<ItemEntity> old = capturedDrops;
		capturedDrops = value;
		return old;
	}

	public IPacket<?> func_213297_N() { // createSpawnPacket
		return new IPacket<>() {
		};
	}

	public void func_70037_a(CompoundNBT compound) { // readAdditional
	}

	public void func_213281_b(CompoundNBT compound) { // writeAdditional
	}

	public BlockPos func_233580_cy_() { // getPosition
		return new BlockPos(x, y, z);
	}

	public void func_70015_d(int seconds) { // setFire
		// Fire protection armour does not shorten the time here, as it does for the game's living
		// entities.
		fire = Math.max(fire, seconds * 20);
	}

	public boolean func_70027_ad() { // isBurning
		return fire > 0;
	}

	public void func_70066_B() { // extinguish
		fire = 0;
	}

	public boolean func_230279_az_() { // isImmuneToFire
		return false;
	}

	public boolean func_70097_a(DamageSource source, float amount) { // attackEntityFrom
		return false;
	}

	public boolean func_70089_S() { // isAlive
		return !field_70128_L;
	}

	public void func_70106_y() { // remove
		field_70128_L = true;
	}

	/** Moves this entity into another world at the same position. */
	public Entity changeDimension(ServerWorld destination) {
		// Moves this same object; the game creates a copy in the destination and removes the
		// original.
		field_70170_p.getEntities().remove(this);
		field_70170_p = destination;
		destination.func_217376_c(this);
		return this;
	}

	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) { // processInitialInteract
		return ActionResultType.PASS;
	}

	public void func_145747_a(ITextComponent message, UUID sender) { // sendMessage
	}

	public void func_70071_h_() { // tick
		func_70030_z();
	}

	/** The host's world tick, as the game runs each entity: last positions are kept, then its tick. */
	public void hostTick() {
		field_70142_S = field_70169_q = x;
		field_70137_T = field_70167_r = y;
		field_70136_U = field_70166_s = z;
		field_70173_aa++;
		field_70122_E = field_70170_p.func_180495_p(new BlockPos(x, y - 0.01, z)).func_185904_a().func_76230_c();
		func_70071_h_();
	}

	public void func_70030_z() { // baseTick
		// Only burning runs here, unlike the game's fuller base tick.
		if (fire > 0 && !field_70170_p.field_72995_K) {
			if (func_230279_az_()) {
				fire = Math.max(0, fire - 4);
			} else {
				if (fire % 20 == 0)
					func_70097_a(DamageSource.field_76370_b, 1.0F);
				fire--;
			}
		}
	}
}
