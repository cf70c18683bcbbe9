package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Forge's network channel: it records the packets sent to the server.
 */
public class SimpleNetworkWrapper {
    public final List<IMessage> sent = new CopyOnWriteArrayList<>();

    public void sendToServer(IMessage message) {
        sent.add(message);
    }
}
