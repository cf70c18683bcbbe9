package com.pixelmonmod.pixelmon.client.gui.battles.battleScreens;

import com.pixelmonmod.pixelmon.client.gui.battles.GuiBattle;

/**
 * Stand-in for Pixelmon's screen within a battle.
 */
public abstract class BattleScreen {
    private final GuiBattle parent;

    protected BattleScreen(GuiBattle parent) {
        this.parent = parent;
    }
}
