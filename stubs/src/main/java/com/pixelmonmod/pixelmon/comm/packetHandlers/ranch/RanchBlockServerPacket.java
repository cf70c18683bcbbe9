package com.pixelmonmod.pixelmon.comm.packetHandlers.ranch;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Stand-in for Pixelmon's packet of an action on a ranch block.
 */
public class RanchBlockServerPacket implements IMessage {
    public final BlockPos pos;
    public final EnumRanchServerPacketMode mode;

    public RanchBlockServerPacket(BlockPos pos, EnumRanchServerPacketMode mode) {
        this.pos = pos;
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "RanchBlockServerPacket(" + mode + " at " + pos + ")";
    }
}
