package com.pixelmonmod.pixelmon.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for Pixelmon's screen helper.
 */
public class GuiHelper {
    public static void closeScreen() {
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
