package de.syriro.pixelmonutils.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.text.ITextComponent;

public class PUChatUtil {
    /**
     * Shows the line in the player's chat only; nothing is sent to the server.
     */
    public static void chat(ITextComponent component) {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        if (player != null) player.func_145747_a(component);
    }
}
