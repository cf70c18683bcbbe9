package com.pixelmonmod.pixelmon.client.gui.battles;

import com.pixelmonmod.pixelmon.client.gui.battles.battleScreens.BattleScreen;

import net.minecraft.client.gui.GuiScreen;

/**
 * Stand-in for Pixelmon's battle screen: it shows one battle screen at a time, and its battle log
 * counts the acknowledged messages.
 */
public class GuiBattle extends GuiScreen {
    public final ClientBattleManager bm;
    public final BattleLog battleLog = new BattleLog();
    private BattleScreen currentScreen;

    public GuiBattle(ClientBattleManager bm) {
        this.bm = bm;
    }

    /**
     * The battle moves on to another screen.
     */
    public void setScreen(BattleScreen screen) {
        currentScreen = screen;
    }

    public static class BattleLog {
        public int acknowledged = 0;

        public void acknowledge() {
            acknowledged++;
        }
    }
}
