/*
 * Copies a player's IData values into a CompoundNBT and back. writeNBT stores thirty-four values
 * under fixed string keys. readNBT reads each key only if the tag contains it, so values missing
 * from a partial tag keep whatever the instance already held. The two methods must use identical
 * key strings. A key renamed in only one of them is silently skipped on load rather than raising
 * an error.
 */
package com.velviro.handler;

import com.velviro.capabilities.IData;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.capabilities.Capability;

public class CapabilityPlayerHandler
{
  /**
   * Builds a new tag on every call, so separate saves share no state.
   */
  public static CompoundNBT writeNBT(Capability<IData> capability, IData instance)
  {
    CompoundNBT tags = new CompoundNBT();

    // Each numeric value except time is stored with func_74768_a and read back in readNBT with
    // func_74762_e.
    tags.func_74768_a("shield", instance.getShield());
    tags.func_74768_a("powerup", instance.getPowerup());
    tags.func_74768_a("rapidshot", instance.getRapidshot());
    // This is the only long value. It is written with func_74772_a and must be read back with
    // func_74763_f, not with the int getter used for the other numeric keys.
    tags.func_74772_a("time", instance.getTime());
    tags.func_74768_a("multiplier", instance.getMultiplier());
    tags.func_74768_a("slot", instance.getSlot());
    tags.func_74768_a("damage", instance.getDamage());
    // This is the one string value, paired with func_74779_i in readNBT.
    tags.func_74778_a("name", instance.getName());
    tags.func_74768_a("restoreitems", instance.getRestoreItems());
    tags.func_74768_a("keyinput", instance.getKeyInput());

    // Gift and holiday values use twelve numbered int keys each, gift1 to gift12 and holiday1 to
    // holiday12. Adding a thirteenth needs both a matching write line and a matching read line.
    tags.func_74768_a("gift1", instance.getGift1());
    tags.func_74768_a("gift2", instance.getGift2());
    tags.func_74768_a("gift3", instance.getGift3());
    tags.func_74768_a("gift4", instance.getGift4());
    tags.func_74768_a("gift5", instance.getGift5());
    tags.func_74768_a("gift6", instance.getGift6());
    tags.func_74768_a("gift7", instance.getGift7());
    tags.func_74768_a("gift8", instance.getGift8());
    tags.func_74768_a("gift9", instance.getGift9());
    tags.func_74768_a("gift10", instance.getGift10());
    tags.func_74768_a("gift11", instance.getGift11());
    tags.func_74768_a("gift12", instance.getGift12());

    tags.func_74768_a("holiday1", instance.getHoliday1());
    tags.func_74768_a("holiday2", instance.getHoliday2());
    tags.func_74768_a("holiday3", instance.getHoliday3());
    tags.func_74768_a("holiday4", instance.getHoliday4());
    tags.func_74768_a("holiday5", instance.getHoliday5());
    tags.func_74768_a("holiday6", instance.getHoliday6());
    tags.func_74768_a("holiday7", instance.getHoliday7());
    tags.func_74768_a("holiday8", instance.getHoliday8());
    tags.func_74768_a("holiday9", instance.getHoliday9());
    tags.func_74768_a("holiday10", instance.getHoliday10());
    tags.func_74768_a("holiday11", instance.getHoliday11());
    tags.func_74768_a("holiday12", instance.getHoliday12());

    return tags;
  }

