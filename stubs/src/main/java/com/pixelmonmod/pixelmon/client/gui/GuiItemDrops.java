package com.pixelmonmod.pixelmon.client.gui;

import com.pixelmonmod.pixelmon.comm.packetHandlers.itemDrops.ItemDropPacket;

import net.minecraft.client.gui.GuiScreen;

/**
 * Stand-in for Pixelmon's screen of the items dropped after a battle.
 */
public class GuiItemDrops extends GuiScreen {
    private final ItemDropPacket drops;

    public GuiItemDrops(ItemDropPacket drops) {
        this.drops = drops;
    }
}
