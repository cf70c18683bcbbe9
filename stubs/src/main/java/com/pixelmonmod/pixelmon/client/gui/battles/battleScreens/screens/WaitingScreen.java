package com.pixelmonmod.pixelmon.client.gui.battles.battleScreens.screens;

import com.pixelmonmod.pixelmon.client.gui.battles.GuiBattle;
import com.pixelmonmod.pixelmon.client.gui.battles.battleScreens.BattleScreen;

/**
 * Stand-in for Pixelmon's screen that waits for the battle log to be acknowledged.
 */
public class WaitingScreen extends BattleScreen {
    public WaitingScreen(GuiBattle parent) {
        super(parent);
    }
}
