package com.velviro.screens;

import com.velviro.VelviRo;
import com.velviro.container.ContainerChest;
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
 * Screen for the pet chest. Both labels and the background are laid out from field_146999_f and
 * field_147000_g, so changing either one moves all three.
 */
public class ChestScreen extends ContainerScreen<ContainerChest> {

    public ChestScreen(ContainerChest container , PlayerInventory playerInv , ITextComponent title) {
        super(container, playerInv, title);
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
     * Draws the foreground strings for the pet's chest and the player inventory
     * @param matrixStack basically a stack of translations representing the location of the current model on the screen
     * @param mouseX The x coordinate of the mouse
     * @param mouseY The y coordinate of the mouse
     */
    @Override
    protected void func_230451_b_(MatrixStack matrixStack , int mouseX, int mouseY) {
        float PLAYER_LABEL_XPOS = 8;
        final float PLAYER_LABEL_DISTANCE_FROM_BOTTOM = 94;
        final float CHEST_LABEL_YPOS = 6;

        // The default label is the translated chest item name. A non-empty title replaces it, so
        // an empty title never leaves a blank label.
        String s = I18n.func_135052_a(VelviRo.PET_CHEST.get().func_77658_a());
        if (!field_230704_d_.getString().isEmpty()) {
            s = field_230704_d_.getString();
        }
        // Centers the label across the panel: half the width minus half the text width. With
        // field_146999_f = 176 and a 40-pixel string, x = 88 - 20 = 68.
        float CHEST_LABEL_XPOS = field_146999_f / 2.0F - this.field_230712_o_.func_78256_a(s) / 2.0F;
        this.field_230712_o_.func_238421_b_(matrixStack, s, CHEST_LABEL_XPOS, CHEST_LABEL_YPOS, Color.darkGray.getRGB());

        // The player label stays a fixed 94 above the bottom edge, so it moves with
        // field_147000_g. A height of 166 gives y = 72.
        float PLAYER_LABEL_YPOS = field_147000_g - PLAYER_LABEL_DISTANCE_FROM_BOTTOM;
        this.field_230712_o_.func_238421_b_(matrixStack, this.field_213127_e.func_145748_c_().getString(), PLAYER_LABEL_XPOS, PLAYER_LABEL_YPOS, Color.darkGray.getRGB());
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
        // Half the leftover screen space on each side centers the panel. Integer division drops
        // the half pixel when the difference is odd.
        int edgeSpacingX = (this.field_230708_k_ - this.field_146999_f)/2;
        int edgeSpacingY = (this.field_230709_l_ - this.field_147000_g)/2;
        this.func_238474_b_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, this.field_146999_f, this.field_147000_g); // draw the background texture
    }
    private static final ResourceLocation TEXTURE = new ResourceLocation("velviro:textures/gui/container/chest.png");

}
