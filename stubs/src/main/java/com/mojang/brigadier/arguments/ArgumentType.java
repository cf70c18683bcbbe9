package com.mojang.brigadier.arguments;

/**
 * Stand-in for brigadier's argument type. It reads the rest of the input: only greedy strings are
 * used.
 */
public interface ArgumentType<T> {
    T parse(String rest);
}
