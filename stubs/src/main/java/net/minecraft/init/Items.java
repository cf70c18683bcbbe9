package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Stand-in for the game's item registry: the one item used.
 */
public class Items {
    public static final Item field_151064_bs = new Item("minecraft:magma_cream");
}
