package com.pixelmonmod.pixelmon.config;

import net.minecraft.block.Block;

/**
 * Stand-in for Pixelmon's blocks: those used.
 */
public class PixelmonBlocks {
    public static final Block zygardeCell = new Block("pixelmon:zygarde_cell");
    public static final Block zygardeCore = new Block("pixelmon:zygarde_core");
    public static final Block ranchBlock = new Block("pixelmon:ranch");
}
