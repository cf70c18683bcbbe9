package com.pixelmonmod.pixelmon.comm.packetHandlers.itemDrops;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Stand-in for Pixelmon's packet that drops one item, or all of them.
 */
public class ServerItemDropPacket implements IMessage {
    public final PacketMode mode;
    public final int id;

    public ServerItemDropPacket(PacketMode mode) {
        this.mode = mode;
        this.id = -1;
    }

    public ServerItemDropPacket(int id) {
        this.mode = null;
        this.id = id;
    }

    @Override
    public String toString() {
        return "ServerItemDropPacket(" + (mode != null ? mode : "item " + id) + ")";
    }

    public enum PacketMode {
        DropAllItems
    }
}
