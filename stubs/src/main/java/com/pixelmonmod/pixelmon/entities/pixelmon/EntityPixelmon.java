package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import net.minecraft.entity.Entity;

/**
 * Stand-in for Pixelmon's Pokemon in the world: its species and its owner, null when wild.
 */
public class EntityPixelmon extends Entity {
    private final EnumSpecies species;
    private final Entity owner;

    public EntityPixelmon(EnumSpecies species, Entity owner) {
        this.species = species;
        this.owner = owner;
    }

    public EnumSpecies getSpecies() {
        return species;
    }

    public Entity func_70902_q() {
        return owner;
    }
}
