package com.pixelmonmod.pixelmon.client.gui.battles;

import com.pixelmonmod.pixelmon.enums.EnumSpecies;

/**
 * Stand-in for Pixelmon's Pokemon shown in a battle.
 */
public class PixelmonInGui {
    public final EnumSpecies species;

    public PixelmonInGui(EnumSpecies species) {
        this.species = species;
    }
}
