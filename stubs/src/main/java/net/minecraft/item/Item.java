// Stand-in for the game's Item: the hooks the host calls, with the game's plain defaults.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	public static final Map<Block, Item> field_179220_a = new HashMap<>(); // BLOCK_TO_ITEM
	protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("attack_damage_modifier".getBytes()); // ATTACK_DAMAGE_MODIFIER
	protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("attack_speed_modifier".getBytes()); // ATTACK_SPEED_MODIFIER
	private final int maxStackSize;
	private final int maxDamage;
	private final ItemGroup group;
	private final boolean burnable;
	private final Food food;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.group = properties.group;
		this.burnable = properties.burnable;
		this.food = properties.food;
	}

	public static int func_150891_b(Item item) { // getIdFromItem
		return item == null ? 0 : new java.util.ArrayList<>(net.minecraftforge.registries.ForgeRegistries.ITEMS.getValues()).indexOf(item);
	}

	public boolean func_219971_r() { // isFood
		return food != null;
	}

	public Food func_219967_s() { // getFood
		return food;
	}

	public boolean func_206844_a(ITag<Item> tag) { // isIn
		return tag.func_230235_a_(this);
	}

	/** Eating or drinking is done: food fills the player, and one item is used up. */
	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) { // onItemUseFinish
		// The eating sound and the food's effects are left out here; the game applies both.
		if (food != null) {
			if (entity instanceof PlayerEntity player) {
				player.func_71024_bL().func_75122_a(food.func_221466_a(), food.func_221469_b());
				if (!player.func_184812_l_())
					stack.func_190918_g(1);
			} else
				stack.func_190918_g(1);
		}
		return stack;
	}

	/** What the player looks at within reach: the first block that is not air, or a miss. */
	protected static BlockRayTraceResult func_219968_a(World world, PlayerEntity player, RayTraceContext.FluidMode fluidMode) { // rayTrace
		// fluidMode is ignored, the reach is fixed at 5 and the face is always UP here; the game
		// traces to the player's reach with the given fluid mode and reports the face struck.
		Vector3d eye = new Vector3d(player.func_226277_ct_(), player.func_226280_cw_(), player.func_226281_cx_());
		Vector3d look = player.func_70676_i(1.0F);
		for (double d = 0; d <= 5.0; d += 0.05) {
			BlockPos pos = new BlockPos(eye.field_72450_a + look.field_72450_a * d, eye.field_72448_b + look.field_72448_b * d, eye.field_72449_c + look.field_72449_c * d);
			if (!world.func_175623_d(pos))
				return new BlockRayTraceResult(eye, Direction.UP, pos, false);
		}
		return BlockRayTraceResult.func_216352_a(eye, Direction.UP, new BlockPos(eye.field_72450_a, eye.field_72448_b, eye.field_72449_c));
	}

	public boolean isDamaged(ItemStack stack) {
		return stack.func_77952_i() > 0;
	}

	public void setDamage(ItemStack stack, int damage) {
		stack.func_196082_o().func_74768_a("Damage", Math.max(0, damage));
	}

	public boolean isRepairable(ItemStack stack) {
		return func_77645_m();
	}

	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return slotChanged || !ItemStack.func_77989_b(oldStack, newStack);
	}

	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
		return null;
	}

	/** The tag sent to the client with the stack. */
	public CompoundNBT getShareTag(ItemStack stack) {
		return stack.func_77978_p();
	}

	public void readShareTag(ItemStack stack, CompoundNBT nbt) {
		stack.func_77982_d(nbt);
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		ItemGroup group;
		boolean burnable;
		Food food;
		Rarity rarity = Rarity.COMMON;

		/** The name's colour; kept, as nothing here draws it. */
		public Properties func_208103_a(Rarity rarity) { // rarity
			this.rarity = rarity;
			return this;
		}

		public Properties func_221540_a(Food food) { // food
			this.food = food;
			return this;
		}

		public Properties func_200916_a(ItemGroup group) { // group
			this.group = group;
			return this;
		}

		public Properties func_200917_a(int size) { // maxStackSize
			this.maxStackSize = size;
			return this;
		}

		public Properties func_200918_c(int damage) { // maxDamage
			this.maxDamage = damage;
			this.maxStackSize = 1;
			return this;
		}

		public Properties func_200915_b(int damage) { // defaultMaxDamage
			return maxDamage == 0 ? func_200918_c(damage) : this;
		}

		public Properties func_234689_a_() { // isImmuneToFire
			this.burnable = true;
			return this;
		}
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	public String func_77658_a() { // getTranslationKey
		return getRegistryName() == null ? "item.unregistered" : "item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
	}

	public String func_77667_c(ItemStack stack) { // getTranslationKey
		return func_77658_a();
	}

	public ITextComponent func_200295_i(ItemStack stack) { // getDisplayName
		return new TranslationTextComponent(func_77667_c(stack));
	}

	public ItemGroup func_77640_w() { // getGroup
		return group;
	}

	public int func_77639_j() { // getMaxStackSize
		return maxStackSize;
	}

	public int func_77612_l() { // getMaxDamage
		return maxDamage;
	}

	public boolean func_77645_m() { // isDamageable
		return maxDamage > 0;
	}

	/** Ticks the stack burns as furnace fuel; -1 leaves it to the game. */
	public int getBurnTime(ItemStack stack) {
		return -1;
	}

	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) { // addInformation
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) { // inventoryTick
	}

	public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
	}

	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		return null;
	}

	/** A food starts being eaten when the player may eat; other items do nothing. */
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) { // onItemRightClick
		ItemStack stack = player.func_184586_b(hand);
		if (food == null)
			return ActionResult.func_226250_c_(stack);
		// Always asks with false here, where the game passes the food's flag for eating when full.
		if (!player.func_71043_e(false))
			return ActionResult.func_226251_d_(stack);
		player.func_184598_c(hand);
		return ActionResult.func_226249_b_(stack);
	}

	public int func_77626_a(ItemStack stack) { // getUseDuration
		// Always 32 for food here; the game gives 16 for fast-to-eat food.
		return food == null ? 0 : 32;
	}

	/** The loader's hook before use on a block. */
	public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) {
		return ActionResultType.PASS;
	}

	public ActionResultType func_195939_a(ItemUseContext context) { // onItemUse
		return ActionResultType.PASS;
	}

	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) { // hitEntity
		return false;
	}

	public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) { // onBlockDestroyed
		return false;
	}

	public boolean func_150897_b(BlockState state) { // canHarvestBlock
		return false;
	}

	public float func_150893_a(ItemStack stack, BlockState state) { // getDestroySpeed
		return 1.0f;
	}

	public int func_77619_b() { // getItemEnchantability
		return 0;
	}

	public boolean func_77636_d(ItemStack stack) { // hasEffect
		// Always false here; the game's version glints for an enchanted stack.
		return false;
	}

	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { // getIsRepairable
		return false;
	}

	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) { // getAttributeModifiers
		return ImmutableMultimap.of();
	}

	@Override
	public String toString() {
		// Gives the full registry name, or "null" when unregistered; the game gives only the
		// name's path.
		return String.valueOf(getRegistryName());
	}
}
