/*
 * A plain mutable holder implementing IData, with 36 private fields, each paired with a getter
 * that returns it and a setter that overwrites it. There is no validation, no coupling between
 * fields and no side effect. Nothing here saves or syncs the values; persistence is left to the
 * capability storage and its handler.
 */
package com.velviro.capabilities;

import net.minecraft.nbt.ListNBT;

public class Data implements IData {
    /**
     * Every numeric field starts at zero, so a fresh instance reads 0 for all int counters, 0 for
     * time and 0.0 for creaturespeed until a setter runs.
     */
    private int shield=0;
    private int rapidshot=0;
    private int powerup=0;
    private int slot=0;
    private int damage=0;
    /**
     * Starts as an empty string rather than null, so getName on a fresh instance returns null only
     * if setName was given null.
     */
    private String name="";
    /**
     * Stored as a long, unlike the int fields, so values past 2147483647 fit without overflow.
     */
    private long time=0;
    private int multiplier=0;
    /**
     * The only field whose default is null: getGraveItems returns null until setGraveItems is
     * called, so callers must check it before iterating.
     */
    private ListNBT graveitems=null;
    private int restoreitems=0;
    private int keyinput=0;
    private double creaturespeed=0;
    /**
     * Twelve numbered int fields, gift1 through gift12, each read and written only through its own
     * numbered accessor pair. Nothing groups them into an array, so adding a thirteenth needs a
     * new field, getter, setter and IData declaration.
     */
    private int gift1=0;
    private int gift2=0;
    private int gift3=0;
    private int gift4=0;
    private int gift5=0;
    private int gift6=0;
    private int gift7=0;
    private int gift8=0;
    private int gift9=0;
    private int gift10=0;
    private int gift11=0;
    private int gift12=0;
    /**
     * Same pattern as the gift fields: twelve independent int fields, holiday1 through holiday12,
     * each defaulting to zero.
     */
    private int holiday1=0;
    private int holiday2=0;
    private int holiday3=0;
    private int holiday4=0;
    private int holiday5=0;
    private int holiday6=0;
    private int holiday7=0;
    private int holiday8=0;
    private int holiday9=0;
    private int holiday10=0;
    private int holiday11=0;
    private int holiday12=0;

    /**
     * Getters return the current field values directly; for primitive fields the caller receives a
     * copy of the value, so changing it does not touch this object.
     */
    @Override
    public int getShield() {
        return shield;
    }

    @Override
    public int getRapidshot() {
        return rapidshot;
    }

    @Override
    public int getPowerup() {
        return powerup;
    }

    @Override
    public int getSlot() {
        return slot;
    }

