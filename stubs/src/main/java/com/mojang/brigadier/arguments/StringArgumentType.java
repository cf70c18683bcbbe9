package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

/**
 * Stand-in for brigadier's string arguments: the greedy one.
 */
public class StringArgumentType {
    public static ArgumentType<String> greedyString() {
        return rest -> rest;
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }
}
