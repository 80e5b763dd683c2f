/*
 * Keeps an ItemStackHandler in step with the stack it was built for: load copies the saved
 * contents in, save writes them out, and every slot change saves at once.
 */
package com.velviro.handler;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The inventory of an ItemContainer stack. The contents live in the stack's own tag under
 * "Inventory", so they travel with the stack.
 */
public class ContainerItemHandler extends ItemStackHandler {
	private final ItemStack stack;

	public ContainerItemHandler(ItemStack stack, int size) {
		super(size);
		this.stack = stack;
	}

	/**
	 * Reads the contents from the stack's current tag; a stack without one holds nothing.
	 */
	public void load() {
		// An empty compound carries no size, so the handler keeps its built size with every slot
		// empty; a saved tag also brings back its saved size.
		deserializeNBT(stack.func_77942_o() ? stack.func_77978_p().func_74775_l("Inventory") : new CompoundNBT());
	}

	/**
	 * Writes the contents back into the stack's tag.
	 */
	public void save() {
		stack.func_196082_o().func_218657_a("Inventory", serializeNBT());
	}

	/**
	 * A slot changed in the screen: the change is saved at once.
	 */
	public void setDirty() {
		save();
	}
}
