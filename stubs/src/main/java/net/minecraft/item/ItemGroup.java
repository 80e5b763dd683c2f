// Stand-in for the game's ItemGroup: a creative tab; its contents are the items that name it.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemGroup {
	public static final List<ItemGroup> GROUPS = new ArrayList<>();
	public static final ItemGroup field_78037_j = vanilla("combat"); // COMBAT
	public static final ItemGroup field_78035_l = vanilla("materials"); // MATERIALS
	public static final ItemGroup field_78026_f = vanilla("misc"); // MISC
	public static final ItemGroup field_78039_h = vanilla("food"); // FOOD
	private final String label;
	private ItemStack icon = ItemStack.field_190927_a;

	public ItemGroup(String label) {
		this.label = label;
		GROUPS.add(this);
	}

	private static ItemGroup vanilla(String label) {
		return new ItemGroup(label) {
			@Override
			public ItemStack func_78016_d() {
				return ItemStack.field_190927_a;
			}
		};
	}

	public abstract ItemStack func_78016_d(); // createIcon

	public ItemStack func_151244_d() { // getIcon
		if (icon.func_190926_b())
			icon = func_78016_d();
		return icon;
	}

	public boolean hasSearchBar() {
		return false;
	}

	public String func_200300_c() { // getPath
		return label;
	}

	public ITextComponent func_242392_c() { // getGroupName
		return new TranslationTextComponent("itemGroup." + label);
	}

	/** The tab's contents, as the creative screen lists them. */
	public List<ItemStack> fill() {
		// Unlike the game's fill, which hands each item the tab's list so it can add its own
		// stacks, this returns one plain stack for each item whose tab is this one.
		List<ItemStack> list = new ArrayList<>();
		for (Item item : ForgeRegistries.ITEMS)
			if (item.func_77640_w() == this)
				list.add(new ItemStack(item));
		return list;
	}
}
