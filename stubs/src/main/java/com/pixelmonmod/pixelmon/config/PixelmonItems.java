package com.pixelmonmod.pixelmon.config;

import net.minecraft.item.Item;

/**
 * Stand-in for Pixelmon's items: the fishing rods.
 */
public class PixelmonItems {
    public static final Item oldRod = new Item("pixelmon:old_rod");
    public static final Item goodRod = new Item("pixelmon:good_rod");
    public static final Item superRod = new Item("pixelmon:super_rod");
    public static final Item oasFishingRod = new Item("pixelmon:oas_fishing_rod");
}
