package com.velviro.screens;

import com.velviro.VelviRo;
import com.velviro.container.ContainerDoubleChest;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/**
 * Screen for the pet double chest. It uses a fixed height of 222 instead of the default.
 */
public class DoubleChestScreen extends ContainerScreen<ContainerDoubleChest> {

    public DoubleChestScreen(ContainerDoubleChest container , PlayerInventory playerInv , ITextComponent title) {
        super(container, playerInv, title);
        // Set in the constructor so the background centering and the label math below both see the
        // taller height.
        field_147000_g = 222;
    }

    /**
     * Draws the screen and all the components in it.
     * @param partialTicks Fraction of a tick since the last tick - can be used for smooth interpolation between one
     *                     tick and the next.
     */
    @Override
    public void func_230430_a_(MatrixStack matrixStack , int mouseX , int mouseY , float partialTicks)
    {
        // draws the dark background grey overlay
        this.func_230446_a_(matrixStack);
        // The overlay is drawn first so the container draws over it. func_230459_a_ runs last so
        // nothing drawn earlier covers its output.
        super.func_230430_a_(matrixStack , mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack , mouseX, mouseY);
    }

    /**
     * @param matrixStack basically the stack of translations at the current model
     * @param mouseX mouseX, the current coordinates of the mouse
     * @param mouseY mouseY, the current coordinates of the mouse
     */
    @Override
    protected void func_230451_b_(MatrixStack matrixStack , int mouseX, int mouseY) {
        float PLAYER_LABEL_XPOS = 8;
        // This distance depends on the height: 222 - 66 + 2 = 158.
        final float PLAYER_LABEL_DISTANCE_FROM_BOTTOM = field_147000_g - 66 + 2;
        final float CHEST_LABEL_YPOS = 6;

        // The default label is the translated double-chest item name. A non-empty title replaces
        // it.
        String s = I18n.func_135052_a(VelviRo.PET_DOUBLE_CHEST.get().func_77658_a());
        if (!field_230704_d_.getString().isEmpty()) {
            s = field_230704_d_.getString();
        }
        // Centered across the panel width, e.g. 176/2 - 50/2 = 63 for a 50-pixel name.
        float CHEST_LABEL_XPOS = field_146999_f / 2.0F - this.field_230712_o_.func_78256_a(s) / 2.0F;
        this.field_230712_o_.func_238421_b_(matrixStack, s, CHEST_LABEL_XPOS, CHEST_LABEL_YPOS, Color.darkGray.getRGB());

        // Height minus that distance is 66 - 2 = 64 whatever the height, so with the +65 below the
        // player label always sits at y = 129.
        float PLAYER_LABEL_YPOS = field_147000_g - PLAYER_LABEL_DISTANCE_FROM_BOTTOM;
        this.field_230712_o_.func_238421_b_(matrixStack, this.field_213127_e.func_145748_c_().getString(), PLAYER_LABEL_XPOS, PLAYER_LABEL_YPOS+65, Color.darkGray.getRGB());
    }

    /**
     *Draw the background layer for the GuiContainer (everything behind the items)
     * @param matrixStack basically a stack of transformations representing
     * @param partialTicks  Fraction of a tick since the last tick - can be used for smooth interpolation between one
     *                      tick and the next.
     * @param x The x coordinate of the mouse
     * @param y The y coordinate of the mouse
     */
    @Override
    protected void func_230450_a_(MatrixStack matrixStack , float partialTicks , int x , int y) {
        Minecraft mc = Minecraft.func_71410_x();
        GlStateManager.func_227702_d_(1 , 1 , 1 , 1);
        mc.func_110434_K().func_110577_a(TEXTURE);
        // Half the leftover screen space on each side centers the panel. Odd differences lose a
        // half pixel to integer division.
        int edgeSpacingX = (this.field_230708_k_ - this.field_146999_f)/2;
        int edgeSpacingY = (this.field_230709_l_ - this.field_147000_g)/2;
        this.func_238474_b_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, this.field_146999_f, this.field_147000_g); // draw the background texture
    }

    private static final ResourceLocation TEXTURE = new ResourceLocation("velviro:textures/gui/container/double_chest.png");
}
