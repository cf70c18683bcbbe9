package com.pixelmonmod.pixelmon.client.gui.battles;

/**
 * Stand-in for Pixelmon's client battle state: the host starts and ends battles.
 */
public class ClientBattleManager {
    public volatile boolean battleEnded = true;
    public PixelmonInGui[] displayedEnemyPokemon = new PixelmonInGui[0];
}
