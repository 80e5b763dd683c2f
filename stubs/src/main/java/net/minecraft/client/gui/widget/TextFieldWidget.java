// Stand-in for the game's TextFieldWidget: typed characters go in while it is focused, up to its length.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private String text = "";
	private int maxLength = 32;
	private boolean focused;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
	}

	public void func_146203_f(int length) { // setMaxStringLength
		this.maxLength = length;
		if (text.length() > length)
			text = text.substring(0, length);
	}

	public void func_146180_a(String text) { // setText
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public String func_146179_b() { // getText
		return text;
	}

	public void func_146195_b(boolean focused) { // setFocused2
		this.focused = focused;
	}

	@Override
	public boolean func_231042_a_(char c, int modifiers) {
		// Characters go at the end, with no cursor, where the game inserts them at its cursor.
		if (!focused || c < ' ' || text.length() >= maxLength)
			return false;
		text += c;
		return true;
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// Backspace drops only the last character here.
		if (!focused || keyCode != 259 || text.isEmpty())
			return false;
		text = text.substring(0, text.length() - 1);
		return true;
	}
}
