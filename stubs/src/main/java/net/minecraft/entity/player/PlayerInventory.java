// Stand-in for the game's PlayerInventory: 36 main slots, 4 armour, 1 off-hand, the cursor stack.
package net.minecraft.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a); // mainInventory
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a); // armorInventory
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a); // offHandInventory
	private final List<NonNullList<ItemStack>> all = List.of(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c; // currentItem
	public final PlayerEntity field_70458_d; // player
	private ItemStack cursor = ItemStack.field_190927_a;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public static int func_70451_h() { // getHotbarSize
		return 9;
	}

	public static boolean func_184435_e(int index) { // isHotbar
		return index >= 0 && index < 9;
	}

	public int func_70447_i() { // getFirstEmptyStack
		for (int i = 0; i < field_70462_a.size(); i++)
			if (field_70462_a.get(i).func_190926_b())
				return i;
		return -1;
	}

	public ITextComponent func_145748_c_() { // getDisplayName
		return new TranslationTextComponent("container.inventory");
	}

	public ItemStack func_70448_g() { // getCurrentItem
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	public ItemStack func_70445_o() { // getItemStack (the cursor)
		return cursor;
	}

	public void func_70437_b(ItemStack stack) { // setItemStack
		cursor = stack;
	}

	@Override
	public int func_70302_i_() {
		return 41;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		for (NonNullList<ItemStack> list : all) {
			if (index < list.size())
				return list.get(index);
			index -= list.size();
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		for (NonNullList<ItemStack> list : all) {
			if (index < list.size()) {
				list.set(index, stack);
				return;
			}
			index -= list.size();
		}
	}

	/**
	 * Empty here; the game's version bumps a change counter.
	 */
	@Override
	public void func_70296_d() {
	}

	public ItemStack func_70440_f(int slot) { // armorItemInSlot
		return field_70460_b.get(slot);
	}

	/** Puts the stack into the first slot that takes it, merging into equal stacks first. */
	public boolean func_70441_a(ItemStack stack) { // addItemStackToInventory
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			ItemStack s = field_70462_a.get(i);
			if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && java.util.Objects.equals(s.func_77978_p(), stack.func_77978_p())) {
				int move = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
				s.func_190917_f(move);
				stack.func_190918_g(move);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
		// This is true only when the whole stack fit, and also for an empty stack; the game
		// returns true when any of the stack was stored, false for an empty one, and takes
		// everything from a creative player.
		return stack.func_190926_b();
	}

	/**
	 * Removes up to max matching items from the inventory, then the crafting grid, then the cursor,
	 * and returns how many; with max 0 it only counts them.
	 */
	public int func_234564_a_(Predicate<ItemStack> match, int max, IInventory craftGrid) { // clearMatchingItems
		boolean countOnly = max == 0;
		int n = removeMatching(this, match, max, countOnly);
		n += removeMatching(craftGrid, match, max - n, countOnly);
		n += take(cursor, match, max - n, countOnly);
		if (cursor.func_190926_b())
			cursor = ItemStack.field_190927_a;
		return n;
	}

	private static int removeMatching(IInventory inv, Predicate<ItemStack> match, int max, boolean countOnly) {
		int n = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack s = inv.func_70301_a(i);
			int k = take(s, match, max - n, countOnly);
			if (k > 0 && !countOnly && s.func_190926_b())
				inv.func_70299_a(i, ItemStack.field_190927_a);
			n += k;
		}
		return n;
	}

	private static int take(ItemStack s, Predicate<ItemStack> match, int max, boolean countOnly) {
		if (s.func_190926_b() || !match.test(s))
			return 0;
		if (countOnly)
			return s.func_190916_E();
		int k = max < 0 ? s.func_190916_E() : Math.min(max, s.func_190916_E());
		s.func_190918_g(k);
		return k;
	}

	/** The host's inventory tick: every stack's inventoryTick, then each worn piece's onArmorTick. */
	public void func_70429_k() { // tick
		// isSelected holds only in the main list here; the game passes currentItem == i for every
		// list, so the armour or off-hand slot at that index counts too.
		for (NonNullList<ItemStack> list : all)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).func_190926_b())
					list.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, list == field_70462_a && field_70461_c == i);
		for (ItemStack armor : field_70460_b)
			if (!armor.func_190926_b())
				armor.onArmorTick(field_70458_d.field_70170_p, field_70458_d);
	}
}
