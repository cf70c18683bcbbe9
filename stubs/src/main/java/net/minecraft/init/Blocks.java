package net.minecraft.init;

import net.minecraft.block.Block;

/**
 * Stand-in for the game's block registry: the one block used.
 */
public class Blocks {
    public static final Block field_150350_a = new Block("minecraft:air");
}
