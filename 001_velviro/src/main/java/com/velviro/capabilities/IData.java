/*
 * The contract for the record carried by the IData capability: a getter and a matching setter for
 * each of 36 values. Data implements these as plain fields, and CapabilityStorage hands instances
 * to CapabilityPlayerHandler for NBT conversion.
 */
package com.velviro.capabilities;

import net.minecraft.nbt.ListNBT;

public interface IData {
	int getShield();
	int getPowerup();
	int getRapidshot();
	int getSlot();
	int getDamage();
	String getName();
	long getTime();
	int getMultiplier();
	/**
	 * The only reference-typed value besides the name; implementations may return null here, as
	 * Data does before setGraveItems is called.
	 */
	ListNBT getGraveItems();
	int getRestoreItems();
	int getKeyInput();
	double getCreatureSpeed();

	/**
	 * Twenty-four numbered slots, gift1 to gift12 and holiday1 to holiday12, each declared as its
	 * own int pair; an implementation must supply all of them.
	 */
	int getGift1();
	int getGift2();
	int getGift3();
	int getGift4();
	int getGift5();
	int getGift6();
	int getGift7();
	int getGift8();
	int getGift9();
	int getGift10();
	int getGift11();
	int getGift12();
	int getHoliday1();
	int getHoliday2();
	int getHoliday3();
	int getHoliday4();
	int getHoliday5();
	int getHoliday6();
	int getHoliday7();
	int getHoliday8();
	int getHoliday9();
	int getHoliday10();
	int getHoliday11();
	int getHoliday12();




    /**
     * The setters mirror the getters one for one and in the same order; each takes the value to
     * store and returns nothing.
     */
    void setShield(int value);
	void setPowerup(int value);
	void setRapidshot(int value);
	void setSlot(int value);
	void setDamage(int value);
	void setName(String name);
	void setTime(long value);
	void setMultiplier(int value);
	void setGraveItems(ListNBT items);
	void setRestoreItems(int value);
	void setKeyInput(int value);
	void setCreatureSpeed(double value);

	void setGift1(int value);
	void setGift2(int value);
	void setGift3(int value);
	void setGift4(int value);
	void setGift5(int value);
	void setGift6(int value);
	void setGift7(int value);
	void setGift8(int value);
	void setGift9(int value);
	void setGift10(int value);
	void setGift11(int value);
	void setGift12(int value);
	void setHoliday1(int value);
	void setHoliday2(int value);
	void setHoliday3(int value);
	void setHoliday4(int value);
	void setHoliday5(int value);
	void setHoliday6(int value);
	void setHoliday7(int value);
	void setHoliday8(int value);
	void setHoliday9(int value);
	void setHoliday10(int value);
	void setHoliday11(int value);
	void setHoliday12(int value);

}
