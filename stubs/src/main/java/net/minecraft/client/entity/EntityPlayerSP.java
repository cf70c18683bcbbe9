package net.minecraft.client.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

/**
 * Stand-in for the client player: the host places it; it records what it sends to the server and
 * what its chat shows.
 */
public class EntityPlayerSP extends Entity {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public Entity field_71104_cf;
    public int field_71093_bK;
    public final List<String> sentMessages = new CopyOnWriteArrayList<>();
    public final List<ITextComponent> chatLines = new CopyOnWriteArrayList<>();

    public ItemStack func_184614_ca() {
        return field_71071_by.field_70462_a.get(field_71071_by.field_70461_c);
    }

    public void func_71165_d(String message) {
        sentMessages.add(message);
    }

    public void func_145747_a(ITextComponent component) {
        chatLines.add(component);
    }
}
