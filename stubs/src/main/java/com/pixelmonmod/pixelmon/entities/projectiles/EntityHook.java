package com.pixelmonmod.pixelmon.entities.projectiles;

import net.minecraft.entity.Entity;
import net.minecraft.network.datasync.DataParameter;

/**
 * Stand-in for Pixelmon's fishing hook: its state is a synced value that the host sets.
 */
public class EntityHook extends Entity {
    public static final DataParameter<Integer> DATA_HOOK_STATE = new DataParameter<>();
}
