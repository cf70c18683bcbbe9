package net.minecraft.entity.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for the player's inventory: the stacks the host puts in, and the selected slot.
 */
public class InventoryPlayer {
    public final List<ItemStack> field_70462_a = new CopyOnWriteArrayList<>();
    public int field_70461_c = 0;
}
