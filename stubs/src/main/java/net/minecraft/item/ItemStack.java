// Stand-in for the game's ItemStack: an item, a count and a tag; damage is kept in the tag. Its
// capabilities come from the item and the attach event, and travel with copies and saves.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack implements ICapabilityProvider {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null); // EMPTY
	private final Item item;
	private int count;
	private CompoundNBT tag;
	private final CapabilityDispatcher capabilities;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this(item, count, null);
	}

	public ItemStack(IItemProvider item, int count, CompoundNBT capNBT) {
		this(item, count, capNBT, null);
	}

	/** As the loader builds a stack: its tag is in place before its capabilities read their part. */
	private ItemStack(IItemProvider item, int count, CompoundNBT capNBT, CompoundNBT tag) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
		this.tag = tag;
		if (this.item == null || this.item == Items.field_190931_a) {
			this.capabilities = null;
			return;
		}
		this.capabilities = CapabilityDispatcher.attach(ItemStack.class, this, this.item.initCapabilities(this, capNBT));
		if (capNBT != null)
			capabilities.deserializeNBT(capNBT);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return capabilities == null || func_190926_b() ? LazyOptional.empty() : capabilities.getCapability(cap, side);
	}

	/** Reads a stack saved by func_77955_b; an unknown item gives EMPTY. */
	public static ItemStack func_199557_a(CompoundNBT nbt) { // read
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		if (item == null)
			return field_190927_a;
		return new ItemStack(item, nbt.func_74762_e("Count"), nbt.func_74764_b("ForgeCaps") ? nbt.func_74775_l("ForgeCaps") : null,
				nbt.func_74764_b("tag") ? nbt.func_74775_l("tag").func_74737_b() : null);
	}

	public CompoundNBT func_77955_b(CompoundNBT nbt) { // write
		nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
		nbt.func_74768_a("Count", count);
		if (tag != null)
			nbt.func_218657_a("tag", tag.func_74737_b());
		CompoundNBT caps = capabilities == null ? null : capabilities.serializeNBT();
		if (caps != null && !caps.isEmpty())
			nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	public Item func_77973_b() { // getItem
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public boolean func_190926_b() { // isEmpty
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public int func_190916_E() { // getCount
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) { // setCount
		this.count = count;
	}

	public void func_190917_f(int n) { // grow
		this.count += n;
	}

	public void func_190918_g(int n) { // shrink
		this.count -= n;
	}

	public int func_77976_d() { // getMaxStackSize
		return func_77973_b().func_77639_j();
	}

	public CompoundNBT func_77978_p() { // getTag
		return tag;
	}

	public CompoundNBT func_196082_o() { // getOrCreateTag
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public void func_77982_d(CompoundNBT tag) { // setTag
		this.tag = tag;
	}

	public boolean func_77942_o() { // hasTag
		return tag != null && !tag.isEmpty();
	}

	public int func_77952_i() { // getDamage
		return tag == null ? 0 : tag.func_74762_e("Damage");
	}

	public void func_196085_b(int damage) { // setDamage
		func_77973_b().setDamage(this, damage);
	}

	public boolean isRepairable() {
		return func_77973_b().isRepairable(this);
	}

	public boolean func_222117_E() { // isFood
		return func_77973_b().func_219971_r();
	}

	public int func_77958_k() { // getMaxDamage
		return func_77973_b().func_77612_l();
	}

	public boolean func_77984_f() { // isDamageable
		return !func_190926_b() && func_77973_b().func_77645_m() && !(tag != null && tag.func_74767_n("Unbreakable"));
	}

	public boolean func_77951_h() { // isDamaged
		return func_77984_f() && func_77952_i() > 0;
	}

	/** Adds damage (a negative amount repairs); true when the stack has reached its max damage. */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) { // attemptDamageItem
		// The game also rolls Unbreaking here and fires the player's item-damage trigger; this
		// stub does neither, so random and player go unused.
		if (!func_77984_f())
			return false;
		int damage = func_77952_i() + amount;
		func_196085_b(damage);
		return damage >= func_77958_k();
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) { // damageItem
		// Unlike Forge, the amount is not first passed through the item's damageItem hook, and a
		// broken stack awards no broken-item stat.
		if (entity.field_70170_p.field_72995_K || (entity instanceof PlayerEntity p && p.field_71075_bZ.field_75098_d) || !func_77984_f())
			return;
		if (func_96631_a(amount, entity.func_70681_au(), entity instanceof ServerPlayerEntity sp ? sp : null)) {
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	public ItemStack func_77946_l() { // copy
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count, capabilities == null ? null : capabilities.serializeNBT());
		if (tag != null)
			copy.tag = tag.func_74737_b();
		return copy;
	}

	public ITextComponent func_200301_q() { // getDisplayName
		// The name is read and stored as a plain string here, where the game stores it as JSON
		// text and parses it back.
		if (tag != null && tag.func_74775_l("display").func_74764_b("Name"))
			return new StringTextComponent(tag.func_74775_l("display").func_74779_i("Name"));
		return func_77973_b().func_200295_i(this);
	}

	public ItemStack func_200302_a(ITextComponent name) { // setDisplayName
		CompoundNBT display = func_196082_o().func_74775_l("display");
		display.func_74778_a("Name", name.getString());
		func_196082_o().func_218657_a("display", display);
		return this;
	}

	public List<ITextComponent> func_82840_a(PlayerEntity player, ITooltipFlag flag) { // getTooltip
		// Only the name and the item's own lines are listed; the game's tooltip also adds
		// enchantments, attribute modifiers and other lines.
		List<ITextComponent> list = new ArrayList<>();
		list.add(func_200301_q());
		func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, list, flag);
		return list;
	}

	public void func_77945_a(World world, Entity entity, int slot, boolean selected) { // inventoryTick
		if (!func_190926_b())
			func_77973_b().func_77663_a(this, world, entity, slot, selected);
	}

	public void onArmorTick(World world, PlayerEntity player) {
		func_77973_b().onArmorTick(this, world, player);
	}

	public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) { // useItemRightClick
		return func_77973_b().func_77659_a(world, player, hand);
	}

	public ActionResultType func_196084_a(ItemUseContext context) { // onItemUse
		return func_77973_b().func_195939_a(context);
	}

	public void func_77961_a(LivingEntity target, PlayerEntity attacker) { // hitEntity
		func_77973_b().func_77644_a(this, target, attacker);
	}

	public void func_179548_a(World world, BlockState state, BlockPos pos, PlayerEntity player) { // onBlockDestroyed
		func_77973_b().func_179218_a(this, world, state, pos, player);
	}

	public boolean func_150998_b(BlockState state) { // canHarvestBlock
		return func_77973_b().func_150897_b(state);
	}

	public float func_150997_a(BlockState state) { // getDestroySpeed
		return func_77973_b().func_150893_a(this, state);
	}

	public Multimap<Attribute, AttributeModifier> func_111283_C(EquipmentSlotType slot) { // getAttributeModifiers
		// Only the item's defaults are given here; the game first uses any AttributeModifiers list
		// in the stack's tag.
		return func_77973_b().func_111205_h(slot);
	}

	public String func_77977_a() { // getTranslationKey
		return func_77973_b().func_77667_c(this);
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) { // areItemStackTagsEqual
		// Capabilities are not compared here or in the next method, whereas Forge also requires
		// both stacks' capabilities to be compatible.
		return a.func_190926_b() && b.func_190926_b() || !a.func_190926_b() && !b.func_190926_b() && java.util.Objects.equals(a.tag, b.tag);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) { // areItemStacksEqual
		return a.func_190926_b() && b.func_190926_b() || a.func_77973_b() == b.func_77973_b() && a.func_190916_E() == b.func_190916_E()
				&& java.util.Objects.equals(a.tag, b.tag);
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b();
	}
}
