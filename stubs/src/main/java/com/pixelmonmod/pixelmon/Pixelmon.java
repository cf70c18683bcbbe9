package com.pixelmonmod.pixelmon;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/**
 * Stand-in for Pixelmon's mod class: its network channel.
 */
public class Pixelmon {
    public static final SimpleNetworkWrapper network = new SimpleNetworkWrapper();
}
