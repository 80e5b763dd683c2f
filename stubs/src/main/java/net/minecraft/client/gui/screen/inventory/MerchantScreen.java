// Stand-in for the game's MerchantScreen: the trade screen.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.MerchantContainer;
import net.minecraft.util.text.ITextComponent;

public class MerchantScreen extends ContainerScreen<MerchantContainer> {
	public MerchantScreen(MerchantContainer container, PlayerInventory inventory, ITextComponent title) {
		super(container, inventory, title);
	}

	/**
	 * Draws no background or trade list, which the game's trade screen does.
	 */
	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
	}
}
