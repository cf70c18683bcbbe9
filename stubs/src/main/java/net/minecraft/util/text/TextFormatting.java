package net.minecraft.util.text;

/**
 * Stand-in for the game's text colours: the one used.
 */
public enum TextFormatting {
    RED
}
