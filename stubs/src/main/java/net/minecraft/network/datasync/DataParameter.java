package net.minecraft.network.datasync;

/**
 * Stand-in for the game's key of a synced entity value.
 */
public class DataParameter<T> {
}
