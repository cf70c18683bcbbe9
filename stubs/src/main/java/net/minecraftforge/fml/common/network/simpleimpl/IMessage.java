package net.minecraftforge.fml.common.network.simpleimpl;

/**
 * Stand-in for Forge's network packet.
 */
public interface IMessage {
}
