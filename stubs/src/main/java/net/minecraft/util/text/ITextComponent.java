// Stand-in for the game's ITextComponent: text as a player reads it.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
