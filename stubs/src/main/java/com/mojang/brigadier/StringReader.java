// Stand-in for the game's bundled library class StringReader: reads values from a command string.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public void expect(char c) throws CommandSyntaxException {
		if (cursor >= string.length() || string.charAt(cursor) != c)
			throw new CommandSyntaxException("Expected '" + c + "' at position " + cursor + ": " + string);
		cursor++;
	}

	private String readNumber() {
		int start = cursor;
		while (cursor < string.length() && "0123456789.-".indexOf(string.charAt(cursor)) >= 0)
			cursor++;
		return string.substring(start, cursor);
	}

	public int readInt() throws CommandSyntaxException {
		String n = readNumber();
		try {
			return Integer.parseInt(n);
		} catch (NumberFormatException e) {
			// Brigadier's readInt moves the cursor back to where the number began before throwing;
			// this stub leaves it after the characters read.
			throw new CommandSyntaxException("Invalid integer '" + n + "'");
		}
	}

	public double readDouble() throws CommandSyntaxException {
		String n = readNumber();
		try {
			return Double.parseDouble(n);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid double '" + n + "'");
		}
	}
}