  /**
   * Loads values into an existing instance rather than creating one. The reading order differs
   * from the writing order (multiplier before time). This is harmless because every lookup is by
   * key. A tag holding only shield = 3 sets the shield to 3 and changes nothing else.
   */
  public static void readNBT(Capability<IData> capability, IData instance, CompoundNBT nbt)
  {
    if (nbt.func_74764_b("shield"))
    {
      instance.setShield(nbt.func_74762_e("shield"));
    }
    if (nbt.func_74764_b("powerup"))
    {
      instance.setPowerup(nbt.func_74762_e("powerup"));
    }
    if (nbt.func_74764_b("rapidshot"))
    {
      instance.setRapidshot(nbt.func_74762_e("rapidshot"));
    }
    if (nbt.func_74764_b("multiplier"))
    {
      instance.setMultiplier(nbt.func_74762_e("multiplier"));
    }
    // Read as a long to match the type written in writeNBT.
    if (nbt.func_74764_b("time"))
    {
      instance.setTime(nbt.func_74763_f("time"));
    }
    if (nbt.func_74764_b("slot"))
    {
      instance.setSlot(nbt.func_74762_e("slot"));
    }
    if (nbt.func_74764_b("damage"))
    {
      instance.setDamage(nbt.func_74762_e("damage"));
    }
    if (nbt.func_74764_b("name"))
    {
      instance.setName(nbt.func_74779_i("name"));
    }
    if (nbt.func_74764_b("restoreitems"))
    {
      instance.setRestoreItems(nbt.func_74762_e("restoreitems"));
    }
    if (nbt.func_74764_b("keyinput"))
    {
      instance.setKeyInput(nbt.func_74762_e("keyinput"));
    }
    // The gift and holiday reads follow the same check-then-set pattern, one block per numbered
    // key.
    if (nbt.func_74764_b("gift1"))
    {
      instance.setGift1(nbt.func_74762_e("gift1"));
    }
    if (nbt.func_74764_b("gift2"))
    {
      instance.setGift2(nbt.func_74762_e("gift2"));
    }
    if (nbt.func_74764_b("gift3"))
    {
      instance.setGift3(nbt.func_74762_e("gift3"));
    }
    if (nbt.func_74764_b("gift4"))
    {
      instance.setGift4(nbt.func_74762_e("gift4"));
    }
    if (nbt.func_74764_b("gift5"))
    {
      instance.setGift5(nbt.func_74762_e("gift5"));
    }
    if (nbt.func_74764_b("gift6"))
    {
      instance.setGift6(nbt.func_74762_e("gift6"));
    }
    if (nbt.func_74764_b("gift7"))
    {
      instance.setGift7(nbt.func_74762_e("gift7"));
    }
    if (nbt.func_74764_b("gift8"))
    {
      instance.setGift8(nbt.func_74762_e("gift8"));
    }
    if (nbt.func_74764_b("gift9"))
    {
      instance.setGift9(nbt.func_74762_e("gift9"));
    }
    if (nbt.func_74764_b("gift10"))
    {
      instance.setGift10(nbt.func_74762_e("gift10"));
    }
    if (nbt.func_74764_b("gift11"))
    {
      instance.setGift11(nbt.func_74762_e("gift11"));
    }
    if (nbt.func_74764_b("gift12"))
    {
      instance.setGift12(nbt.func_74762_e("gift12"));
    }
    if (nbt.func_74764_b("holiday1"))
    {
      instance.setHoliday1(nbt.func_74762_e("holiday1"));
    }
    if (nbt.func_74764_b("holiday2"))
    {
      instance.setHoliday2(nbt.func_74762_e("holiday2"));
    }
    if (nbt.func_74764_b("holiday3"))
    {
      instance.setHoliday3(nbt.func_74762_e("holiday3"));
    }
    if (nbt.func_74764_b("holiday4"))
    {
      instance.setHoliday4(nbt.func_74762_e("holiday4"));
    }
    if (nbt.func_74764_b("holiday5"))
    {
      instance.setHoliday5(nbt.func_74762_e("holiday5"));
    }
    if (nbt.func_74764_b("holiday6"))
    {
      instance.setHoliday6(nbt.func_74762_e("holiday6"));
    }
    if (nbt.func_74764_b("holiday7"))
    {
      instance.setHoliday7(nbt.func_74762_e("holiday7"));
    }
    if (nbt.func_74764_b("holiday8"))
    {
      instance.setHoliday8(nbt.func_74762_e("holiday8"));
    }
    if (nbt.func_74764_b("holiday9"))
    {
      instance.setHoliday9(nbt.func_74762_e("holiday9"));
    }
    if (nbt.func_74764_b("holiday10"))
    {
      instance.setHoliday10(nbt.func_74762_e("holiday10"));
    }
    if (nbt.func_74764_b("holiday11"))
    {
      instance.setHoliday11(nbt.func_74762_e("holiday11"));
    }
    if (nbt.func_74764_b("holiday12"))
    {
      instance.setHoliday12(nbt.func_74762_e("holiday12"));
    }
  }
}
