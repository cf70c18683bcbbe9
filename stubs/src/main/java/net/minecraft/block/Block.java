package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for the game's block type, known by its registry name.
 */
public class Block {
    private final ResourceLocation registryName;
    private final IBlockState defaultState = () -> this;

    public Block(String registryName) {
        this.registryName = new ResourceLocation(registryName);
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }
}
