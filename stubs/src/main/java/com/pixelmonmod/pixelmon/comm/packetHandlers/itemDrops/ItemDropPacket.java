package com.pixelmonmod.pixelmon.comm.packetHandlers.itemDrops;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for Pixelmon's packet of the items dropped after a battle.
 */
public class ItemDropPacket {
    public final DroppedItem[] items;

    public ItemDropPacket(DroppedItem... items) {
        this.items = items;
    }

    public static class DroppedItem {
        public final int id;
        public final ItemStack itemStack;

        public DroppedItem(int id, ItemStack itemStack) {
            this.id = id;
            this.itemStack = itemStack;
        }
    }
}
