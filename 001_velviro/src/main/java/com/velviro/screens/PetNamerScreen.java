/*
 * Client screen holding one text field. Initialisation builds the field and fills it with the name
 * of the stack in the player's selected slot; Enter sends the typed text in a PacketPetNamer and
 * closes the screen; render draws the background, the field, then the rest.
 */
package com.velviro.screens;

import com.velviro.networking.PacketHandler;
import com.velviro.networking.PacketPetNamer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * A text box for the held pet's new name. Enter sends the name to the server, which renames the
 * selected stack; the packet carries at most 100 characters.
 */
public class PetNamerScreen extends Screen {
	private final PlayerInventory playerInventory;
	private TextFieldWidget nameField;

	public PetNamerScreen(PlayerInventory playerInventory) {
		super(new TranslationTextComponent("gui.velviro.pet_namer"));
		this.playerInventory = playerInventory;
	}

	@Override
	protected void func_231160_c_() {
		// Centred: a 200 by 20 box at half width minus 100 and half height minus 10, so on a 400
		// by 300 screen it spans x 100-300 and y 140-160.
		nameField = new TextFieldWidget(this.field_230712_o_, this.field_230708_k_ / 2 - 100, this.field_230709_l_ / 2 - 10, 200, 20, this.field_230704_d_);
		nameField.func_146203_f(100);
		// Starts from the selected stack's current name, so Enter with no edit sends that name
		// back unchanged.
		nameField.func_146180_a(playerInventory.func_70448_g().func_200301_q().getString());
		nameField.func_146195_b(true);
		this.field_230705_e_.add(nameField);
		this.func_231035_a_(nameField);
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// 257 and 335 are the two Enter keys.
		if (keyCode == 257 || keyCode == 335) {
			// Sent before closing, with whatever the field holds, empty text included; the
			// renaming itself happens on the server.
			PacketHandler.sendToServer(Minecraft.func_71410_x().field_71439_g, new PacketPetNamer(nameField.func_146179_b()));
			this.func_231175_as__();
			return true;
		}
		return super.func_231046_a_(keyCode, scanCode, modifiers);
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(matrixStack);
		nameField.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	}
}
