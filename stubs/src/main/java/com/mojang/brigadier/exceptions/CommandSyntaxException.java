// Stand-in for the game's bundled library class CommandSyntaxException.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	/**
	 * Takes a plain message; Brigadier's constructors take an exception type and a message object.
	 */
	public CommandSyntaxException(String message) {
		super(message);
	}
}
