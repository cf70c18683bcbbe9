package com.pixelmonmod.pixelmon.comm.packetHandlers.ranch;

/**
 * Stand-in for Pixelmon's ranch actions: the one used.
 */
public enum EnumRanchServerPacketMode {
    CollectEgg
}
