// Stand-in for the game's Screen: its size, its font, its children and the one that gets typed keys.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui implements IGuiEventListener {
	protected final ITextComponent field_230704_d_; // title
	protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>(); // children
	protected Minecraft field_230706_i_; // minecraft
	public int field_230708_k_; // width
	public int field_230709_l_; // height
	protected FontRenderer field_230712_o_; // font
	private IGuiEventListener listener;

	protected Screen(ITextComponent title) {
		this.field_230704_d_ = title;
	}

	public ITextComponent func_231171_q_() { // getTitle
		return field_230704_d_;
	}

	/** Called when the screen is displayed. */
	public void func_231158_b_(Minecraft minecraft, int width, int height) { // init
		this.field_230706_i_ = minecraft;
		// A new measuring-only font on each init, not the client's shared font renderer as in the
		// game.
		this.field_230712_o_ = new FontRenderer();
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		field_230705_e_.clear();
		func_231160_c_();
	}

	protected void func_231160_c_() { // init
	}

	/**
	 * Draws nothing, not even the children, which the game's screen renders.
	 */
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) { // render
	}

	public void func_230446_a_(MatrixStack matrixStack) { // renderBackground
	}

	public void func_231035_a_(IGuiEventListener listener) { // setListener
		this.listener = listener;
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256) {
			func_231175_as__();
			return true;
		}
		return listener != null && listener.func_231046_a_(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean func_231042_a_(char c, int modifiers) {
		return listener != null && listener.func_231042_a_(c, modifiers);
	}

	public void func_231175_as__() { // onClose
		field_230706_i_.func_147108_a(null);
	}

	public void func_231164_f_() { // onClose (removed)
	}
}
