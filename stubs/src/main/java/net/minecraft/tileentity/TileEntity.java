package net.minecraft.tileentity;

/**
 * Stand-in for the game's block entity.
 */
public class TileEntity {
}
