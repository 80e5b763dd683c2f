/*
 * Item storage of 1 to 54 slots. It refuses empty stacks and the items registered as
 * VelviRo.FEED_BAG, PET_CHEST and PET_DOUBLE_CHEST. It counts its empty slots and tracks changes
 * with a flag that onContentsChanged sets and isDirty reads and clears.
 */
package com.velviro.handler;

import com.velviro.VelviRo;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.items.ItemStackHandler;

public class ItemStackHandlerDoubleChest extends ItemStackHandler
{
  public static final int MIN_SLOTS = 1;
  public static final int MAX_SLOTS = 27 * 2;

  /**
   * super must come first, so the count is clamped before the base class sizes its storage. An
   * out-of-range request such as 60 still throws just after.
   */
  public ItemStackHandlerDoubleChest(int numberOfSlots)
  {
    super(MathHelper.func_76125_a(numberOfSlots, MIN_SLOTS, MAX_SLOTS));
    if (numberOfSlots < MIN_SLOTS || numberOfSlots > MAX_SLOTS)
    {
      throw new IllegalArgumentException("Invalid number of slots:" + numberOfSlots);
    }
  }

  @Override
  public boolean isItemValid(int slot, @Nonnull ItemStack stack)
  {
    if (slot < 0 || slot >= MAX_SLOTS)
    {
      throw new IllegalArgumentException("Invalid slot number:" + slot);
    }
    if (stack.func_190926_b())
    {
      return false;
    }
    if (stack.func_77973_b() == VelviRo.FEED_BAG.get() ||
            stack.func_77973_b() == VelviRo.PET_CHEST.get() ||
            stack.func_77973_b() == VelviRo.PET_DOUBLE_CHEST.get())
    {
      return false;
    }

    return true;
  }

  public int getNumberOfEmptySlots()
  {
    final int NUMBER_OF_SLOTS = this.getSlots();
    int emptySlotCount = 0;
    for (int i = 0; i < NUMBER_OF_SLOTS; ++i)
    {
      if (this.getStackInSlot(i).func_190926_b())
        ++emptySlotCount;
    }
    return emptySlotCount;
  }

  /**
   * Returns the flag and resets it. The flag starts true, so a new handler reports dirty once, and
   * later calls return true only after a content change.
   */
  public boolean isDirty()
  {
    boolean currentState = isDirty;
    isDirty = false;
    return currentState;
  }

  @Override
  protected void onContentsChanged(int slot)
  {
    isDirty = true;
  }

  private boolean isDirty = true;


}