    @Override
    public int getDamage() {
        return damage;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getMultiplier() {
        return multiplier;
    }

    /**
     * Returns the stored list reference itself, so any change a caller makes to that ListNBT shows
     * up in this object too.
     */
    @Override
    public ListNBT getGraveItems() {
        return graveitems;
    }

    @Override
    public int getRestoreItems(){
        return restoreitems;
    }

    @Override
    public int getKeyInput(){
        return keyinput;
    }
    @Override
    public double getCreatureSpeed(){
        return creaturespeed;
    }

    @Override
    public int getGift1(){
        return gift1;
    }
    @Override
    public int getGift2(){
        return gift2;
    }
    @Override
    public int getGift3(){
        return gift3;
    }
    @Override
    public int getGift4(){
        return gift4;
    }
    @Override
    public int getGift5(){
        return gift5;
    }
    @Override
    public int getGift6(){
        return gift6;
    }
    @Override
    public int getGift7(){
        return gift7;
    }
    @Override
    public int getGift8(){
        return gift8;
    }
    @Override
    public int getGift9(){
        return gift9;
    }
    @Override
    public int getGift10(){
        return gift10;
    }
    @Override
    public int getGift11(){
        return gift11;
    }
    @Override
    public int getGift12(){
        return gift12;
    }
    @Override
    public int getHoliday1(){
        return holiday1;
    }
    @Override
    public int getHoliday2(){
        return holiday2;
    }
    @Override
    public int getHoliday3(){
        return holiday3;
    }
    @Override
    public int getHoliday4(){
        return holiday4;
    }
    @Override
    public int getHoliday5(){
        return holiday5;
    }
    @Override
    public int getHoliday6(){
        return holiday6;
    }
    @Override
    public int getHoliday7(){
        return holiday7;
    }
    @Override
    public int getHoliday8(){
        return holiday8;
    }
    @Override
    public int getHoliday9(){
        return holiday9;
    }
    @Override
    public int getHoliday10(){
        return holiday10;
    }
    @Override
    public int getHoliday11(){
        return holiday11;
    }
    @Override
    public int getHoliday12(){
        return holiday12;
    }

    /**
     * Setters assign without range checks, so negative or very large values are kept as given;
     * setShield(-5) makes getShield return -5.
     */
    @Override
    public void setShield(int shield)
    {
        this.shield = shield;
    }

    @Override
    public void setRapidshot(int rapidshot) {
        this.rapidshot=rapidshot;
    }

    @Override
    public void setPowerup(int powerup) {
        this.powerup=powerup;
    }

    @Override
    public void setSlot(int slot) {
        this.slot=slot;
    }

    @Override
    public void setDamage(int damage) {
        this.damage=damage;
    }

    @Override
    public void setName(String name) {
        this.name=name;
    }

    @Override
    public void setTime(long time) {
        this.time=time;
    }

    @Override
    public void setMultiplier(int multiplier) {
        this.multiplier=multiplier;
    }

    /**
     * Keeps the reference passed in rather than a copy, so the caller's later edits to that list
     * are visible through getGraveItems; passing null returns the field to its initial null.
     */
    @Override
    public void setGraveItems(ListNBT graveitems) {
        this.graveitems=graveitems;
    }

    @Override
    public void setRestoreItems(int restoreitems){
        this.restoreitems=restoreitems;
    }
    @Override
    public void setKeyInput(int keyinput){
        this.keyinput=keyinput;
    }
    /**
     * Accepts any double, including negative values or NaN, and stores it as is.
     */
    @Override
    public void setCreatureSpeed(double creaturespeed){ this.creaturespeed=creaturespeed;}
    /**
     * Each numbered gift setter writes only its matching field, so setGift3(7) changes gift3 and
     * leaves gift1, gift2 and the rest as they were.
     */
    @Override
    public void setGift1(int gift1){
        this.gift1=gift1; }
    @Override
    public void setGift2(int gift2){
        this.gift2=gift2; }
    @Override
    public void setGift3(int gift3){
        this.gift3=gift3; }
    @Override
    public void setGift4(int gift4){
        this.gift4=gift4; }
    @Override
    public void setGift5(int gift5){
        this.gift5=gift5; }
    @Override
    public void setGift6(int gift6){
        this.gift6=gift6; }
    @Override
    public void setGift7(int gift7){
        this.gift7=gift7; }
    @Override
    public void setGift8(int gift8){
        this.gift8=gift8; }
    @Override
    public void setGift9(int gift9){
        this.gift9=gift9; }
    @Override
    public void setGift10(int gift10){
        this.gift10=gift10; }
    @Override
    public void setGift11(int gift11){
        this.gift11=gift11; }
    @Override
    public void setGift12(int gift12){
        this.gift12=gift12; }
    /**
     * Holiday setters follow the same one-to-one rule, and setHoliday12 is the last of the 36
     * setters declared here.
     */
    @Override
    public void setHoliday1(int holiday1){
        this.holiday1=holiday1;
    }

    @Override
    public void setHoliday2(int holiday2){
        this.holiday2=holiday2;
    }
    @Override
    public void setHoliday3(int holiday3){
        this.holiday3=holiday3;
    }
    @Override
    public void setHoliday4(int holiday4){
        this.holiday4=holiday4;
    }
    @Override
    public void setHoliday5(int holiday5){
        this.holiday5=holiday5;
    }
    @Override
    public void setHoliday6(int holiday6){
        this.holiday6=holiday6;
    }
    @Override
    public void setHoliday7(int holiday7){
        this.holiday7=holiday7;
    }
    @Override
    public void setHoliday8(int holiday8){
        this.holiday8=holiday8;
    }
    @Override
    public void setHoliday9(int holiday9){
        this.holiday9=holiday9;
    }
    @Override
    public void setHoliday10(int holiday10){
        this.holiday10=holiday10;
    }
    @Override
    public void setHoliday11(int holiday11){
        this.holiday11=holiday11;
    }
    @Override
    public void setHoliday12(int holiday12){
        this.holiday12=holiday12;
    }

}
