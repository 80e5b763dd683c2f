/*
 * Picks a background texture from the container's slot count, then draws it centered in the
 * screen, with the title text at a fixed offset. The constructor sets TEXTURE, and for 54 slots
 * also the height field, before any drawing, so the background method depends on construction
 * having run. Rendering calls func_230446_a_, then the superclass render, then func_230459_a_ with
 * the mouse position.
 */
package com.velviro.screens;

import com.velviro.container.NewContainer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ContainerGui extends ContainerScreen<NewContainer> {
    /**
     * Assigned once in the constructor from the slot count; the background draw binds it each
     * frame.
     */
    private ResourceLocation TEXTURE;

    public ContainerGui(NewContainer container, PlayerInventory playerInventory, ITextComponent name) {
        super(container, playerInventory, name);

        // Counts 18, 27 and 54 get their own textures; any other count, such as 36, falls back to
        // chest.png.
        switch ((container).slotcount) {
            case 18:
                TEXTURE = new ResourceLocation("velviro", "textures/gui/container/feed_bag.png");
                break;
            case 27:
                TEXTURE = new ResourceLocation("velviro", "textures/gui/container/chest.png");
                break;
            case 54:
                TEXTURE = new ResourceLocation("velviro", "textures/gui/container/double_chest.png");
                // Only this case changes field_147000_g, which the background draw uses both for
                // vertical centering and as the drawn region's height.
                this.field_147000_g = 222;
                break;
            default:
                TEXTURE = new ResourceLocation("velviro", "textures/gui/container/chest.png");
                break;
        }
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
    }

    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
        Minecraft mc = Minecraft.func_71410_x();
        GlStateManager.func_227702_d_(1, 1, 1, 1);
        mc.func_110434_K().func_110577_a(this.TEXTURE);
        // Half the leftover space on each side centers the texture, e.g. widths 400 and 176 give
        // (400 - 176) / 2 = 112.
        int edgeSpacingX = (this.field_230708_k_ - this.field_146999_f) / 2;
        int edgeSpacingY = (this.field_230709_l_ - this.field_147000_g) / 2;
        this.func_238474_b_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    protected void func_230451_b_(MatrixStack matrixStack, int x, int y) {
        // Drawn at a fixed (7, 6) offset, not centered on the text width as the other screens'
        // labels are.
        this.field_230712_o_.func_238421_b_(matrixStack, this.field_230704_d_.getString(), 7.0F, 6.0F, 4210752);
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }
}
