// Stand-in for the game's ContainerScreen: the screen of an open container; rendering draws its background, then its labels.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
	protected final T field_147002_h; // container
	protected final PlayerInventory field_213127_e; // playerInventory
	protected int field_146999_f = 176; // xSize
	protected int field_147000_g = 166; // ySize
	protected int field_147003_i; // guiLeft
	protected int field_147009_r; // guiTop

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
		super(title);
		this.field_147002_h = container;
		this.field_213127_e = inventory;
	}

	@Override
	protected void func_231160_c_() {
		super.func_231160_c_();
		this.field_147003_i = (field_230708_k_ - field_146999_f) / 2;
		this.field_147009_r = (field_230709_l_ - field_147000_g) / 2;
	}

	@Override
	public T func_212873_a_() {
		return field_147002_h;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// Slots and their items are not drawn between the two layers, as the game does.
		func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
		func_230451_b_(matrixStack, mouseX, mouseY);
	}

	protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y); // drawGuiContainerBackgroundLayer

	protected void func_230451_b_(MatrixStack matrixStack, int x, int y) { // drawGuiContainerForegroundLayer
		// Only the title is drawn; the game also writes the player inventory's label.
		field_230712_o_.func_238421_b_(matrixStack, field_230704_d_.getString(), 8.0F, 6.0F, 4210752);
	}

	protected void func_230459_a_(MatrixStack matrixStack, int x, int y) { // renderHoveredTooltip
	}
}
