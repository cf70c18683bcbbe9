package com.mojang.brigadier.exceptions;

/**
 * Stand-in for brigadier's parse error, pointing at where the input went wrong.
 */
public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message, String input, int cursor) {
        super(message + " at position " + cursor + ": " + input.substring(0, cursor) + "<--[HERE]");
    }
}
