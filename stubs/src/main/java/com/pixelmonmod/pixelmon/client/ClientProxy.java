package com.pixelmonmod.pixelmon.client;

import com.pixelmonmod.pixelmon.client.gui.battles.ClientBattleManager;

/**
 * Stand-in for Pixelmon's client proxy: its battle manager.
 */
public class ClientProxy {
    public static final ClientBattleManager battleManager = new ClientBattleManager();
}
