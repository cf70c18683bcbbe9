package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for the game's item type: registry name and max damage (0 for items that take none).
 */
public class Item {
    private final ResourceLocation registryName;
    private final int maxDamage;

    public Item(String registryName) {
        this(registryName, 0);
    }

    public Item(String registryName, int maxDamage) {
        this.registryName = new ResourceLocation(registryName);
        this.maxDamage = maxDamage;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public int func_77612_l() {
        return maxDamage;
    }
}
