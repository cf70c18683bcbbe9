/*
 * When the item-drop screen is handled while toggled on, it sends one ServerItemDropPacket per
 * drop whose registry name is not in autoDropLootList. It then sends a DropAllItems packet and
 * closes the screen. The drops come from the screen's private drops field, read by reflection.
 */
package de.syriro.pixelmonutils.features.autodrop;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.client.gui.GuiHelper;
import com.pixelmonmod.pixelmon.client.gui.GuiItemDrops;
import com.pixelmonmod.pixelmon.comm.packetHandlers.itemDrops.ItemDropPacket;
import com.pixelmonmod.pixelmon.comm.packetHandlers.itemDrops.ServerItemDropPacket;
import com.pixelmonmod.pixelmon.util.helpers.ReflectionHelper;

import de.syriro.pixelmonutils.config.PixelmonUtilsConfig;
import de.syriro.pixelmonutils.util.RenderUtils;

import java.awt.Color;
import java.util.Arrays;

import net.minecraft.item.Item;

public class AutoDrop {
    private static boolean isActive = false;
    private static final String message = "Auto Loot Dropper Active";
    private static final Color color = new Color(0, 255, 219);

    public static void toggle() {
        isActive = !isActive;
        if (isActive) {
            RenderUtils.addMessage(message, color);
        } else {
            RenderUtils.removeMessage(message);
        }
    }

    public static void handle(GuiItemDrops gui) {
        if (!isActive) return;
        ItemDropPacket dropsPacket = (ItemDropPacket) ReflectionHelper.getPrivateValue(GuiItemDrops.class, gui, "drops");
        // Example: with the list holding "minecraft:diamond" and drops of a diamond and a stick,
        // only the stick gets its own packet by id.
        for (int i = 0; i < dropsPacket.items.length; i++) { // loop through drops
            Item item = dropsPacket.items[i].itemStack.func_77973_b(); // get item from drop
            // The registry name is compared as its full namespace:path string, so list entries
            // must use that exact form.
            if (!Arrays.stream(PixelmonUtilsConfig.autoDropLootList).anyMatch(s -> s.equals(item.getRegistryName().toString()))) // check if item is not in the configured list
                Pixelmon.network.sendToServer(new ServerItemDropPacket(dropsPacket.items[i].id)); //send packet for this item
        }
        // Sent unconditionally after the loop, whether or not any single-item packet went out.
        Pixelmon.network.sendToServer(new ServerItemDropPacket(ServerItemDropPacket.PacketMode.DropAllItems)); // drop all remaining items
        // Closing here ends the screen without waiting for any reply to the packets.
        GuiHelper.closeScreen(); //close gui
    }
}
