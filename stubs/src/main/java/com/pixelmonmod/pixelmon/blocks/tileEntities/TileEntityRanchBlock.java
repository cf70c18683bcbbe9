package com.pixelmonmod.pixelmon.blocks.tileEntities;

import java.util.UUID;

import net.minecraft.tileentity.TileEntity;

/**
 * Stand-in for Pixelmon's ranch block entity: its owner and whether it holds an egg.
 */
public class TileEntityRanchBlock extends TileEntity {
    private final UUID owner;
    private final boolean egg;

    public TileEntityRanchBlock(UUID owner, boolean egg) {
        this.owner = owner;
        this.egg = egg;
    }

    public UUID getOwnerUUID() {
        return owner;
    }

    public boolean hasEgg() {
        return egg;
    }
}
